/*
 * Dialog shown like a toast, with a timed close. onCreateView binds the views, sets the message
 * and card colour and schedules autoClose on the main thread. onStart restyles the dialog window.
 * onDestroyView cancels the pending close and unbinds. The timer and the close icon both close
 * through dismissAllowingStateLoss.
 */
package com.ellalix.learner.helper;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ellalix.learner.R;

/**
 * Toast-like dialog: a card with the message at the top of the screen, red for toastType 1
 * (errors) and green for 2 (success). It closes itself after a few seconds or on the close icon.
 */
public class ToastDialogFrag extends DialogFragment {

    @BindView(R.id.txt_msg)
    TextView txt_msg;
    @BindView(R.id.card_msg)
    CardView card_msg;

    private int toastType;
    private String message = "";
    private Unbinder unbinder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held in one field so that removeCallbacks gets the same Runnable instance postDelayed
     * queued; a fresh method reference would be a different object and would not match.
     */
    private final Runnable autoClose = this::dismissAllowingStateLoss;

    public ToastDialogFrag() {
    }

    public ToastDialogFrag(int toastType, String message) {
        this.toastType = toastType;
        this.message = message;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_toast, container, false);
        unbinder = ButterKnife.bind(this, view);
        txt_msg.setText(message);
        // Any type other than 2 is red, including the 0 left by the no-argument constructor.
        card_msg.setCardBackgroundColor(ContextCompat.getColor(requireContext(), toastType == 2 ? R.color.green : R.color.red));
        // The dialog dismisses itself 3000 ms after its view is created.
        handler.postDelayed(autoClose, 3000);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is created, hence the null checks. The
        // transparent background lets the card's own shape show, TOP pins it to the top of the
        // screen, and MATCH_PARENT stretches it across the screen width.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setGravity(Gravity.TOP);
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R.id.ic_close)
    void onCloseClick() {
        // Unlike dismiss, dismissAllowingStateLoss does not throw when the fragment state is
        // already saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        // Cancelling first stops the timer from dismissing after the view is gone; unbind then
        // nulls the bound views.
        handler.removeCallbacks(autoClose);
        unbinder.unbind();
        super.onDestroyView();
    }
}
