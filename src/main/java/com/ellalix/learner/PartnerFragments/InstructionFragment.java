/*
 * Shows the partner instructions screen and opens another full-screen fragment for each tap,
 * logging an analytics event through the host activity first. Views are bound with ButterKnife in
 * onCreateView, and the @OnClick methods are reached through InstructionFragment_ViewBinding.
 * Every handler except onBack casts getActivity() to LoginActivity, so those taps work only when
 * this fragment is hosted by that activity.
 */
package com.ellalix.learner.PartnerFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.LoginActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.fragments.HowtouseFragment;
import com.ellalix.learner.helper.Constants;

public class InstructionFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_instruction, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Empty override of the BaseFragment hook that onCreateView calls after binding, since this
     * screen has nothing to load.
     */
    @Override
    public void initView() {

    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        // Returns to whatever fragment sits below this one on the back stack.
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.btn_join)
    void onJoin() {
        ((LoginActivity) getActivity()).callEvent(Constants.EVENT_128_JOIN_US_CLICKED_INSTRUCTION, "LoginActivity");
        // The event is sent before the new fragment is loaded, and the tag passed matches the
        // fragment's class name, as in the other handlers.
        loadFragmentFull(new PartnerSignUpFragment(), "PartnerSignUpFragment");
    }

    @OnClick(R.id.txt_partner_policy)
    void onPartnerPolicy() {
        ((LoginActivity) getActivity()).callEvent(Constants.EVENT_129_PARTNER_PRIVACY_POLICY_CLICKED, "LoginActivity");
        loadFragmentFull(new PartnerPrivacyPolicyFragment(), "PartnerPrivacyPolicyFragment");
    }

    @OnClick(R.id.txt_partner_disclaimer)
    void onPartnerDisclaimer() {
        ((LoginActivity) getActivity()).callEvent(Constants.EVENT_130_PARTNER_DISCLAIMER_CLICKED, "LoginActivity");
        loadFragmentFull(new PartnerDisclaimerFragment(), "PartnerDisclaimerFragment");
    }

    @OnClick(R.id.btn_works)
    void onWorks() {
        ((LoginActivity) getActivity()).callEvent(Constants.EVENT_73_HOW_TO_USE_CLICKED, "LoginActivity");
        // HowtouseFragment is built with the flag set to true, unlike a plain construction.
        loadFragmentFull(new HowtouseFragment(true), "HowtouseFragment");
    }

}
