/*
 * Shows a how-to-use video card: a thumbnail sized to the screen width, a title and a description,
 * all filled from one POST request. onCreateView binds the views, restores the partner flag from
 * saved state and calls initView. initView sizes the thumbnail, reads the stored user and starts
 * callApi. The reply is parsed into a Howtouse that onImageClick later needs, so taps before a
 * successful reply do nothing. The partner flag chooses both the request parameters and which
 * activity plays the video.
 */
package com.ellalix.learner.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.PartnerActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.Howtouse;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

public class HowtouseFragment extends BaseFragment {

    @BindView(R.id.img_video_thumb)
    ImageView img_video_thumb;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_description)
    TextView txt_description;

    /**
     * Read from stored preferences in initView and used only for the student request.
     */
    UserModel userModel;
    /**
     * Stays null until a successful reply arrives; onImageClick checks it before playing.
     */
    Howtouse howtouse;
    boolean isFromPartner;

    /**
     * isFromPartner selects the partner request. The no-argument constructor leaves it false,
     * which gives the student request; a re-created fragment keeps it in its saved state.
     */
    public HowtouseFragment(boolean isFromPartner) {
        this.isFromPartner = isFromPartner;
    }

    public HowtouseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.howtouse_fragment, container, false);
        ButterKnife.bind(this, view);
        // Restoring before initView makes a re-created fragment send the same request type as
        // before.
        if (savedInstanceState != null) {
            isFromPartner = savedInstanceState.getBoolean("isFromPartner");
        }
        initView();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isFromPartner", isFromPartner);
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        // Pops the top entry of the parent manager's back stack, returning to the previous screen.
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        // Example: a 1080-pixel-wide display gives a height of 1080 × 62 / 100 = 669, because
        // integer division drops the .6, so the thumbnail keeps a fixed wide ratio on every
        // screen.
        int width = frag_context.getWindowManager().getDefaultDisplay().getWidth();
        int height = (width * 62) / 100;
        ViewGroup.LayoutParams layoutParams = img_video_thumb.getLayoutParams();
        layoutParams.height = height;
        img_video_thumb.setLayoutParams(layoutParams);

        // The user_data preference holds the user as JSON, and Gson rebuilds it into a UserModel.
        userModel = new Gson().fromJson(SecurePreferences.getStringPreference(frag_context, "user_data"), UserModel.class);
        callApi();
    }

    /**
     * Playback opens only when online, once a reply has come, and uses the low and high quality
     * paths from the last API response.
     */
    @OnClick(R.id.img_video_thumb)
    public void onImageClick() {
        // Nothing to play until a reply has come.
        if (howtouse == null) {
            return;
        }
        // The partner check comes first: online partner taps use the static PartnerActivity
        // player, while other online taps cast the host to HomeActivity and play through it.
        // Offline taps do nothing.
        if (Constants.isOnline(frag_context) && isFromPartner)
            PartnerActivity.playVideo(frag_context, howtouse.getThumbPath(), howtouse.getLowVideoPath(), howtouse.getTitle(), howtouse.getDescription(), "", "0", "0", "0", "V", howtouse.getHighVideoPath());
        else if (Constants.isOnline(frag_context))
            ((HomeActivity) getActivity()).playVideo("0", howtouse.getThumbPath(), howtouse.getLowVideoPath(), howtouse.getTitle(), howtouse.getDescription(), "", "0", "0", "0", "V", howtouse.getHighVideoPath());
    }

    public void callApi() {
        RequestParams params = new RequestParams();
        // Partner requests send only the type; student requests also send the user id, medium
        // language and current board.
        if (isFromPartner) {
            params.put("type", "PR");
        } else {
            params.put("type", "ST");
            params.put("user_id", userModel.getUserId());
            params.put("language", userModel.getUser_medium_language());
            params.put("board_id", userModel.getCurrentBoardId());
        }
        WebApiHelper.callPostApi(frag_context, Constants.HOW_TO_USE_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
                    // On success, the title and description come as HTML strings, and
                    // Html.fromHtml turns their tags into styled text.
                    if (responseModel.isStatus()) {
                        howtouse = responseModel.getHow_to_use();

                        txt_title.setText(Html.fromHtml(howtouse.getTitle()));
                        txt_description.setText(Html.fromHtml(howtouse.getDescription()));

                        // The placeholder image shows until the thumbnail loads.
                        Glide.with(frag_context).load("" + howtouse.getThumbPath()).placeholder(R.drawable.ic_landscape_placeholder).into(img_video_thumb);
                    } else {
                        // An unauthorised error logs the user out; any other failure shows the
                        // server's message.
                        if (responseModel.getError() == Constants.UNAUTHORISED) {
                            logout();
                        } else {
                            showToast(1, responseModel.getMessage());
                        }
                    }
                } catch (Exception e) {
                    // Parse or view errors are only printed, so the screen keeps whatever it
                    // showed before.
                    e.printStackTrace();
                }
            }
        });
    }
}
