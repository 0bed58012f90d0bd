/*
 * Shows one page of CMS text. When the view is created it binds the layout and, if the device is
 * online, posts a CMS request. It then renders the seventh entry of the returned list as HTML with
 * clickable links. The back button pops the parent fragment manager's back stack. When offline,
 * the text view stays as inflated and nothing is reported.
 */
package com.ellalix.learner.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.CMSModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;

public class CancelationRefundPolicyFrag extends BaseFragment {

    @BindView(R.id.txt_content)
    TextView txt_content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.refund_policy_frag, container, false);
        ButterKnife.bind(this, view);
        // initView needs the bound txt_content, so it must run after ButterKnife.bind.
        initView();
        return view;
    }

    @OnClick(R.id.img_back)
    @Override
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        if (Constants.isOnline(getActivity())) {
            WebApiHelper.callPostApi(frag_context, Constants.GET_CMS_API, null, true, new CallBack() {
                @Override
                public void onResponse(String response) {
                    try {
                        ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
                        if (responseModel.isStatus()) {
                            // Index 6 is fixed, so a list with fewer than seven entries throws
                            // here; the catch below swallows it and the text stays empty.
                            txt_content.setText(Html.fromHtml(((CMSModel) responseModel.getCms_list().get(6)).getContent()));
                            // LinkMovementMethod makes taps on links inside the rendered HTML open
                            // those links instead of being ignored.
                            txt_content.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            // An unauthorised error logs the user out; any other failure shows the
                            // server message as toast type 1.
                            if (responseModel.getError() == Constants.UNAUTHORISED) {
                                logout();
                            } else {
                                showToast(1, responseModel.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
