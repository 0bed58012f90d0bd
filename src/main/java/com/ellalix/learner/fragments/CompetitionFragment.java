/*
 * Shows the current competition and lets the user join it, view its rules, or open past winners.
 * initView reads the stored user JSON and, when the device is online, posts that user's id to the
 * competition-list endpoint with request flag 209. parseData handles the JSON reply: it fills the
 * title and description from the first list entry and disables the upload button when that entry
 * is already joined. The upload sheet receives the whole list, which parseData sets; before any
 * reply arrives, that list is empty. is_more tracks whether the description is expanded, and the
 * rules toggle flips it.
 */
package com.ellalix.learner.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.CompetitionModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class CompetitionFragment extends BaseFragment {
   @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.txt_description)
    TextView txt_description;

    @BindView(R.id.btn_upload_work)
    Button btn_upload_work;

    @BindView(R.id.txt_previous)
    TextView txt_previous;

    @BindView(R.id.img_more_less)
    ImageView img_more_less;

    /**
     * Starts empty and is replaced by parseData. The upload sheet gets whatever list is current
     * when the button is tapped.
     */
    List<CompetitionModel> list_competition = new ArrayList<>();
    /**
     * true while the description is shown. onViewRulesClick flips it and uses it to pick the
     * collapse or expand path.
     */
    boolean is_more = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(frag_context).inflate(R.layout.competition_fragment, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.img_back})
    @Override
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        txt_previous.setText(Html.fromHtml(getResources().getString(R.string.previous_month_winners)));

        // The user record is stored as JSON under "user_data" and rebuilt with Gson. Its id is the
        // only value sent.
        UserModel user = new Gson().fromJson(SecurePreferences.getStringPreference(frag_context, "user_data"), UserModel.class);
        // When offline, no request is made and the screen keeps its layout defaults.
        if (Constants.isOnline(frag_context)) {
            WebApiHelper helper = new WebApiHelper(209, this, true);
            RequestParams params = new RequestParams();
            params.put("user_id", user.getUserId());
            helper.callPostApi(Constants.BASE_URL + Constants.GET_COMPETITION_LIST_API, params, SecurePreferences.getStringPreference(frag_context, "access_token"));
        }
    }

    public void parseData(int flag, String response) {
        ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);

        // Only the first competition is shown. For example, a two-entry list displays entry 0,
        // while entry 1 only reaches the upload sheet.
        if(responseModel.isStatus()) {
            list_competition = responseModel.getCompetition_list();
            if(list_competition.size() > 0) {
                // A joined competition relabels the button and disables it, so onUploadworkClick
                // cannot run for it.
                if(list_competition.get(0).isIs_join()) {
                    btn_upload_work.setText(getString(R.string.already_join));
                    btn_upload_work.setEnabled(false);
                }
                txt_title.setText(list_competition.get(0).getCompTitle());
                txt_description.setText(Html.fromHtml(list_competition.get(0).getCompDescription()));
                // Plays the slide-up animation without changing visibility or is_more, so the
                // toggle state is not touched here.
                txt_description.startAnimation(AnimationUtils.loadAnimation(frag_context, R.anim.slide_up));
            } else {
                showToast(2, getString(R.string.no_competition_found));
            }

        } else {
            // An UNAUTHORISED error code logs the user out. Any other failure shows the server
            // message as a type-1 toast.
            if (responseModel.getError() == Constants.UNAUTHORISED) {
                logout();
            } else {
                showToast(1, responseModel.getMessage());
            }
        }
    }

    @OnClick(R.id.btn_upload_work)
    public void onUploadworkClick() {
        UploadPDFSheetFragment uploadPDFSheetFragment = new UploadPDFSheetFragment(list_competition);
        uploadPDFSheetFragment.show(getFragmentManager(), "UploadPDFSheetFragment");
    }

    @OnClick(R.id.txt_previous)
    public void showPrevious() {
        loadFragmentFull(new WinnerListFragment(), "WinnerListFragment");
    }

    @OnClick(R.id.lin_view_rules)
    public void onViewRulesClick() {
        // Collapsing: the slide-down animation plays while the text is still visible, and the
        // listener hides it only in onAnimationEnd, so the animation remains visible.
        if(is_more) {
            Animation anim = AnimationUtils.loadAnimation(frag_context, R.anim.slide_down);
            txt_description.startAnimation(anim);
            // The listener is attached just after startAnimation, before the animation can end, so
            // onAnimationEnd still fires.
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    txt_description.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            img_more_less.setRotation(0);
            is_more = false;
        } else {
            Animation anim = AnimationUtils.loadAnimation(frag_context, R.anim.slide_up);
            txt_description.startAnimation(anim);
            // Expanding: the view is made visible at once so the slide-up animation has something
            // to show. The arrow turns 180 degrees, and it returns to 0 when collapsed.
            txt_description.setVisibility(View.VISIBLE);
            img_more_less.setRotation(180);
            is_more = true;
        }
    }
}
