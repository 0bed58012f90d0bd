/*
 * Bottom sheet that lets the user pick low or high video quality, stored under the preference key
 * default_video_quality as "low" or "high". On creation it checks the radio button that matches
 * the stored value. Tapping either row checks that button, saves the value and closes the sheet.
 */
package com.ellalix.learner.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.helper.SecurePreferences;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ChangeQualityFrag extends BottomSheetDialogFragment {

    @BindView(R.id.layout_high)
    LinearLayout layout_high;

    @BindView(R.id.layout_low)
    LinearLayout layout_low;

    @BindView(R.id.radio_high)
    RadioButton radio_high;

    @BindView(R.id.radio_low)
    RadioButton radio_low;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_change_quality, container, false);
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Clears the background of the container holding this layout, so only the layout's own
        // background shows around the sheet.
        super.onActivityCreated(savedInstanceState);
        ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
    }

    @OnClick({R.id.layout_low})
    public void onLow() {
        // Both buttons are set explicitly so that the previously chosen one is unchecked as well.
        radio_low.setChecked(true);
        radio_high.setChecked(false);
        SecurePreferences.savePreferences(getActivity(), "default_video_quality", "low");
        dismiss();
    }

    @OnClick({R.id.layout_high})
    public void onHigh() {
        radio_low.setChecked(false);
        radio_high.setChecked(true);
        SecurePreferences.savePreferences(getActivity(), "default_video_quality", "high");
        dismiss();
    }

    public void initView() {
        // An empty stored value, or any value other than low or high in any letter case, leaves
        // both buttons unchecked.
        if (!SecurePreferences.getStringPreference(getActivity(), "default_video_quality").isEmpty()) {
            if (SecurePreferences.getStringPreference(getActivity(), "default_video_quality").equalsIgnoreCase("low")) {
                radio_low.setChecked(true);
            } else if (SecurePreferences.getStringPreference(getActivity(), "default_video_quality").equalsIgnoreCase("high")) {
                radio_high.setChecked(true);
            }
        }
    }
}
