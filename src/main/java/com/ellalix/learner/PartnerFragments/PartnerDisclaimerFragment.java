/*
 * Fetches CMS content from the server and shows the partner disclaimer entry in a WebView.
 * initView starts the request only when online, so offline the WebView stays empty with no
 * message. parseData decodes the reply with Gson into ResponseModel and then renders the HTML,
 * logs out on an unauthorised error, or shows the server message.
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

public class PartnerDisclaimerFragment extends BaseFragment {

    @BindView(R.id.txt_content)
    WebView txt_content;

    List<CMSModel> list_cms;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_partner_disclaimer, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        list_cms = new ArrayList<>();

        if (Constants.isOnline(getActivity())) {
            // Request code 183 identifies this call; it is posted with no parameters, only the
            // stored access token.
            WebApiHelper webApiHelper = new WebApiHelper(183, PartnerDisclaimerFragment.this, true);
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.GET_CMS_API, null, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    public void parseData(String data) {
        ResponseModel model = new Gson().fromJson(data, ResponseModel.class);
        // The failure branch runs whenever the decoded status is false, whatever the error code.
        if (model.isStatus()) {
            // the partner disclaimer is the CMS entry at index 4
            CMSModel cmsModel = model.getCms_list().get(4);
            // The content passes through Constants.FormatHTML before loading. With a null base
            // URL, relative links in the HTML have no page to resolve against.
            txt_content.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), cmsModel.getContent(), "A"), "text/html", "utf-8", null);
        } else {
            if (model.getError() == Constants.UNAUTHORISED) {
                logout();
            } else {
                showToast(1, model.getMessage());
            }
        }
    }
}
