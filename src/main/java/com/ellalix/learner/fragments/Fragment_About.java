/*
 * Shows an about screen: it inflates fragment_about, lets ButterKnife bind the contact-number text
 * view and the click handlers, then fills that view from SecurePreferences under the key
 * mobile_number. Each click handler builds an Intent and passes it to startActivity. Web and
 * social links use ACTION_VIEW, the stored number uses ACTION_DIAL, and the support email uses
 * ACTION_SEND. Filling the view and dialling both read the same preference key, so the number
 * shown and the number dialled come from one stored value.
 */
package com.ellalix.learner.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.helper.SecurePreferences;

import java.util.List;

public class Fragment_About  extends BaseFragment
{


    @BindView(R.id.txt_abt_contact_mobile)
    TextView txt_abt_contact_mobile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about, container, false);
        // Binding must come before initView, because initView writes to txt_abt_contact_mobile,
        // which stays null until ButterKnife fills it.
        ButterKnife.bind(this,rootView);

        initView();
        return rootView;
    }

    @Override
    public void initView() {
        txt_abt_contact_mobile.setText(SecurePreferences.getStringPreference(getActivity(),"mobile_number"));
    }

    @OnClick(R.id.layout_website)
    public void onWebsite()
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sampleacademy.example/"));
        startActivity(intent);
    }

    @OnClick(R.id.layout_contact)
    public void onContact()
    {
        Intent i = new Intent(Intent.ACTION_DIAL);
        // FLAG_ACTIVITY_NEW_TASK starts the dialer in a task of its own instead of on this
        // activity's stack.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        i.setData(Uri.parse("tel:"+SecurePreferences.getStringPreference(getActivity(),"mobile_number")));

        startActivity(i);
    }

    @OnClick(R.id.layout_email)
    public void onEmail()
    {
        try
        {
            String[] TO = {getResources().getString(R.string.contactmail)};
            // The subject is the support string followed by one trailing space.
            String subject = getString(R.string.support)+" ";
            Intent i = new Intent(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_EMAIL, TO);
            i.putExtra(Intent.EXTRA_SUBJECT, subject);
            i.setType("text/plain");

            // prefer the Gmail app when it is installed
            PackageManager pm = getActivity().getPackageManager();
            // Lists every activity that can take this plain-text send. The loop keeps the last one
            // whose package ends in .gm or whose activity name contains gmail in any letter case.
            List<ResolveInfo> matches = pm.queryIntentActivities(i, 0);
            ResolveInfo best = null;
            for (final ResolveInfo info : matches)
                if (info.activityInfo.packageName.endsWith(".gm") ||
                        info.activityInfo.name.toLowerCase().contains("gmail"))
                    best = info;
            // With no match the intent stays implicit, and the system picks a mail app or asks the
            // user to choose one.
            if (best != null)
                i.setClassName(best.activityInfo.packageName, best.activityInfo.name);
            startActivity(i);
        }
        catch (Exception e)
        {
            // Any failure here, such as no app being able to handle the send, is only printed, and
            // the user sees nothing.
            e.printStackTrace();
        }
    }

    @OnClick(R.id.img_fb)
    public void onFb()
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sampleacademy/"));
        startActivity(intent);
    }

    @OnClick(R.id.img_twitter)
    public void onTwitter()
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/SampleAcademy"));
        startActivity(intent);
    }

    @OnClick(R.id.img_insta)
    public void onInsta()
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sampleacademy/"));
        startActivity(intent);
    }

    @OnClick(R.id.img_youtube)
    public void onYouTube()
    {
        // Unlike the other social links, this URL is read from a string resource rather than
        // written in code.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_link)));
        startActivity(intent);
    }

    @OnClick(R.id.img_linkedin)
    public void linkedIn()
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com/company/sample-academy/"));
        startActivity(intent);
    }

    @OnClick(R.id.img_pinterest)
    public void onPin()
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://in.pinterest.com/sampleacademy/"));
        startActivity(intent);
    }



    @OnClick(R.id.img_back)
    public void back()
    {
        // Pops the fragment manager's top back-stack entry, so a tap leaves this screen only if it
        // was added with addToBackStack.
        getFragmentManager().popBackStack();
    }

    /**
     * Empty body, so the BaseFragment back hook does nothing here; the back arrow goes through
     * back() instead.
     */
    @Override
    public void onBack() {

    }
}
