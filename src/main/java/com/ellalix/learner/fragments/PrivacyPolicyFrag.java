/*
 * Shows CMS text fetched from the server on a screen with a back button. When online, initView
 * posts to the CMS endpoint with no parameters and the stored access token, through a WebApiHelper
 * that is given this fragment. parseData takes a JSON reply and does one of three things: it
 * renders the first CMS entry as HTML with clickable links, logs out on an unauthorised error, or
 * shows the server's message in a toast.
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
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.CMSModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;

import java.util.List;

public class PrivacyPolicyFrag extends BaseFragment {

    @BindView(R.id.txt_content)
    TextView txt_content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.privacy_policy_frag, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        if (Constants.isOnline(getActivity())) {
            WebApiHelper apiHelper = new WebApiHelper(159, this, true);
            apiHelper.callPostApi(Constants.BASE_URL + Constants.GET_CMS_API,
                    null, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    public void parseData(String data) {
        ResponseModel model = new Gson().fromJson(data, ResponseModel.class);
        if (model.isStatus()) {
            List<CMSModel> list_cms = model.getCms_list();
            // Only the first entry is shown; an empty list makes get(0) throw, and nothing here
            // catches it.
            txt_content.setText(Html.fromHtml(list_cms.get(0).getContent()));
            // LinkMovementMethod makes the links inside the HTML respond to taps.
            txt_content.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            if (model.getError() == Constants.UNAUTHORISED) {
                logout();
            } else
                showToast(1, model.getMessage());
        }
    }
}
