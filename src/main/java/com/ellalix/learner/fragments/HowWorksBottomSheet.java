/*
 * Shows a bottom sheet with one line of text chosen from whichever model was passed in, plus a
 * close control that dismisses it. onCreateView inflates the layout and binds txt_work through
 * ButterKnife before calling initView, so initView can rely on the binding. A user model takes
 * precedence over a partner model; with neither, the sheet dismisses itself.
 */
package com.ellalix.learner.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.model.PartnerModel;
import com.ellalix.learner.model.UserModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet explaining how the referral works, for a user or a partner
 */
public class HowWorksBottomSheet extends BottomSheetDialogFragment {


    @BindView(R.id.txt_work)
    TextView txt_work;

    /**
     * Set only by the two-argument constructor and read once, in initView.
     */
    UserModel userModel;
    PartnerModel partnerModel;

    public HowWorksBottomSheet() {
        // Used by the framework when recreating the fragment; the models are not restored.
    }

    public HowWorksBottomSheet(UserModel userModel, PartnerModel partnerModel) {
        this.userModel = userModel;
        this.partnerModel = partnerModel;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_how_refer_works, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so getView() is not null here; clearing the background of its
        // parent container leaves only the inflated layout's own background visible.
        View parent = (View) getView().getParent();
        parent.setBackgroundColor(Color.TRANSPARENT);
    }


    public void initView() {
        if (userModel != null) {
            txt_work.setText(getString(R.string.refer_txt_four));
        } else if (partnerModel != null) {
            // The partner text places the commission between two string resources; with a
            // commission of 10 it reads refer_txt_eight, then 10, then refer_txt_nine.
            txt_work.setText(getString(R.string.refer_txt_eight) + partnerModel.getPartner_commission() + getString(R.string.refer_txt_nine));
        } else {
            // Recreated without models; there is nothing to show.
            dismiss();
        }
    }


    @OnClick(R.id.lin_close)
    void onCancel() {
        dismiss();
    }

}
