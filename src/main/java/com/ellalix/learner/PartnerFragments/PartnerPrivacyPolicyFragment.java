/*
 * Shows one CMS page in a WebView. initView requests the CMS list when online, and parseData
 * formats the fourth entry's content with Constants.FormatHTML and loads it. An unauthorised error
 * logs out, and any other failure shows the server message.
 */
package com.ellalix.learner.PartnerFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.CMSModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PartnerPrivacyPolicyFragment extends BaseFragment {

    @BindView(R.id.txt_content)
    WebView txt_content;

    List<CMSModel> list_cms;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_partner_privacy_policy, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick(R.id.img_back)
    @Override
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {

        list_cms = new ArrayList<>();

        // When offline no request is made and the WebView stays empty.
        if (Constants.isOnline(getActivity())) {
            WebApiHelper webApiHelper = new WebApiHelper(182, this, true);
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.GET_CMS_API, null, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    public void parseData(String response) {

        ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);

        if (responseModel.isStatus()) {

            // Index 3 selects the fourth entry, so cms_list must hold at least four items; the
            // HTML string is loaded directly, with no base URL.
            txt_content.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), responseModel.getCms_list().get(3).getContent(), "A"), "text/html", "utf-8", null);
        } else if (responseModel.getError() == Constants.UNAUTHORISED) {
            logout();
        } else {
            showToast(1, responseModel.getMessage());
        }

    }
}
