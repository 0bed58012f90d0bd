/*
 * Lets a signed-in user set a new password. A click on the set button checks both fields and, when
 * the device is online, posts them to the password API. A successful reply shows the server
 * message, asks the HomeFragment found by tag to reload its data for the stored user type, and
 * pops back to it. An unauthorised error logs the user out, and any other failure shows the
 * server's message.
 */
package com.ellalix.learner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

public class PasswordSetFragment extends BaseFragment {
    @BindView(R.id.edt_new_pass)
    EditText edt_new_pass;
    @BindView(R.id.edt_con_pass)
    EditText edt_con_pass;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_password, container, false);
        // Binding must happen before initView and before any click, because it fills both EditText
        // fields and routes the set button to onSetPasswordClick.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.btn_set)
    public void onSetPasswordClick() {
        // The checks run in order and stop at the first one that fails: empty new password, empty
        // confirmation, mismatch, then connectivity. When offline nothing is shown. Emptiness is
        // tested after trimming, so input made only of spaces counts as empty.
        if (edt_new_pass.getText().toString().trim().isEmpty()) {
            showToast(1, getString(R.string.enter_new_pwd));
        } else if (edt_con_pass.getText().toString().trim().isEmpty()) {
            showToast(1, getString(R.string.enter_confirm_pwd));
        } else if (!edt_new_pass.getText().toString().equals(edt_con_pass.getText().toString())) {
            showToast(1, getString(R.string.new_and_confirm_not_match));
        } else if (Constants.isOnline(frag_context)) {
            RequestParams params = new RequestParams();
            params.put("new_password", edt_new_pass.getText().toString().trim());
            params.put("confirm_password", edt_con_pass.getText().toString().trim());
            WebApiHelper.callPostApi(frag_context, Constants.PASSWORD_SET_API, params, true, new CallBack() {
                @Override
                public void onResponse(String users_data) {
                    ResponseModel responseModel = new Gson().fromJson(users_data, ResponseModel.class);
                    if (responseModel.isStatus()) {
                        showToast(2, responseModel.getMessage());

                        // If no fragment is tagged "HomeFragment" in the parent manager, the
                        // success toast still shows but nothing reloads and this screen stays
                        // open, because popBackStack is only inside this branch.
                        Fragment fragment   =    getParentFragmentManager().findFragmentByTag("HomeFragment") ;
                        if(fragment != null)
                        {
                            HomeFragment homeFragment = (HomeFragment) fragment;
                            // A stored user type other than Student or Teacher reloads nothing,
                            // but the screen is still popped.
                            if (SecurePreferences.getStringPreference(frag_context, "register_user_type").equalsIgnoreCase("Student")) {
                                homeFragment.callStudentHomeApi();
                            } else if (SecurePreferences.getStringPreference(frag_context, "register_user_type").equalsIgnoreCase("Teacher")) {
                                homeFragment.callTeacherHomeApi();
                            }
                            getParentFragmentManager().popBackStack() ;
                        }
                    } else if (responseModel.getError() == Constants.UNAUTHORISED) {
                        logout();
                    } else {
                        showToast(1, responseModel.getMessage());
                    }
                }
            });
        }
    }


    @Override
    public void onBack() {

    }

}
