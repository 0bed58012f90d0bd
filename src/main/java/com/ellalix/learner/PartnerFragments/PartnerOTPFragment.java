/*
 * Collects a four-digit one-time code in four single-character fields and sends it with the stored
 * partner id and a Firebase instance-id token. initView attaches a PinTextWatcher and a
 * PinOnKeyListener to each field by its index into the shared editTexts array. It then starts a
 * ten-minute countdown that enables the resend link when it ends, and fetches the token
 * asynchronously into firebase_token. onSignUpClick posts the joined code, and parseData handles
 * the reply by showing a confirmation dialog, logging out, or showing the server message.
 */
package com.ellalix.learner.PartnerFragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

public class PartnerOTPFragment extends BaseFragment {


    @BindView(R.id.edtOtp1)
    EditText edtOtp1;
    @BindView(R.id.edtOtp2)
    EditText edtOtp2;
    @BindView(R.id.edtOtp3)
    EditText edtOtp3;
    @BindView(R.id.edtOtp4)
    EditText edtOtp4;
    /**
     * The four fields in order, indexes 0 to 3; both listener types use it to find the current,
     * next and previous field.
     */
    private EditText[] editTexts;


    @BindView(R.id.txt_seconds)
    TextView txt_seconds;
    @BindView(R.id.tvResendOtp)
    TextView tvResendOtp;

    /**
     * Set only when the instance-id task succeeds; onSignUpClick sends whatever this holds at the
     * moment of the click.
     */
    String firebase_token;

    /**
     * Held so the countdown can be cancelled when the view is torn down.
     */
    private CountDownTimer countDownTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater lf = LayoutInflater.from(getActivity());
        View view = lf.inflate(R.layout.partnerotp_fragment, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling before super.onDestroyView stops later onTick and onFinish calls from
        // touching views of a destroyed layout.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @OnClick(R.id.img_back)
    @Override
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {

        // Must be assigned before the watchers below are built, because the PinTextWatcher
        // constructor reads editTexts.length to find the last field.
        editTexts = new EditText[]{edtOtp1, edtOtp2, edtOtp3, edtOtp4};

        edtOtp1.addTextChangedListener(new PinTextWatcher(0));
        edtOtp2.addTextChangedListener(new PinTextWatcher(1));
        edtOtp3.addTextChangedListener(new PinTextWatcher(2));
        edtOtp4.addTextChangedListener(new PinTextWatcher(3));

        // Backspace in an already empty field changes no text, so only these key listeners can
        // react to it.
        edtOtp1.setOnKeyListener(new PinOnKeyListener(0));
        edtOtp2.setOnKeyListener(new PinOnKeyListener(1));
        edtOtp3.setOnKeyListener(new PinOnKeyListener(2));
        edtOtp4.setOnKeyListener(new PinOnKeyListener(3));

        startCountDown();


        // The callback only stores the token, so a submit made before this task completes does not
        // include it.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }

                        // Get new Instance ID token
                        firebase_token = task.getResult().getToken();

                    }
                });
    }

    private void startCountDown() {

        // Resend stays disabled and grey until onFinish enables it.
        tvResendOtp.setEnabled(false);
        tvResendOtp.setTextColor(getResources().getColor(android.R.color.darker_gray));

        // 600000 ms with 1000 ms ticks gives a ten-minute countdown that updates once a second.
        countDownTimer = new CountDownTimer(600000, 1000) {
            public void onTick(long millisUntilFinished) {

                // Example: 125000 ms left gives 125 s, minute 2 and seconds 5, shown as "2:5"
                // because neither part is zero-padded.
                long seconds = millisUntilFinished / 1000;
                long minute = seconds / 60;
                seconds %= 60;

                txt_seconds.setText(minute + ":" + seconds);
            }

            public void onFinish() {

                // getResources needs an attached host, so the views are only updated while the
                // fragment still has an activity.
                if (getActivity() != null) {
                    txt_seconds.setText("00:00");
                    tvResendOtp.setEnabled(true);
                    tvResendOtp.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        }.start();
    }

    @OnClick(R.id.tvResendOtp)
    public void onResendClick() {
        // Empties every field and puts focus back on the first one.
        edtOtp1.setText("");
        edtOtp2.setText("");
        edtOtp3.setText("");
        edtOtp4.setText("");
        edtOtp1.requestFocus();
    }

    @OnClick(R.id.btnSignin)
    public void onSignUpClick() {

        // Every field must hold text or only a toast is shown; when offline nothing is sent and no
        // message appears.
        if (edtOtp1.getText().toString().isEmpty() || edtOtp2.getText().toString().isEmpty() || edtOtp3.getText().toString().isEmpty() || edtOtp4.getText().toString().isEmpty()) {
            showToast(1, getString(R.string.enter_otp));
        } else {
            if (Constants.isOnline(getActivity())) {
                WebApiHelper webApiHelper = new WebApiHelper(174, this, true);
                RequestParams params = new RequestParams();
                // The four trimmed values are joined in field order, so "1", "2", "3" and "4" give
                // "1234".
                params.put("otp_code", edtOtp1.getText().toString().trim() + edtOtp2.getText().toString().trim() + edtOtp3.getText().toString().trim() + edtOtp4.getText().toString().trim());
                params.put("partner_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
                params.put("firebase_token", firebase_token);
                webApiHelper.callPostApi(Constants.BASE_URL + Constants.VERIFY_PARTNER_OTP_API, params, "");
            }
        }
    }

    /**
     * Keeps its field to one character and moves focus forward after input and back after
     * deletion.
     */
    public class PinTextWatcher implements android.text.TextWatcher {

        private int currentIndex;
        /**
         * Index 0 is first and the last array index is last; a middle field is neither, so focus
         * can move both ways from it.
         */
        private boolean isFirst = false, isLast = false;
        /**
         * The characters inserted by the latest change; onTextChanged records them and
         * afterTextChanged reads them.
         */
        private String newTypedString = "";

        PinTextWatcher(int currentIndex) {
            this.currentIndex = currentIndex;

            if (currentIndex == 0)
                this.isFirst = true;
            else if (currentIndex == editTexts.length - 1)
                this.isLast = true;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only the inserted span is kept: typing 7 into a field holding 5 gives start 1, count
            // 1 and "7", which then replaces the old digit, while a deletion has count 0 and gives
            // "".
            newTypedString = s.subSequence(start, start + count).toString().trim();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: pasting "1234" into the first field keeps "1", drops the rest, and moves
            // focus to the second field.
            String text = newTypedString;

            /* Detect paste event and set first char */
            if (text.length() > 1)
                text = String.valueOf(text.charAt(0));

            // The listener is detached while setText rewrites the field; otherwise the rewrite
            // would call afterTextChanged again.
            editTexts[currentIndex].removeTextChangedListener(this);
            editTexts[currentIndex].setText(text);
            // Puts the caret after the single character.
            editTexts[currentIndex].setSelection(text.length());
            editTexts[currentIndex].addTextChangedListener(this);

            // One character moves focus forward and an empty field moves it back.
            if (text.length() == 1)
                moveToNext();
            else if (text.length() == 0)
                moveToPrevious();
        }

        private void moveToNext() {
            if (!isLast)
                editTexts[currentIndex + 1].requestFocus();

            // Focus is cleared and the keyboard hidden only when this is the last field and no
            // field is empty.
            if (isAllEditTextsFilled() && isLast) {
                editTexts[currentIndex].clearFocus();
                hideKeyboard();
            }

        }

        /**
         * The first field has no predecessor, so deleting there leaves focus where it is.
         */
        private void moveToPrevious() {
            if (!isFirst)
                editTexts[currentIndex - 1].requestFocus();
        }

        /**
         * Text is trimmed, so a field holding only whitespace counts as empty.
         */
        private boolean isAllEditTextsFilled() {
            for (EditText editText : editTexts)
                if (editText.getText().toString().trim().length() == 0)
                    return false;
            return true;
        }

        private void hideKeyboard() {
            // Hiding uses the window token of whatever view has focus; with no focused view the
            // keyboard is left as it is.
            if (getActivity().getCurrentFocus() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * Moves focus back one field when backspace is pressed in a field that is already empty.
     */
    public class PinOnKeyListener implements View.OnKeyListener {

        private int currentIndex;

        PinOnKeyListener(int currentIndex) {
            this.currentIndex = currentIndex;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only key-down is handled, so one press moves focus once rather than on both down and
            // up.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (editTexts[currentIndex].getText().toString().isEmpty() && currentIndex != 0)
                    editTexts[currentIndex - 1].requestFocus();
            }
            // Returning false leaves the event unconsumed, so the field still applies its normal
            // key handling.
            return false;
        }
    }

    /**
     * On success, shows a non-cancelable dialog with only an OK button. Error 201 logs out. A
     * response without "error" shows the server message.
     */
    public void parseData(int apiId, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean success = jsonObject.optBoolean("status");
            if (success) {

                final Dialog logo_dialog = new Dialog(getActivity());
                logo_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                if (logo_dialog.getWindow() != null) {
                    logo_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                logo_dialog.setCancelable(false);
                // Reuses the delete_route_dialog layout, hiding its cancel button and relabelling
                // its logout button as OK.
                logo_dialog.setContentView(R.layout.delete_route_dialog);

                TextView txt_message = logo_dialog.findViewById(R.id.txt_message);
                Button btnCancel = logo_dialog.findViewById(R.id.btnCancel);
                Button btnLogout = logo_dialog.findViewById(R.id.btnLogout);
                txt_message.setText(jsonObject.optString("message"));
                btnCancel.setVisibility(View.GONE);
                btnLogout.setText(getString(R.string.ok));


                btnLogout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        logo_dialog.dismiss();
                        // Two pops remove this screen and the entry below it from the back stack.
                        getFragmentManager().popBackStack();
                        getFragmentManager().popBackStack();
                    }

                });

                btnCancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        logo_dialog.dismiss();
                    }

                });

                logo_dialog.show();

            } else if (jsonObject.optLong("error") == Constants.UNAUTHORISED) {
                logout();
            } else {
                showToast(1, jsonObject.optString("message"));
            }

        } catch (Exception e) {
            // Malformed JSON or any failure while building the dialog is only printed, and the
            // user sees nothing.
            e.printStackTrace();
        }

    }
}
