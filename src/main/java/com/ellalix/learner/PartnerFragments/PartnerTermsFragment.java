/*
 * Shows a terms page in a WebView by fetching the CMS list from the server when the device is
 * online and rendering one entry's content as HTML. onCreateView inflates the layout, binds the
 * views and only then calls initView, so txt_content is already bound before any request is made.
 * parseData turns a response string into a ResponseModel and then loads the HTML, logs out on an
 * unauthorised error, or shows the server message as a toast.
 */
package com.ellalix.learner.PartnerFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class PartnerTermsFragment extends BaseFragment {

    @BindView(R.id.txt_content)
    WebView txt_content;

    /**
     * Set to an empty list in initView and not read anywhere in this class; the page content comes
     * straight from the response.
     */
    List<CMSModel> list_cms;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_partner_terms,container,false);
        ButterKnife.bind(this,view);
        initView();
        return view;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        // Returns to the previous back-stack entry rather than finishing the activity.
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        list_cms = new ArrayList<>();

        if (Constants.isOnline(getActivity())) {
            // When offline no request is sent and the WebView stays blank. No body parameters are
            // sent; only the stored access token goes with the POST.
            new WebApiHelper(191, this, true).callPostApi(Constants.BASE_URL + Constants.GET_CMS_API, null, SecurePreferences.getStringPreference(getActivity(), "access_token"));

        }
    }

    public void parseData(String res) {
        ResponseModel response;

        Gson gson = new Gson();
        response = gson.fromJson(res, ResponseModel.class);
        if (response.isStatus()) {

            // Uses the sixth item (index 5) of the CMS list, so the list must hold at least six
            // entries. A null base URL and null history URL are passed, so the HTML is loaded as
            // plain data.
            txt_content.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), response.getCms_list().get(5).getContent(), "A"), "text/html", "utf-8", null);

        } else {
            if (response.getError() == Constants.UNAUTHORISED) {
                logout();
            } else {
                showToast(1, response.getMessage());
            }
        }

    }

}
