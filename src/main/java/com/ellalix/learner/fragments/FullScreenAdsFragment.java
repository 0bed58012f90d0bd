/*
 * Shows one advertisement full screen. The layout is picked at random from three, ButterKnife
 * binds the image, title, description and click areas, and setText fills them from the AdsModel
 * passed to the constructor. Closing pops the back stack and posts a CheckFragmentEvent on the
 * default EventBus. The WhatsApp and link taps first report the click through
 * HomeActivity.callOpenAPI, then open WhatsApp with a prefilled message or open the ad's link.
 */
package com.ellalix.learner.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.events.CheckFragmentEvent;
import com.ellalix.learner.model.AdsModel;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class FullScreenAdsFragment extends BaseFragment {

    @BindView(R.id.img_ad_photo)
    ImageView img_ad_photo;
    @BindView(R.id.lin_whatsapp)
    LinearLayout lin_whatsapp;
    @BindView(R.id.txt_ad_title)
    TextView txt_ad_title;
    @BindView(R.id.txt_ad_dis)
    TextView txt_ad_dis;
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null, and
     * setText then closes the screen.
     */
    AdsModel adsModel;

    public FullScreenAdsFragment() {

    }

    public FullScreenAdsFragment(AdsModel adsModel) {
        this.adsModel= adsModel;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // pick one of the three ad layouts at random
        Random random = new Random();
        View rootView;
        // nextInt(3) returns 0, 1 or 2. Values 1 and 2 pick layouts 1 and 2, and 0 falls to the
        // else and gives layout 3, so each layout is equally likely.
        int i = random.nextInt(3);
        if(i==1)
            rootView = inflater.inflate(R.layout.full_screen_ad_1, container, false);
        else if(i==2)
            rootView = inflater.inflate(R.layout.full_screen_ad_2, container, false);
        else
            rootView = inflater.inflate(R.layout.full_screen_ad_3, container, false);
        // All three layouts must hold every id the view binding looks up, because the same fields
        // are bound whichever layout was inflated.
        ButterKnife.bind(this,rootView);
        initView();
        return rootView;
    }

    @Override
    public void initView()  {
        setText();
    }

    @Override
    @OnClick(R.id.lin_close_ad)
    public void onBack() {
        getFragmentManager().popBackStack();
        // The event is posted on every close, including the automatic close from setText when no
        // ad is set.
        EventBus.getDefault().post(new CheckFragmentEvent());
    }

    private void setText() {
        if (adsModel == null) {
            // With no ad there is nothing to show, so the screen closes itself while initView
            // runs.
            onBack();
            return;
        }
        // frag_context comes from BaseFragment; Glide loads the image asynchronously into
        // img_ad_photo.
        Glide.with(frag_context).load(adsModel.getAdImage()).into(img_ad_photo);
        txt_ad_title.setText(adsModel.getAdTitle());
        txt_ad_dis.setText(adsModel.getAdDescription());
    }

    @OnClick(R.id.lin_whatsapp)
    public void onWhatsappClick() {
        ((HomeActivity)frag_context).callOpenAPI(1,adsModel.getAdvetiserId(),1,0,0);
        // The callOpenAPI call just above differs from the one in onLinkClick only in its third
        // and fourth arguments: 1,0 here and 0,1 there.
        String contact = adsModel.getWhatsppNo();
        // The phone number is appended as it is; only the message text goes through Uri.encode
        // below.
        String url = "https://api.whatsapp.com/send?phone=" + contact;
        try {
            PackageManager pm = frag_context.getPackageManager();
            // Serves only as an install check: getPackageInfo throws NameNotFoundException when
            // com.whatsapp is absent, which jumps to the toast.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent i = new Intent(Intent.ACTION_VIEW);
            // Example: number 15551234567 and message Hi there give send?phone=15551234567&text=Hi%20there.
            i.setData(Uri.parse(url + "&text=" + Uri.encode(adsModel.getWhatsppMessage())));
            startActivity(i);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(frag_context, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @OnClick(R.id.rel_link_full_ad)
    public void onLinkClick() {
        ((HomeActivity)frag_context).callOpenAPI(1,adsModel.getAdvetiserId(),0,1,0);
        try {
            // Any failure, such as a null link or no app able to handle the URI, is printed and
            // otherwise ignored.
            Uri uri = Uri.parse(adsModel.getAdLink());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
