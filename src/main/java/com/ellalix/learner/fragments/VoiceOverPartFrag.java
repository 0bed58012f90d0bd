/*
 * Shows one voice-over of a chapter: its title, teacher and rating line, duration, thumbnail, a
 * list of timed parts, and play, next, back and five rating buttons. The data comes either from a
 * list and index passed in, or, when a non-zero anyId is given, from a server call. The reply to
 * that call reaches parseData under tag 143 and fills the screen through setData. videoListModel
 * is the shared current item: setData, playVideo, the play icon's listener and callAddRating all
 * read it, and onNextClick moves it through videoList. The subject's purchase flag and the stored
 * is_pro preference decide whether playback goes through an ad or starts directly.
 */
package com.ellalix.learner.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ellalix.learner.AdsUtilities;
import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.dbhelper.DbHelper;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.VoiceOverModel;
import com.ellalix.learner.model.VoiceoverPartsList;
import com.ellalix.learner.vid_download.VidDownModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class VoiceOverPartFrag extends BaseFragment {
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_video_name)
    TextView txt_video_name;
    @BindView(R.id.txt_by_rattings)
    TextView txt_by_rattings;
    @BindView(R.id.txt_duration)
    TextView txt_duration;
    @BindView(R.id.txt_lable)
    TextView txt_lable;
    @BindView(R.id.lin_next)
    LinearLayout lin_next;
    @BindView(R.id.img_video_thumb)
    ImageView img_video_thumb;
    @BindView(R.id.rec_view)
    RecyclerView rec_view;
    @BindView(R.id.img_play)
    ImageView img_play;
    /**
     * onCreateView shows nothing without subjectModel, and later steps use chapterModel, so a
     * constructor must set both before the view is created.
     */
    SubjectModel subjectModel;
    ChapterModel chapterModel;
    /**
     * Set by the list constructor or by the tag 143 reply; it stays null when the fragment is
     * opened by id until that reply arrives.
     */
    List<VoiceOverModel> videoList;
    /**
     * Index of videoListModel within videoList; onNextClick keeps it between 0 and size - 1.
     */
    int position;
    VoiceOverModel videoListModel;
    /**
     * A voice-over id. When it is non-zero, initView fetches the item from the server instead of
     * using passed-in data.
     */
    long anyId;
    /**
     * Created in initView and used later by the play icon's listener to look up downloaded copies.
     */
    DbHelper dbHelper;

    public VoiceOverPartFrag(ChapterModel chapterModel, SubjectModel subjectModel, long anyId) {
        this.chapterModel = chapterModel;
        this.anyId = anyId;
        this.subjectModel = subjectModel;
    }

    /**
     * Leaves subjectModel null, so onCreateView returns the bare layout.
     */
    public VoiceOverPartFrag() {
    }

    public VoiceOverPartFrag(SubjectModel subjectModel, ChapterModel chapterModel, List<VoiceOverModel> videoList, int position) {
        this.subjectModel = subjectModel;
        this.chapterModel = chapterModel;
        this.videoList = videoList;
        this.position = position;
        // The current item is chosen at construction; a position outside the list throws
        // IndexOutOfBoundsException here.
        videoListModel = videoList.get(position);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.vo_part_fragment, container, false);
        ButterKnife.bind(this, view);
        // Recreated without the subject; there is nothing to show.
        if (subjectModel == null) {
            return view;
        }
        // Ads are loaded only for a subject that has not been purchased.
        if (!subjectModel.isAnypurchase()) {
            AdsUtilities.getInstance(getActivity()).loadAd(getActivity());
        }
        ((HomeActivity) getActivity()).showBottomAd(subjectModel.isAnypurchase());
        initView();
        return view;
    }

    @OnClick(R.id.lin_back)
    @Override
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.lin_next)
    public void onNextClick() {
        // With no list, or a list of one, there is nowhere to move. Example with three items: at
        // position 1, a tap moves to 2, redraws, and hides lin_next because 2 equals size - 1.
        if (videoList == null || videoList.size() == 1) {
            return;
        }
        if (position < videoList.size() - 1) {
            position += 1;
            videoListModel = videoList.get(position);
            setData();
            if (position == videoList.size() - 1) {
                lin_next.setVisibility(View.GONE);
            }
        } else {
            // Reached only when the tap happens at the last index, for example when the fragment
            // was opened at position 2 of 3. The tap then moves back to 1 and relabels the button.
            txt_lable.setText(getResources().getString(R.string.btn_next));
            position -= 1;
            videoListModel = videoList.get(position);
            setData();
        }
    }

    @Override
    public void initView() {
        dbHelper = new DbHelper(getActivity());
        // The layout manager is set before any adapter, which setData attaches later.
        rec_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Opened by id only: fetch the voice-over from the server first
        if (anyId != 0) {
            // The tag 143 is handed back with the reply and selects the matching branch in
            // parseData.
            WebApiHelper con = new WebApiHelper(143, this, true);
            RequestParams par = new RequestParams();
            par.put("chapter_id", chapterModel.getChapterId());
            par.put("voiceover_id", anyId);
            // The request is authorised with the access token stored in SecurePreferences. An
            // unauthorised reply leads to logout in parseData.
            con.callPostApi(Constants.BASE_URL + Constants.GET_CHAPTER_VOICE_OVER_SINGLE_API, par, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        } else {
            // The list constructor has already chosen videoListModel, so the views can be filled
            // right away.
            setData();
        }
    }


    @OnClick(R.id.img_video_thumb)
    void playVideo() {
        // Only a subject whose isLock equals 1 plays from the thumbnail. Any other value makes the
        // tap do nothing, as does a tap before the voice-over is loaded.
        if (videoListModel != null && subjectModel.getIsLock() == 1) {
            if (subjectModel.getIsLock() == 1) {
                DbHelper dbHelper = new DbHelper(getActivity());
                // A downloaded copy, found by voice-over id and type "VO", gives the local file
                // name; a download row with id 12 gives "VO_12.mp4". Without a download, fileName
                // stays empty.
                VidDownModel model = dbHelper.getDownloadItem(videoListModel.getVoiceoverId(), "VO");
                String fileName = "";
                if (model != null) {
                    fileName = "VO_" + model.getId() + ".mp4";
                }
                // A user who has not purchased the subject and whose is_pro preference is not 1
                // goes through adForVideoActivity, and the return skips direct playback.
                if (!subjectModel.isAnypurchase()) {
                    if (SecurePreferences.getIntegerPreference(getActivity(), "is_pro") != 1) {
                        ((HomeActivity) frag_context).adForVideoActivity(false, "0", videoListModel.getVoiceoverThumb() + "", videoListModel.getVoiceoverUrl() + "", videoListModel.getVoiceoverTitle(), videoListModel.getTeacherName(), fileName, subjectModel.getSubjectId(), chapterModel.getChapterId(), videoListModel.getVoiceoverId(), "O", videoListModel.getVideo_url_high(), 0, null);
                        return;
                    }
                }
                ((HomeActivity) getActivity()).playVideo("0", videoListModel.getVoiceoverThumb() + "", videoListModel.getVoiceoverUrl() + "", videoListModel.getVoiceoverTitle(), videoListModel.getTeacherName(), fileName, subjectModel.getSubjectId(), chapterModel.getChapterId(), videoListModel.getVoiceoverId(), "O", videoListModel.getVideo_url_high());
            }
        }
    }

    /**
     * Rewrites every view from videoListModel. It runs again each time the current item changes,
     * building a fresh parts adapter and replacing the play icon's listener.
     */
    private void setData() {
        txt_title.setText(videoListModel.getVoiceoverTitle());
        // Selecting a TextView is what lets a marquee-ellipsized label scroll; the same is done
        // for the next two labels.
        txt_title.setSelected(true);
        txt_video_name.setText(videoListModel.getVoiceoverTitle());
        txt_video_name.setSelected(true);
        // Joins the "by" string, the teacher name and the rating into one line, as "<by> Name |
        // 4.5".
        txt_by_rattings.setText(getString(R.string.by) + " " + videoListModel.getTeacherName() + " | " + videoListModel.getVoiceoverRating());
        txt_by_rattings.setSelected(true);
        txt_duration.setText(videoListModel.getVoiceoverDuration() + " " + getResources().getString(R.string.minutes));
        // Both memory and disk caching are skipped, so the thumbnail is fetched again on every
        // setData; app_icon shows until it arrives.
        Glide.with(getActivity()).load(videoListModel.getVoiceoverThumb() + "").skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.app_icon).into(img_video_thumb);
        OverviewAdapter overviewAdapter = new OverviewAdapter(videoListModel.getVoiceoverPartsList());
        rec_view.setAdapter(overviewAdapter);
        // The lock icon appears only when both the subject's and the chapter's isLock are 0; any
        // other combination shows the play icon.
        if (subjectModel.getIsLock() == 0 && chapterModel.getIsLock() == 0) {
            img_play.setImageResource(R.drawable.lock_icon);
        } else {
            img_play.setImageResource(R.drawable.ic_play_black_24dp);
        }
        // The listener reads videoListModel at click time, so after onNextClick it plays the new
        // item.
        img_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) getActivity()).callEvent(Constants.EVENT_41_VOICEOVER_VIDEO_PLAYED_CLICKED, "HomeActivity");
                VidDownModel model = dbHelper.getDownloadItem(videoListModel.getVoiceoverId(), "VO");
                String fileName = "";
                if (model != null) {
                    fileName = "VO_" + model.getId() + ".mp4";
                }
                // This check uses the voice-over's own isLock together with the chapter's, whereas
                // the icon above uses the subject's. When both are 0, the purchase screen opens
                // instead of playback.
                if (videoListModel.getIsLock() == 0 && chapterModel.getIsLock() == 0) {
                    showPurchaseAlert();
                } else {
                    if (!subjectModel.isAnypurchase()) {
                        if (SecurePreferences.getIntegerPreference(getActivity(), "is_pro") != 1) {
                            ((HomeActivity) frag_context).adForVideoActivity(false, "0", videoListModel.getVoiceoverThumb() + "", videoListModel.getVoiceoverUrl() + "", videoListModel.getVoiceoverTitle(), videoListModel.getTeacherName(), fileName, subjectModel.getSubjectId(), chapterModel.getChapterId(), videoListModel.getVoiceoverId(), "O", videoListModel.getVideo_url_high(), 0, null);
                            return;
                        }
                    }
                    ((HomeActivity) getActivity()).playVideo("0", videoListModel.getVoiceoverThumb() + "", videoListModel.getVoiceoverUrl() + "", videoListModel.getVoiceoverTitle(), videoListModel.getTeacherName(), fileName, subjectModel.getSubjectId(), chapterModel.getChapterId(), videoListModel.getVoiceoverId(), "O", videoListModel.getVideo_url_high());
                }
            }
        });
    }

    private void showPurchaseAlert() {
        ((HomeActivity) getActivity()).showPurchase(subjectModel);
    }

    @OnClick(R.id.lin_very_bad)
    public void onVeryBadClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_42_VOICEOVER_VERY_BAD_REVIEW_CLICKED, "HomeActivity");
        callAddRating(1);
    }

    @OnClick(R.id.lin_bad)
    public void onBadClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_43_VOICEOVER_BAD_REVIEW_CLICKED, "HomeActivity");
        callAddRating(2);
    }

    @OnClick(R.id.lin_medium)
    public void onMediumClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_44_VOICEOVER_MEDIUM_REVIEW_CLICKED, "HomeActivity");
        callAddRating(3);
    }

    @OnClick(R.id.lin_good)
    public void onGoodClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_45_VOICEOVER_GOOD_REVIEW_CLICKED, "HomeActivity");
        callAddRating(4);
    }

    @OnClick(R.id.lin_excellent)
    public void onExcellentClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_46_VOICEOVER_EXCELLENT_REVIEW_CLICKED, "HomeActivity");
        callAddRating(5);
    }

    /**
     * Does nothing until a voice-over is loaded. The rating value 1 to 5 comes from whichever face
     * was tapped.
     */
    private void callAddRating(int rating) {
        if (videoListModel == null) {
            return;
        }
        final Dialog dialog = new Dialog(frag_context);
        // The title feature must be removed before setContentView, as Android rejects feature
        // requests once content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the shape of the dialog layout show without the
            // default frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // With cancel turned off, back presses and outside taps are ignored; only img_back or an
        // online submit closes the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_ratting_2);
        ImageView img_smily = dialog.findViewById(R.id.img_smily);
        // Each rating 1 to 5 shows its own face. Any other value leaves the layout's default
        // image, though the five callers only pass 1 to 5.
        switch (rating) {
            case 1:
                img_smily.setImageResource(R.drawable.very_bad);
                break;
            case 2:
                img_smily.setImageResource(R.drawable.bad);
                break;
            case 3:
                img_smily.setImageResource(R.drawable.medium);
                break;
            case 4:
                img_smily.setImageResource(R.drawable.good);
                break;
            case 5:
                img_smily.setImageResource(R.drawable.excellent);
                break;
        }
        EditText edt_comment = dialog.findViewById(R.id.edt_comment);
        dialog.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open when offline (isOnline shows why), so the rating can be
                // submitted again.
                if (Constants.isOnline(frag_context)) {
                    dialog.dismiss();
                    WebApiHelper con = new WebApiHelper(141, VoiceOverPartFrag.this, true);
                    RequestParams par = new RequestParams();
                    // The voice-over id is the item rated. "O" is the same type code passed to
                    // playback above.
                    par.put("rating_id", videoListModel.getVoiceoverId());
                    par.put("rating", rating);
                    par.put("rating_type", "O");
                    // The comment is trimmed and may be empty.
                    par.put("content", edt_comment.getText().toString().trim());
                    con.callPostApi(Constants.BASE_URL + Constants.ADD_RATING_API, par, SecurePreferences.getStringPreference(getActivity(), "access_token"));
                }
            }
        });
        dialog.show();
    }

    /*------------------------ parse data ------------------------*/
    public void parseData(int tag, String response) {
        // Both replies share ResponseModel, so one parse serves either tag.
        ResponseModel rm = new Gson().fromJson(response, ResponseModel.class);
        switch (tag) {
            case 141:
                if (rm.isStatus()) {
                    showToast(2, getString(R.string.ratting_add));
                } else if (rm.getError() == Constants.UNAUTHORISED) {
                    logout();
                } else {
                    showToast(1, rm.getMessage());
                }
                break;
            case 143:
                if (rm.isStatus()) {
                    videoList = rm.getList_voiceover();
                    // The first voice-over in the reply becomes current. position keeps its value,
                    // which is 0 for a fragment opened by id, so onNextClick walks the list from
                    // the start.
                    videoListModel = videoList.get(0);
                    setData();
                } else if (rm.getError() == Constants.UNAUTHORISED) {
                    logout();
                } else {
                    showToast(1, rm.getMessage());
                }
                break;
        }
    }

    /**
     * Shows one row per part of the current voice-over. setData replaces it with a new instance
     * each time the item changes.
     */
    class OverviewAdapter extends RecyclerView.Adapter<OverviewAdapter.OverViewHolder> {
        List<VoiceoverPartsList> list_parts;

        public OverviewAdapter(List<VoiceoverPartsList> list_parts) {
            this.list_parts = list_parts;
        }

        @NonNull
        @Override
        public OverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.overview_item_vo, parent, false);
            ButterKnife.bind(this, view);
            return new OverViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull OverViewHolder holder, int position) {
            // mutate gives this row's drawable its own state, so changing its colour does not
            // recolour other rows that share the same background.
            GradientDrawable bgShape = (GradientDrawable) holder.view_dot.getBackground().mutate();
            // Rows at even positions (0, 2, 4) get lime_green and odd rows get bhukhro, so
            // neighbouring dots alternate.
            if (position % 2 == 0) {
                bgShape.setColor(getResources().getColor(R.color.lime_green));
            } else {
                bgShape.setColor(getResources().getColor(R.color.bhukhro));
            }
            holder.txt_point_name.setText(Constants.getHTMLText(list_parts.get(position).getVoiceoverPointTitle()));
            // Shows the part's start time with a seconds suffix; a start time of 30 becomes "30
            // Sec".
            holder.txt_duration.setText(list_parts.get(position).getStartTime() + " Sec");
            // A theme_type of "1" or "" gets a white background with dark text. Any other value
            // gets a dark background with white text.
            if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1") || SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("")) {
                String mimeType = "text/html";
                String encoding = "utf-8";
                String htmlText = "<body style=\"margin: 0; padding: 0;background-color:white;color:#262626;\">" + list_parts.get(position).getVoiceoverPointDescription() + "</body>";
                // The description HTML is wrapped in a zero-margin body so it sits flush in the
                // row, and it loads with no base URL.
                holder.txt_point_desc.loadDataWithBaseURL(null, htmlText, mimeType, encoding, null);
            } else {
                String mimeType = "text/html";
                String encoding = "utf-8";
                String htmlText = "<body style=\"margin: 0; padding: 0;background-color:#2a2e32;color:white;\">" + list_parts.get(position).getVoiceoverPointDescription() + "</body>";
                holder.txt_point_desc.loadDataWithBaseURL(null, htmlText, mimeType, encoding, null);
            }
        }

        @Override
        public int getItemCount() {
            return list_parts.size();
        }

        /**
         * Each holder binds its own four fields from the row view when it is created.
         */
        public class OverViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.view_dot)
            View view_dot;
            @BindView(R.id.txt_point_name)
            TextView txt_point_name;
            @BindView(R.id.txt_duration)
            TextView txt_duration;
            @BindView(R.id.txt_point_desc)
            WebView txt_point_desc;

            public OverViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
