/*
 * Collects a four-digit one-time code in four single-character boxes and compares it with
 * last_otp, the code the server returned. On a match it pops the back stack and opens
 * ForgotChangePassFrag for user_id. user_id, mobile_no and last_otp come from the constructor and
 * are carried across recreation in the saved-state Bundle. initView must run after binding,
 * because it builds the editTexts array that both listener classes index, and it then starts a
 * 60-second countdown that hides the resend link. Resending clears the boxes and posts the mobile
 * number to the send-code API. On success it replaces last_otp and restarts the countdown.
 */
package com.ellalix.learner.registerlogin;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.LoginActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

public class VerifyOTPFrag extends BaseFragment {
    @BindView(R.id.edtOtp1)
    EditText edtOtp1;
    @BindView(R.id.edtOtp2)
    EditText edtOtp2;
    @BindView(R.id.edtOtp3)
    EditText edtOtp3;
    @BindView(R.id.edtOtp4)
    EditText edtOtp4;
    @BindView(R.id.txt_otp_mobile)
    TextView txt_otp_mobile;
    @BindView(R.id.txt_seconds)
    TextView txt_seconds;
    @BindView(R.id.tvResendOtp)
    TextView tvResendOtp;
    @BindView(R.id.lin_timer)
    LinearLayout lin_timer;
    /**
     * These are null when the no-argument constructor is used, unless they are restored from the
     * Bundle in onCreateView.
     */
    String user_id, mobile_no,last_otp;


    /**
     * Order matters: index i here matches the index given to PinTextWatcher and PinOnKeyListener,
     * and focus moves follow it.
     */
    private EditText[] editTexts;

    public VerifyOTPFrag() {
    }

    public VerifyOTPFrag(String user_id, String mobile_no, String last_otp) {
        this.user_id = user_id;
        this.mobile_no = mobile_no;
        this.last_otp = last_otp;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.verify_otp_frag, container, false);
        // Binding must happen before initView, which reads every bound view.
        ButterKnife.bind(this, view);
        // After recreation the fields are filled only from the keys written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            user_id = savedInstanceState.getString("user_id");
            mobile_no = savedInstanceState.getString("mobile_no");
            last_otp = savedInstanceState.getString("last_otp");
        }
        initView();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("user_id", user_id);
        outState.putString("mobile_no", mobile_no);
        outState.putString("last_otp", last_otp);
    }

    @Override
    public void initView() {
        // The number is shown in bold black after the localized prompt.
        txt_otp_mobile.setText(Html.fromHtml(getString(R.string.enter_otp_send_msg) + " <b><font color='#000000'>" + mobile_no + "</font></b>"));
        editTexts = new EditText[]{edtOtp1, edtOtp2, edtOtp3, edtOtp4};
        edtOtp1.addTextChangedListener(new PinTextWatcher(0));
        edtOtp2.addTextChangedListener(new PinTextWatcher(1));
        edtOtp3.addTextChangedListener(new PinTextWatcher(2));
        edtOtp4.addTextChangedListener(new PinTextWatcher(3));
        edtOtp1.setOnKeyListener(new PinOnKeyListener(0));
        edtOtp2.setOnKeyListener(new PinOnKeyListener(1));
        edtOtp3.setOnKeyListener(new PinOnKeyListener(2));
        edtOtp4.setOnKeyListener(new PinOnKeyListener(3));
        startCountDown();
    }

    @OnClick(R.id.img_back)
    @Override
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }

    public class PinTextWatcher implements TextWatcher {
        private int currentIndex;
        private boolean isFirst = false, isLast = false;
        private String newTypedString = "";


        /**
         * This reads editTexts.length, so a watcher can be built only after initView assigns the
         * array. With four boxes, index 0 is first, index 3 is last, and indexes 1 and 2 are
         * neither.
         */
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

            // Only the characters just inserted are taken. For example, pasting "1234" into a box
            // gives "1234", while a delete has count 0 and gives "".
            newTypedString = s.subSequence(start, start + count).toString().trim();


            // Each box keeps only the first typed character
            String typed = newTypedString;

            // "1234" becomes "1"; the other characters are dropped and are not spread over the
            // following boxes.
            if (typed.length() > 1)
                typed = String.valueOf(typed.charAt(0));


            // The watcher is detached while setText runs, because replacing the text would
            // otherwise fire this same watcher again from inside itself.
            editTexts[currentIndex].removeTextChangedListener(this);
            editTexts[currentIndex].setText(typed);

            // Places the cursor after the single kept character.
            editTexts[currentIndex].setSelection(typed.length());
            editTexts[currentIndex].addTextChangedListener(this);

            // One kept character advances focus. An empty result, from a delete or a
            // whitespace-only insert that trim empties, steps focus back.
            if (typed.length() == 1) {
                moveToNext();
            } else if (typed.length() == 0) { //When we did back-press, the press is detected here
                moveToPrevious();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        private void moveToNext() {
            // The last box has no successor, so focus stays put.
            if (!isLast) {
                editTexts[currentIndex + 1].requestFocus();
            }
        }

        private void moveToPrevious() {
            if (!isFirst) {
                editTexts[currentIndex - 1].requestFocus();
            }
        }

        /**
         * Returns false at the first box whose trimmed text is empty, and true only when all four
         * hold something.
         */
        private boolean isAllEditTextsFilled() {
            for (EditText editText : editTexts) {
                if (editText.getText().toString().trim().length() == 0) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Hides the soft keyboard for the currently focused view's window, and does nothing when
         * no view has focus.
         */
        private void hideKeyboard() {
            if (getActivity().getCurrentFocus() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(frag_context.getCurrentFocus().getWindowToken(), 0);
            }
        }

    }

    /**
     * Shows the timer row and hides and disables the resend link, greyed out, until the countdown
     * ends.
     */
    private void startCountDown() {
        lin_timer.setVisibility(View.VISIBLE);
        tvResendOtp.setVisibility(View.GONE);

        tvResendOtp.setEnabled(false);
        tvResendOtp.setTextColor(getResources().getColor(android.R.color.darker_gray));
        // The timer runs for 60 seconds and ticks once per second.
        CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the milliseconds. Below 10 a zero is padded in, so 7
                // seconds left shows "00:07" and 42 shows "00:42".
                long left_duration = millisUntilFinished / 1000;
                if (left_duration < 10)
                    txt_seconds.setText("00:0" + left_duration);
                else
                    txt_seconds.setText("00:" + left_duration);

            }

            @Override
            public void onFinish() {
                // A null activity means the fragment is detached, so its views and resources are
                // left alone.
                if (getActivity() != null) {
                    lin_timer.setVisibility(View.GONE);
                    tvResendOtp.setVisibility(View.VISIBLE);
                    txt_seconds.setText("00:00");
                    tvResendOtp.setEnabled(true);
                    tvResendOtp.setTextColor(getResources().getColor(R.color.colorPrimary));
                }


            }
        };
        countDownTimer.start();
    }

    @OnClick(R.id.tvResendOtp)
    public void onResendClick() {
        ((LoginActivity) getActivity()).callEvent(Constants.EVENT_122_RESEND_OTP_STUDENT_VERIFY_SCREEN, "LoginActivity");
        // Clearing each box fires its watcher with empty text, which moves focus backward; the
        // requestFocus below then puts the cursor in the first box.
        edtOtp1.setText("");
        edtOtp2.setText("");
        edtOtp3.setText("");
        edtOtp4.setText("");
        edtOtp1.requestFocus();
        // When offline nothing is sent and the countdown is not restarted, so the resend link
        // stays visible.
        if (Constants.isOnline(frag_context)) {
            RequestParams params = new RequestParams();
            params.put("mobile_number", mobile_no);
            WebApiHelper.callPostApi(frag_context, Constants.SEND_OTP_API, params, true, new CallBack() {
                @Override
                public void onResponse(String response) {
                    // A response with a true status carries the new code, which replaces the one
                    // the entry is checked against.
                    ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
                    if (responseModel.isStatus()) {
                        last_otp = responseModel.getLast_otp();
                        startCountDown();
                    } else {
                        showToast(1, responseModel.getMessage());
                    }
                }
            });
        }
    }


    @OnClick(R.id.btnVerifyOtp)
    public void onSignUpClick() {
        ((LoginActivity) getActivity()).callEvent(Constants.EVENT_119_VERIFY_OTP_CLICKED_FRAG, "LoginActivity");
        // Every box must be non-empty. Since each watcher keeps at most one character per box, a
        // complete entry is four characters, for example "4" + "0" + "7" + "1" gives "4071".
        if (!edtOtp1.getText().toString().isEmpty() &&
                !edtOtp2.getText().toString().isEmpty() &&
                !edtOtp3.getText().toString().isEmpty() &&
                !edtOtp4.getText().toString().isEmpty()) {
            String otp_fill = edtOtp1.getText().toString() + edtOtp2.getText().toString() + edtOtp3.getText().toString() + edtOtp4.getText().toString();
            // A mismatch falls through without any message.
            if (last_otp.equals(otp_fill)) {
                // The top back-stack entry is popped before the next screen is loaded.
                getParentFragmentManager().popBackStack();
                loadFragmentLoginFull(new ForgotChangePassFrag(user_id), "ForgotChangePassFrag");

            }
        } else {
            showToast(1,getString(R.string.enter_otp));
        }
    }


    /**
     * Handles delete on a box that is already empty. No text change fires in that case, so the
     * watcher cannot see it, and this listener moves focus back one box.
     */
    public class PinOnKeyListener implements View.OnKeyListener {

        private int currentIndex;

        PinOnKeyListener(int currentIndex) {
            this.currentIndex = currentIndex;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the key-down of delete counts, so one press moves focus once rather than on
            // both down and up.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (editTexts[currentIndex].getText().toString().isEmpty()) {
                    //If current is empty, move focus back to the previous EditText
                    if (currentIndex != 0)
                        editTexts[currentIndex - 1].requestFocus();
                }
            }
            // Returning false lets the EditText still handle the key itself.
            return false;
        }
    }
}
