/*
 * First login screen, where the user picks student or partner and then continues. Both choice
 * handlers report an event to the host and restyle both buttons so the chosen one is blue with
 * white text. They also record the choice in type. onNext opens the mobile-number flow for a
 * student and the partner login for any other value. The host must be LoginActivity, because both
 * handlers cast to it.
 */
package com.ellalix.learner.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.LoginActivity;
import com.ellalix.learner.PartnerFragments.PartnerLoginFragment;
import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.registerlogin.MobileFrag;

public class FragmentLoginType extends BaseFragment {

  @BindView(R.id.btn_student)
  Button btn_student;

  @BindView(R.id.btn_partner)
  Button btn_partner;



  /**
   * Defaults to student so Next works without an explicit choice; only "student" and "partner" are
   * ever assigned.
   */
  String type="student";

  @androidx.annotation.Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_login_type, container, false);
    ButterKnife.bind(this, view);
    initView();
    return view;
  }



  @Override
  public void initView() {
    // Reset each time the view is created, matching the student styling the layout starts with.
    type="student";
    String theme_type = SecurePreferences.getStringPreference(getActivity(), "theme_type");
    // When theme type "2" is set, the partner button is given black text.
    if(theme_type.equalsIgnoreCase("2")){
      btn_partner.setTextColor(Color.parseColor("#000000"));
    }

  }

  /**
   * Empty on purpose: the back handler does nothing on this screen.
   */
  @Override
  public void onBack() {

  }
  @OnClick(R.id.btn_student)
  void onStudent() {
    ((LoginActivity)getActivity()).callEvent(Constants.EVENT_120_STUDENT_CLICKED_ON_FIRST_SCREEN,"LoginActivity");
    btn_student.setBackgroundResource(R.drawable.round_blue_button);
    btn_student.setTextColor(Color.parseColor("#ffffff"));
    btn_partner.setBackgroundResource(R.drawable.round_grey_button);
    btn_partner.setTextColor(Color.parseColor("#000000"));
    type = "student";



  }
  @OnClick(R.id.btn_partner)
  void onPartner() {
    ((LoginActivity)getActivity()).callEvent(Constants.EVENT_121_PARTNER_CLICKED_ON_FIRST_SCREEN,"LoginActivity");
    btn_partner.setBackgroundResource(R.drawable.round_blue_button);
    btn_partner.setTextColor(Color.parseColor("#ffffff"));
    btn_student.setBackgroundResource(R.drawable.round_grey_button);
    btn_student.setTextColor(Color.parseColor("#000000"));
    type = "partner";


  }

  @OnClick(R.id.btnNext)
  void onNext() {
    // Any value other than "student" leads to the partner login.
    if(type.equals("student")) {

      loadFragmentFull(new MobileFrag(), "MobileFrag");
    }else {
      loadFragmentFull(new PartnerLoginFragment(), "PartnerLoginFragment");
    }

  }


}
