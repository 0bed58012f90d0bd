/*
 * Shows the terms of service text taken from the CMS reply. initView posts the CMS request with
 * code 114 when online. parseData decodes the reply with Gson into ResponseModel, renders the
 * third CMS entry's HTML into txt_content and makes its links clickable. When offline nothing is
 * requested and no message appears. A failed reply logs out on the unauthorised error and
 * otherwise shows the server message.
 */
package com.ellalix.learner.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.CMSModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TermsOfServiceFrag extends BaseFragment {

    @BindView(R.id.txt_content)
    TextView txt_content;
    List<CMSModel> list_cms;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.termsofservice_frag, container, false);
        ButterKnife.bind(this,view);
        initView();
        return  view;
    }

    @OnClick(R.id.img_back)
    @Override
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        list_cms = new ArrayList<>();
        if(Constants.isOnline(getActivity())) {
            WebApiHelper helper = new WebApiHelper(114,this,true);
            // No request parameters are sent; only the stored access token goes with the call.
            helper.callPostApi(Constants.BASE_URL + Constants.GET_CMS_API, null,SecurePreferences.getStringPreference(getActivity(),"access_token"));
        }
    }

    public void parseData(String content) {
        Gson gson = new Gson();
        ResponseModel responseModel= gson.fromJson(content, ResponseModel.class);
        if(responseModel.isStatus()) {
            // The index is fixed at 2, so cms_list must hold at least three entries or this lookup
            // throws.
            txt_content.setText(Html.fromHtml(responseModel.getCms_list().get(2).getContent()));
            // LinkMovementMethod makes the links produced by Html.fromHtml respond to taps.
            txt_content.setMovementMethod(LinkMovementMethod.getInstance());
        } else  {
            if(responseModel.getError() == Constants.UNAUTHORISED) {
                logout();
            } else {
                // Reached for any failed status whose error is not the unauthorised code.
                showToast(1,responseModel.getMessage());
            }
        }
    }
}
