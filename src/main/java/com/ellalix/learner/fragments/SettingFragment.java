/*
 * Settings screen that toggles dark mode, opens the video quality dialog, opens the
 * standard-change screen and shows notification settings fetched from the server. The theme switch
 * starts from the stored theme_type. When flipped, it saves the new style and type, then restarts
 * HomeActivity so every screen is rebuilt with the theme. The standard and notification actions
 * first report an event through HomeActivity.callEvent, so the host activity must be a
 * HomeActivity. The notification action sends a request only when online and shows the dialog with
 * the returned status.
 */
package com.ellalix.learner.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.dialogFragment.NotiSettingsFrag;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.FontStyle;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.loopj.android.http.RequestParams;
import com.suke.widget.SwitchButton;

import org.json.JSONObject;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.switch_button_dark)
    SwitchButton switch_button_dark;
    @BindView(R.id.txt_theme)
    TextView txt_theme;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        String theme_type = SecurePreferences.getStringPreference(getActivity(), "theme_type");
        // An empty theme_type or "1" means light; "2" or any other non-empty value counts as dark.
        boolean is_dark = !theme_type.isEmpty() && !theme_type.equals("1");
        switch_button_dark.setChecked(is_dark);
        // The label names the mode the switch would move to, so dark mode shows the lightMode text
        // and light mode the darkMode text.
        txt_theme.setText(getString(is_dark ? R.string.lightMode : R.string.darkMode));
        // The listener is attached after setChecked, so setting the initial state does not trigger
        // a restart.
        switch_button_dark.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                SecurePreferences.setFontStyle(getActivity(), "DarkMode", isChecked ? FontStyle.DarkMode : FontStyle.LightMode);
                SecurePreferences.savePreferences(getActivity(), "theme_type", isChecked ? "2" : "1");
                // finishAffinity closes this activity and those below it in the task before a
                // fresh HomeActivity starts with the saved theme.
                getActivity().finishAffinity();
                startActivity(new Intent(getActivity(), HomeActivity.class));
            }
        });
    }

    @OnClick(R.id.lin_video_quality)
    public void onVideoQuality() {
        new ChangeQualityFrag().show(getFragmentManager(), "ChangeQualityFrag");
    }

    @OnClick(R.id.lin_change_std)
    public void onChangeStd() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_77_CHANGE_STD_FRAG_CLICKED, "HomeActivity");
        loadFragmentFull(new ChangeStdFragment(), "ChangeStdFragment");
    }

    @OnClick(R.id.lin_notification)
    public void onNotification() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_94_STUDENT_NOTIFICATION_SWITCH_FRAG_CLICKED, "HomeActivity");
        // Offline, the event is still reported but no request is sent and no dialog appears.
        if (Constants.isOnline(getActivity())) {
            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            WebApiHelper.callPostApi(getActivity(), Constants.GET_NOTIFICATION_STATUS_API, params, true, new CallBack() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.optBoolean("status")) {
                            // The notification_status object is handed to the dialog as a JSON
                            // string.
                            new NotiSettingsFrag(object.getJSONObject("notification_status").toString()).show(getFragmentManager(), "DIALOG");
                        } else if (object.optInt("error") == Constants.UNAUTHORISED) {
                            logout();
                        } else {
                            showToast(1, object.optString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
