/*
 * Shows the blueprint for one subject. The title is the subject name followed by a string
 * resource, and the body is HTML fetched from the server. initView posts the subject id to the
 * blueprint API. The callback parses the reply with Gson and either loads the HTML into the
 * WebView or shows the no-data layout. An unauthorised error logs the user out, and any other
 * failure shows the server message.
 */
package com.ellalix.learner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.BlueprintModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

public class BlueprintFragment extends BaseFragment {
    @BindView(R.id.txt_blueprint_title)
    TextView txt_blueprint_title;
    @BindView(R.id.txt_content)
    WebView txt_content;
    @BindView(R.id.lin_nodata)
    LinearLayout lin_nodata;

    /**
     * These are set only by the two-argument constructor. After a no-argument construction both
     * are null, so the title reads "null" followed by the blueprint label.
     */
    String subjectId, subjectName;
    BlueprintModel blueprintModel;

    public BlueprintFragment() {
        // Used by the framework when recreating the fragment; the subject is not restored.
    }

    public BlueprintFragment(String subjectName, String subjectId) {
        this.subjectName = subjectName;
        this.subjectId = subjectId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_blueprint, container, false);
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
        txt_blueprint_title.setText(subjectName + " "+getString(R.string.blue_print));
        // When offline, no request is made, so the views stay exactly as the layout defines them.
        if (Constants.isOnline(getActivity())) {
            RequestParams params = new RequestParams();
            params.put("subject_id", subjectId);
            // The true argument is passed straight to WebApiHelper. The callback runs once a reply
            // string arrives.
            WebApiHelper.callPostApi(frag_context, Constants.GET_CHAPTER_BLUEPRINT_API, params, true, new CallBack() {
                @Override
                public void onResponse(String rsponse) {
                    try {
                        ResponseModel responseModel = new Gson().fromJson(rsponse, ResponseModel.class);

                        if (responseModel.isStatus()) {
                            blueprintModel = responseModel.getBlueprint();
                            // A successful status with no blueprint object counts as "no data":
                            // the empty-state layout is shown and the WebView is hidden.
                            if (blueprintModel != null) {
                                lin_nodata.setVisibility(View.GONE);
                                txt_content.setVisibility(View.VISIBLE);
                                Constants.WebViewLongClickDisable(txt_content);
                                // FormatHTMLWithOutSize receives the blueprint HTML along with the
                                // two literal flags "Q" and "P". The result is loaded as inline
                                // data with no base URL.
                                txt_content.loadDataWithBaseURL(null, Constants.FormatHTMLWithOutSize(getActivity(), blueprintModel.getBluePrintData(), "Q", "P"),
                                        "text/html", "utf-8", null);
                            } else {
                                lin_nodata.setVisibility(View.VISIBLE);
                                txt_content.setVisibility(View.GONE);
                            }
                        } else {
                            // An unauthorised error code ends the session through logout. Every
                            // other error code shows the server's message in a toast.
                            if (responseModel.getError() == Constants.UNAUTHORISED) {
                                logout();
                            } else {
                                showToast(1, responseModel.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        // A malformed reply, or a null field reached while handling it, is only
                        // printed here. The screen keeps its earlier state.
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
