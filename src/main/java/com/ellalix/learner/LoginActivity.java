/*
 * Hosts the login screen. onCreate secures the window, applies the saved theme, shows the
 * login-type fragment in the full-frame container, logs the app's signing key hashes and reads a
 * referral id from any dynamic link that opened the activity. The fragments do the login steps,
 * while the activity routes back presses, forwards every activity result to all attached fragments
 * and offers callEvent for analytics logging.
 */
package com.ellalix.learner;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ellalix.learner.fragments.FragmentLoginType;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.security.MessageDigest;
import java.util.List;

public class LoginActivity extends AppCompatActivity {
    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The style comes from the stored DarkMode preference and must be applied before
        // setContentView so the inflated views pick it up.
        getTheme().applyStyle(SecurePreferences.getFontStyle(this, "DarkMode").getResId(), true);
        Constants.setLanguage(this);
        Constants.setActivity(this);
        setContentView(R.layout.activity_login);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Concatenating with an empty string always yields a String, so if the stored id is null
        // the text null is sent as the user id.
        mFirebaseAnalytics.setUserId(SecurePreferences.getStringPreference(getApplicationContext(), "user_id") + "");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The transaction is not added to the back stack, so back from this first fragment falls
        // through to the last branch of onBackPressed.
        fragmentTransaction.replace(R.id.framefull, new FragmentLoginType(), "FragmentLoginType");
        fragmentTransaction.commit();
        computePakageHash();
        checkReferralCode();
    }

    /**
     * The event argument becomes the analytics event name and name is sent under the FileName key;
     * the null check covers calls made before onCreate set the analytics instance.
     */
    public void callEvent(String event, String name) {
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("FileName", name);
        if (mFirebaseAnalytics != null) {
            mFirebaseAnalytics.logEvent(event, analyticsBundle);
        }

    }

    private void computePakageHash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                "com.ellalix.learner",
                PackageManager.GET_SIGNATURES);
            // Each signing certificate is hashed with SHA-1 and written Base64-encoded to the
            // debug log; any failure, such as an unknown package name, is only logged.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                final String signatureBase64 = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Log.d("KeyHash:", signatureBase64);
            }
        } catch (Exception ex) {
            Log.e("TAG", ex.getMessage());
        }
    }

    private void checkReferralCode() {
        //Check Refer Code
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
            .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                @Override
                public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                    // The result is null when the activity was not opened from a dynamic link, and
                    // then nothing is stored.
                    if (pendingDynamicLinkData != null) {
                        Uri firebaseAppInvite = pendingDynamicLinkData.getLink();
                        if (firebaseAppInvite != null) {
                            // getBooleanQueryParameter returns false when invitedby is absent, so
                            // links without it leave the stored refer code unchanged.
                            if (firebaseAppInvite.getBooleanQueryParameter("invitedby", false)) {
                                final String id = firebaseAppInvite.getQueryParameter("invitedby");
                                SecurePreferences.savePreferences(getApplicationContext(), "refer code", id);
                            }
                        }
                    }
                }
            });

    }

    @Override
    public void onBackPressed() {

        // Reaching the complete-profile fragment ends login: back opens HomeActivity and closes
        // this activity instead of returning to earlier steps.
        Fragment f = getSupportFragmentManager().findFragmentByTag("CompleteProfileFrag");
        if (f != null) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
        else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached fragment receives every result, so each fragment must check requestCode
        // itself before acting on it.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
