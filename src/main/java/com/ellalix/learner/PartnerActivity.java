/*
 * Hosts the partner area: it sets up a secure, themed window, shows the partner home fragment, and
 * routes results from other screens and from Razorpay checkout to the fragments that handle them.
 * Back presses first unwind the fragment back stack, then restore the home fragment if it was
 * replaced, and only then ask the user to confirm exit. Analytics events and video playback are
 * started from here through helper methods that fragments can call.
 */
package com.ellalix.learner;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ellalix.learner.PartnerFragments.PartnerHomeFragment;
import com.ellalix.learner.PartnerFragments.PartnerWalletFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.util.List;

public class PartnerActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    /**
     * Set by the first back press on the home screen and cleared again 2000 ms later, so a second
     * back press inside that window leaves the activity without showing the dialog again.
     */
    boolean doubleBackToExitPressedOnce = false;
    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording of this window, and keeps its content
        // out of the recent-apps thumbnail.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE
                , WindowManager.LayoutParams.FLAG_SECURE);
        // The theme is applied before setContentView so that the views inflated from the layout
        // pick up the chosen style.
        getTheme().applyStyle(SecurePreferences.getFontStyle(this, "DarkMode").getResId(), true);
        Constants.setLanguage(this);
        setContentView(R.layout.activity_partner);
        Constants.setActivity(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Appending "" turns a missing preference into the literal string "null", so setUserId
        // always receives a non-null value.
        mFirebaseAnalytics.setUserId(SecurePreferences.getStringPreference(getApplicationContext(),"user_id")+"");

        Fragment mFragment = new PartnerHomeFragment();
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The tag "PartnerHomeFragment" lets onBackPressed find this fragment later and tell the
        // home screen apart from other screens.
        mFragmentTransaction.replace(R.id.frame_partner, mFragment,"PartnerHomeFragment");
        mFragmentTransaction.commit();
    }
    /**
     * Logs one analytics event with a single "FileName" parameter. It does nothing if called
     * before onCreate has set up the analytics instance.
     */
    public void callEvent(String event,String title) {
        Bundle params = new Bundle();
        params.putString("FileName", title);
        if(mFirebaseAnalytics!=null)
            mFirebaseAnalytics.logEvent(event,params);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to every attached fragment, so each fragment must check requestCode
        // itself and ignore results that are not its own.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment f : fragmentList) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            mFragmentManager.popBackStack();
        } else {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("PartnerHomeFragment");
            // No fragment tagged as home is attached, which means another screen replaced it
            // without using the back stack. Back then returns to the home fragment instead of
            // leaving.
            if (fragment == null) {
                FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.frame_partner, new PartnerHomeFragment(),"PartnerHomeFragment");
                mFragmentTransaction.commit();
            } else {
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed();
                    return;
                }
                this.doubleBackToExitPressedOnce = true;
                final Dialog dialog = new Dialog(PartnerActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.delete_route_dialog);
                TextView textView=dialog.findViewById(R.id.txt_message);
                Button btnCancel = dialog.findViewById(R.id.btnCancel);
                Button btnLogout = dialog.findViewById(R.id.btnLogout);
                textView.setText(getResources().getString(R.string.exit_message));
                btnCancel.setText(getString(R.string.no));
                btnLogout.setText(getString(R.string.im_sure));

                btnLogout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Calls the superclass method directly so the activity finishes without
                        // running this override again.
                        PartnerActivity.super.onBackPressed();
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                // Clears the flag after 2000 ms whether or not the dialog is still open.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }
        }
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        // The payment result only reaches the wallet if a fragment tagged "PartnerWalletFragment"
        // is attached; otherwise it is dropped.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("PartnerWalletFragment");
        if (fragment != null) {
            ((PartnerWalletFragment)fragment).payNow(s, paymentData.getSignature());
        }
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        // Shows only the error description from Razorpay; the error code in i is not used.
        Toast.makeText(getApplication(), s, Toast.LENGTH_LONG).show();
    }
    /**
     * Builds and starts the PlayerActivity intent from any Context. FLAG_ACTIVITY_NEW_TASK lets a
     * non-activity context start it. filename must not be null.
     */
    public static void playVideo(Context context,String thumb,String path,String title,String des,String filename,
                          String subId,String chapterId,String anyId,String type,String highUrl){
        Intent mIntent= new Intent(context, PlayerActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtra("THUMB",thumb);
        // A non-empty filename points at a downloaded copy; for example "a.mp4" becomes
        // getFilesDir() + "/Easy Education/a.mp4". An empty filename falls back to the given path.
        if(!filename.isEmpty()){
            mIntent.putExtra("PATH",context.getFilesDir()+"/Easy Education/"+filename);
        }else {
            mIntent.putExtra("PATH",path);
        }
        mIntent.putExtra("TITLE",title);
        mIntent.putExtra("DESCRIPTION",des);
        mIntent.putExtra("SUBJECT_ID",subId);
        mIntent.putExtra("CHAPTER_ID",chapterId);
        mIntent.putExtra("ANY_ID",anyId);
        mIntent.putExtra("TYPE",type);
        mIntent.putExtra("HIGH_URL",highUrl);
        // The player always starts in non-HD mode, with HIGH_URL passed along as a separate extra.
        mIntent.putExtra("IS_HD",false);
        context.startActivity(mIntent);
    }
}
