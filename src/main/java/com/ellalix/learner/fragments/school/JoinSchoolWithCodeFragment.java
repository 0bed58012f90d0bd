/*
 * Collects a six-character school code in six single-character boxes and submits it to join a
 * school. initView puts the boxes in an ordered array and gives each box a PinTextWatcher and a
 * PinOnKeyListener that hold its index, so typing moves focus forward and deleting moves it back.
 * The verify button checks that all six boxes are filled, joins their text in order and posts it
 * with the stored user id. parseData then reads the JSON reply: it saves the school data and hands
 * off to HomeActivity, logs the user out, or shows the server message.
 */
package com.ellalix.learner.fragments.school;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

public class JoinSchoolWithCodeFragment extends BaseFragment {

    @BindView(R.id.edtOtp1)
    EditText edtOtp1;
    @BindView(R.id.edtOtp2)
    EditText edtOtp2;
    @BindView(R.id.edtOtp3)
    EditText edtOtp3;
    @BindView(R.id.edtOtp4)
    EditText edtOtp4;
    @BindView(R.id.edtOtp5)
    EditText edtOtp5;
    @BindView(R.id.edtOtp6)
    EditText edtOtp6;

    /**
     * Boxes in code order. Each watcher and key listener finds its own box and its neighbours here
     * by index, 0 to 5.
     */
    private EditText[] editTexts;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_join_school_with_code, container, false);
        // Binding must run before initView, which reads the bound boxes.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // The array must exist before the watchers are built, because the PinTextWatcher
        // constructor reads its length.
        editTexts = new EditText[]{edtOtp1, edtOtp2, edtOtp3, edtOtp4, edtOtp5, edtOtp6};
        edtOtp1.addTextChangedListener(new PinTextWatcher(0));
        edtOtp2.addTextChangedListener(new PinTextWatcher(1));
        edtOtp3.addTextChangedListener(new PinTextWatcher(2));
        edtOtp4.addTextChangedListener(new PinTextWatcher(3));
        edtOtp5.addTextChangedListener(new PinTextWatcher(4));
        edtOtp6.addTextChangedListener(new PinTextWatcher(5));

        edtOtp1.setOnKeyListener(new PinOnKeyListener(0));
        edtOtp2.setOnKeyListener(new PinOnKeyListener(1));
        edtOtp3.setOnKeyListener(new PinOnKeyListener(2));
        edtOtp4.setOnKeyListener(new PinOnKeyListener(3));
        edtOtp5.setOnKeyListener(new PinOnKeyListener(4));
        edtOtp6.setOnKeyListener(new PinOnKeyListener(5));
    }

    @Override
    public void onBack() {
    }

    /**
     * @Desc Used A Text Watcher For Check Enter Text And Shift Cursors.
     */
    public class PinTextWatcher implements TextWatcher {

        /**
         * With six boxes, index 0 sets isFirst and index 5 sets isLast. These flags keep focus
         * moves from stepping outside the array.
         */
        private boolean isFirst = false, isLast = false;
        private int currentIndex;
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
            // Takes only the characters this change inserted; for a deletion count is 0, so the
            // text is empty. Example: typing 7 into a box holding 3 gives start 1 and count 1, so
            // text is 7 and the box is reset to just 7.
            String text = s.subSequence(start, start + count).toString().trim();
            newTypedString = text;

            /* Detect paste event and set first char */
            if (text.length() > 1) {
                text = String.valueOf(text.charAt(0));
            }

            // The watcher is removed while the box is rewritten; otherwise setText would call
            // onTextChanged again on this same watcher.
            editTexts[currentIndex].removeTextChangedListener(this);
            editTexts[currentIndex].setText(text);
            // Puts the cursor after the single character.
            editTexts[currentIndex].setSelection(text.length());
            editTexts[currentIndex].addTextChangedListener(this);

            // One character moves focus to the next box. An empty result, from a delete or from a
            // typed space that trim removed, moves focus back.
            if (text.length() == 1) {
                moveToNext();
            } else if (text.length() == 0) {
                moveToPrevious();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        private void moveToNext() {
            if (!isLast)
                editTexts[currentIndex + 1].requestFocus();
        }

        private void moveToPrevious() {
            if (!isFirst)
                editTexts[currentIndex - 1].requestFocus();
        }

        private boolean isAllEditTextsFilled() {
            // Returns false at the first box whose trimmed text is empty.
            for (EditText editText : editTexts)
                if (editText.getText().toString().trim().length() == 0)
                    return false;
            return true;
        }

        private void hideKeyboard() {
            // Does nothing when no view in the activity has focus.
            if (getActivity().getCurrentFocus() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(frag_context.getCurrentFocus().getWindowToken(), 0);
            }
        }

    }

    /**
     * @Desc if text if not available then cursor focus back to it's previous code.
     */
    public class PinOnKeyListener implements View.OnKeyListener {

        private int currentIndex;

        PinOnKeyListener(int currentIndex) {
            this.currentIndex = currentIndex;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            // Deleting in an already empty box changes no text, so the watcher never fires. This
            // listener moves focus back in that case, except from the first box.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN)
                if (editTexts[currentIndex].getText().toString().isEmpty() && currentIndex != 0)
                    editTexts[currentIndex - 1].requestFocus();

            // Returns false so the key event still goes on to the box's default handling.
            return false;
        }
    }

    @OnClick(R.id.btnVerifyCode)
    public void onVerifyClick() {
        // Any empty box stops the request and shows a prompt instead.
        if (edtOtp1.getText().toString().isEmpty() || edtOtp2.getText().toString().isEmpty() || edtOtp3.getText().toString().isEmpty() ||
                edtOtp4.getText().toString().isEmpty() || edtOtp5.getText().toString().isEmpty() || edtOtp6.getText().toString().isEmpty()) {
            showToast(1, getString(R.string.enter_otp));
        } else {
            // When offline, nothing is sent and no message is shown.
            if (Constants.isOnline(getActivity())) {
                WebApiHelper webApiHelper = new WebApiHelper(228, this, true);
                RequestParams parameter = new RequestParams();
                parameter.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
                // Joins the six trimmed boxes in order; for example, A, B, C, 1, 2 and 3 give
                // ABC123.
                parameter.put("school_code", edtOtp1.getText().toString().trim() + "" + edtOtp2.getText().toString().trim() + "" +
                        edtOtp3.getText().toString().trim() + "" + edtOtp4.getText().toString().trim() + "" +
                        edtOtp5.getText().toString().trim() + "" + edtOtp6.getText().toString().trim());
                // The access token stored in preferences is sent with the request.
                webApiHelper.callPostApi(Constants.BASE_URL + Constants.JOIN_SCHOOL_API, parameter, SecurePreferences.getStringPreference(frag_context, "access_token"));
            }
        }
    }

    /**
     * @Desc Get Response From WebAPiHelper
     */
    public void parseData(String jsonResponse) {
        // Any parse or cast failure is caught, printed and reported to the user with a toast.
        try {
            ResponseModel model = new Gson().fromJson(jsonResponse, ResponseModel.class);
            if (model.isStatus()) {
                // On success the school data is stored as JSON under school_detail_model before
                // HomeActivity is told to move on.
                SecurePreferences.savePreferences(frag_context, "school_detail_model", new Gson().toJson(model.getSchoolData()));
                ((HomeActivity) frag_context).onSchoolClick();
            } else {
                // An unauthorised error logs the user out; any other failure shows the server's
                // message.
                if (model.getError() == Constants.UNAUTHORISED) {
                    logout();
                } else {
                    showToast(1, model.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast(1, getString(R.string.something_went_wrong));
        }
    }
}
