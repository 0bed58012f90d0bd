/*
 * Asks a returning user for the password of a known mobile number and signs them in. user_id and
 * user_mobile come from the constructor and survive recreation through the saved-instance bundle.
 * A successful login reply stores the token, profile JSON and user type in SecurePreferences, and
 * the type decides the next step. A finished profile goes to the home screen, a student with an
 * unfinished profile goes to BasicInfoFrag, and a school account opens an external web page. The
 * forgot-password link confirms in a dialog, requests an OTP for the number and opens
 * VerifyOTPFrag.
 */
package com.ellalix.learner.registerlogin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

public class TakePasswordFrag extends BaseFragment {

    @BindView(R.id.txt_mobile_no)
    TextView txt_mobile_no;

    @BindView(R.id.edtPassword)
    EditText edtPassword;

    /**
     * Empty strings are the defaults used when the empty constructor runs without saved state.
     */
    String user_mobile = "";
    String user_id = "";
    public TakePasswordFrag() {
    }


    /**
     * The framework recreates fragments with the empty constructor, so these values are also
     * written in onSaveInstanceState and read back in onCreateView.
     */
    public TakePasswordFrag(String user_id, String user_mobile) {
        this.user_id = user_id;
        this.user_mobile = user_mobile;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.take_password_frag, container, false);
        ButterKnife.bind(this, view);
        if (savedInstanceState != null) {
            user_id = savedInstanceState.getString("user_id");
            user_mobile = savedInstanceState.getString("user_mobile");
        }
        initView();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("user_id", user_id);
        outState.putString("user_mobile", user_mobile);
    }

    @OnClick(R.id.img_back)
    @Override
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        txt_mobile_no.setText(frag_context.getResources().getString(R.string.enter_password_for_mobile)+" "+user_mobile);
    }

    @OnClick(R.id.btn_login)
    public void callLoginTokenApi() {
        // An empty field only shows the hint as a toast, and no request is made.
        if (edtPassword.getText().toString().isEmpty()) {
            showToast(1, frag_context.getResources().getString(R.string.hint_enter_password));
        } else {
            if (Constants.isOnline(frag_context)) {
                RequestParams params = new RequestParams();
                params.put("user_mobile", user_mobile);
                params.put("user_id", user_id);
                // Surrounding spaces are trimmed from the password before sending.
                params.put("password", edtPassword.getText().toString().trim());
                params.put("firebase_token", SecurePreferences.getStringPreference(frag_context, "fcm_token"));
                WebApiHelper.callPostApi(getActivity(), Constants.VERIFY_PASSWORD_API, params, true, new CallBack() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            Gson gson = new Gson();
                            // The top-level reply is mapped straight onto UserModel, and the
                            // status on that model decides success.
                            UserModel model = gson.fromJson(obj.toString(), UserModel.class);
                            if (model.isStatus()) {
                                // The login type is set to N before saving, so the stored
                                // user_data carries it; SelectMediumFrag later sends it as
                                // login_type.
                                model.setLoginType("N");
                                SecurePreferences.savePreferences(getActivity(), "user_id", model.getUserId());
                                SecurePreferences.savePreferences(getActivity(),"access_token",model.getToken());
                                SecurePreferences.savePreferences(getActivity(),"user_data",gson.toJson(model));
                                SecurePreferences.savePreferences(getActivity(),"language",model.getUser_medium_language());
                                // On this path user_type is always stored as 0, separately from
                                // the server's type string kept under register_user_type.
                                SecurePreferences.savePreferences(getActivity(),"user_type",0);
                                SecurePreferences.savePreferences(getActivity(),"register_user_type",model.getUserType());
                                SecurePreferences.savePreferences(getActivity(), "auth_token", model.getAuthToken());

                                // Only Teacher, Student and School are handled; any other type
                                // leaves the user on this screen with the session data already
                                // saved.
                                if (model.getUserType().equalsIgnoreCase("Teacher")) {
                                    if (model.getIsProfileComplete().equals("1")) {
                                        // is_login is set just before leaving for HomeActivity,
                                        // and finish() closes the login screen so Back cannot
                                        // return to it.
                                        SecurePreferences.savePreferences(getActivity(), "is_login", Boolean.valueOf(true));
                                        startActivity(new Intent(getActivity(), HomeActivity.class));
                                        getActivity().finish();
                                    } else {
                                        // A teacher whose profile is not complete gets only an
                                        // error toast.
                                        Toast.makeText(frag_context, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                                    }
                                } else if (model.getUserType().equalsIgnoreCase("Student")) {
                                    if (model.getIsProfileComplete().equals("1")) {
                                        SecurePreferences.savePreferences(getActivity(), "is_login", Boolean.valueOf(true));
                                        startActivity(new Intent(getActivity(), HomeActivity.class));
                                        getActivity().finish();
                                    } else {
                                        // A student with an unfinished profile continues in the
                                        // login flow at BasicInfoFrag.
                                        loadFragmentLoginFull(new BasicInfoFrag(), "BasicInfoFrag");
                                    }
                                } else if (model.getUserType().equalsIgnoreCase("School")) {
                                    // A school account opens a web page in a browser; is_login is
                                    // not set and this screen stays open.
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://school-portal.example/login"));
                                    startActivity(intent);
                                }
                            } else {
                                showToast(1, obj.optString("message"));
                            }
                        } catch (Exception e) {
                            // A malformed reply is only logged, and the user sees no message.
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    @OnClick(R.id.txt_forgot_password)
    public void onForgotPasswordClick() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(frag_context);
        alertDialogBuilder.setTitle("Reset Password?");
        alertDialogBuilder.setMessage(frag_context.getResources().getString(R.string.we_will_send)+" "+user_mobile);
        alertDialogBuilder.setPositiveButton(
                frag_context.getResources().getString(R.string.proceed),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        callSendOTPAPi();
                    }
                });
        alertDialogBuilder.setNegativeButton(
                frag_context.getResources().getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // The dialog is not cancelable, so the user must pick Proceed or Cancel.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    private void callSendOTPAPi() {
        // When offline, the request is skipped with no dialog or toast.
        if (Constants.isOnline(frag_context)){
            RequestParams params = new RequestParams();
            params.put("mobile_number",user_mobile);
            WebApiHelper.callPostApi(frag_context, Constants.SEND_OTP_API, params, true, new CallBack() {
                @Override
                public void onResponse(String response) {
                    ResponseModel model = new Gson().fromJson(response,ResponseModel.class);
                    if (model.isStatus()) {
                        // The OTP value in the reply is passed to VerifyOTPFrag together with the
                        // user id and number.
                        loadFragmentLoginFull(new VerifyOTPFrag(user_id,user_mobile,model.getLast_otp()),"VerifyOTPFrag");
                    } else {
                        showToast(1, model.getMessage());
                    }
                }
            });
        }
    }
}
