package com.ellalix.learner;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Launcher. Shows the version, stores the FCM token under "fcm_token" and, after a short pause,
 * routes by the stored sign-in: LoginActivity when signed out, PartnerActivity for a partner
 * (user_type 1), HomeActivity for a student or teacher.
 */
public class SplashActivity extends AppCompatActivity {

    @BindView(R.id.txt_version)
    TextView txt_version;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable routeTask = this::route;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTheme().applyStyle(SecurePreferences.getFontStyle(this, "DarkMode").getResId(), true);
        Constants.setLanguage(this);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        try {
            txt_version.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        saveFcmToken();
        handler.postDelayed(routeTask, 1500);
    }

    private void saveFcmToken() {
        try {
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    SecurePreferences.savePreferences(getApplicationContext(), "fcm_token", task.getResult().getToken());
                }
            });
        } catch (IllegalStateException e) {
            // Firebase is not configured in this build; sign-in then sends an empty token.
            e.printStackTrace();
        }
    }

    private void route() {
        Class<?> next;
        if (!SecurePreferences.getBooleanPreference(this, "is_login")) {
            next = LoginActivity.class;
        } else if (SecurePreferences.getIntegerPreference(this, "user_type") == 1) {
            next = PartnerActivity.class;
        } else {
            next = HomeActivity.class;
        }
        // The launch data (an invite link) goes on to LoginActivity, which reads the referral code.
        Intent intent = new Intent(this, next);
        intent.setData(getIntent().getData());
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(routeTask);
        super.onDestroy();
    }
}
