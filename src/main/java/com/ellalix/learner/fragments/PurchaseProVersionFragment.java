/*
 * Offers the pro upgrade. initView reads the stored "is_pro" flag to set the button's text and
 * enabled state. A tap, when online, calls HomeActivity.showAdsPurchase.
 */
package com.ellalix.learner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;

public class PurchaseProVersionFragment extends BaseFragment {

    //ui
    @BindView(R.id.btn_buy_pro_app) Button btn_buy_pro_app;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_purchase_pro_version, container, false);
        ButterKnife.bind(PurchaseProVersionFragment.this, view);
        initView();
        return view;
    }

    @OnClick(R.id.img_back)
    @Override
    public void onBack() {
        // Popping the back stack returns to whatever fragment was shown before this one.
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {

        // A flag of 0 enables "buy now" and 1 disables the button with an already-purchased label;
        // any other value leaves the button as the layout defines it.
        if (SecurePreferences.getIntegerPreference(frag_context, "is_pro") == 0){
            btn_buy_pro_app.setText(getResources().getString(R.string.buy_now));
            btn_buy_pro_app.setEnabled(true);
        }else  if (SecurePreferences.getIntegerPreference(frag_context, "is_pro") == 1){
            btn_buy_pro_app.setText(getResources().getString(R.string.already_purchase_pro));
            btn_buy_pro_app.setEnabled(false);
        }
    }

    @OnClick(R.id.btn_buy_pro_app)
    public void onBuyProAppClick(){
        // Taps while offline do nothing and show no message; the cast needs the host to be a
        // HomeActivity.
        if (Constants.isOnline(frag_context)){
            ((HomeActivity) frag_context).showAdsPurchase();
        }
    }



}
