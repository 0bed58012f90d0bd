/*
 * Shows one lesson video's details (title, teacher, rating, duration, thumbnail and a list of its
 * timed points) and lets the learner play it, move to the next video in a list, or rate it. The
 * data arrives either as a list plus a start position through the constructor, or as a single
 * video that initView fetches from the server by chapter and video id. Both paths end in setData,
 * which fills the views from videoListModel and sets the play button's click handling. Playback
 * goes through the hosting HomeActivity, which chooses between a YouTube link, direct playback and
 * an ad-first route by purchase state. Ratings open a dialog and post to the rating API.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ellalix.learner.AdsUtilities;
import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.dbhelper.DbHelper;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.VideoList;
import com.ellalix.learner.model.VideoPartsList;
import com.ellalix.learner.vid_download.VidDownModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class VideoViewFrag extends BaseFragment {
    @BindView(R.id.txt_video_name)
    TextView txt_video_name;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_by_rattings)
    TextView txt_by_rattings;
    @BindView(R.id.txt_duration)
    TextView txt_duration;
    @BindView(R.id.img_video_thumb)
    ImageView img_video_thumb;
    @BindView(R.id.txt_lable)
    TextView txt_lable;
    @BindView(R.id.rec_view)
    RecyclerView rec_view;

    @BindView(R.id.img_play)
    ImageView img_play;
    @BindView(R.id.lin_next)
    LinearLayout lin_next;
    SubjectModel subjectModel;
    ChapterModel chapterModel;
    List<VideoList> videoList;
    int position;
    VideoList videoListModel;
    DbHelper dbHelper;
    /**
     * Video id to fetch from the server; zero means the videos were supplied through the list
     * constructor instead.
     */
    long anyId;

    public VideoViewFrag() {
    }

    /**
     * Picks the shown video at once, so position must be a valid index into videoList or get
     * throws here.
     */
    public VideoViewFrag(SubjectModel subjectModel, ChapterModel chapterModel, List<VideoList> videoList, int position) {
        this.subjectModel = subjectModel;
        this.chapterModel = chapterModel;
        this.videoList = videoList;
        this.position = position;

        videoListModel = videoList.get(position);
    }

    /**
     * Leaves videoList and videoListModel unset; initView fills them from the server response for
     * this chapter and video id.
     */
    public VideoViewFrag(ChapterModel chapter, SubjectModel subjectModel, long anyId) {
        this.chapterModel = chapter;
        this.anyId = anyId;
        this.subjectModel = subjectModel;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.videoview_frag, container, false);
        ButterKnife.bind(this, v);
        // Recreated without the subject; there is nothing to show.
        if (subjectModel == null) {
            return v;
        }
        // Ads are loaded only for a subject with no purchase, and the bottom ad is given the same
        // purchase flag.
        if (!subjectModel.isAnypurchase()) {
            AdsUtilities.getInstance(getActivity()).loadAd(getActivity());
        }
        ((HomeActivity) getActivity()).showBottomAd(subjectModel.isAnypurchase());
        // Runs only after ButterKnife.bind, because initView and setData use the bound views.
        initView();
        return v;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.lin_next)
    public void onNextClick() {
        try {
            // A one-entry list has nowhere to move, so the click is ignored.
            if (videoList.size() == 1) {
                return;
            }
            // Advances one entry while not at the end. For a list of three starting at 0, clicks
            // move to 1 and then 2, and reaching index 2 hides the next button.
            if (position < videoList.size() - 1) {
                videoListModel = videoList.get(++position);
                setData();
                if (position == videoList.size() - 1) {
                    lin_next.setVisibility(View.GONE);
                }
            } else {
                //Last Video..
                txt_lable.setText(getResources().getString(R.string.btn_next));
                // At the last entry, the label is reset to the next-button text and the view steps
                // back one entry.
                videoListModel = videoList.get(--position);
                setData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        // Created before setData so that the play click handler can look up downloaded files.
        dbHelper = new DbHelper(getActivity());
        rec_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The thumbnail height is 57 percent of the screen width using integer division; for
        // example, a 1080 pixel wide display gives 1080 * 57 / 100 = 615.
        int FixHeight = (frag_context.getWindowManager().getDefaultDisplay().getWidth() * 57) / 100;
        ViewGroup.LayoutParams param = img_video_thumb.getLayoutParams();
        param.height = FixHeight;
        img_video_thumb.setLayoutParams(param);

        // A nonzero id means the list constructor was not used, so the video is fetched; the
        // response replaces videoList with the server's list and shows its first entry.
        if (anyId != 0) {
            RequestParams params = new RequestParams();
            params.put("chapter_id", chapterModel.getChapterId());
            params.put("video_id", anyId);
            WebApiHelper.callPostApi(getActivity(), Constants.GET_CHAPTER_VIDEO_SINGLE_API, params, true, new CallBack() {
                @Override
                public void onResponse(String response) {
                    try {
                        ResponseModel model = new Gson().fromJson(response, ResponseModel.class);
                        // An unauthorised error logs out before the status flag is checked, and a
                        // failed status shows the server's message.
                        if (model.getError() == Constants.UNAUTHORISED) {
                            logout();
                        } else if (model.isStatus()) {
                            videoList = model.getVideo_list();
                            // An empty or absent list leaves the views as inflated and shows a
                            // not-found toast.
                            if (videoList != null && videoList.size() > 0) {
                                videoListModel = videoList.get(0);
                                setData();
                            } else {
                                showToast(1, getString(R.string.video_not_found));
                            }
                        } else {
                            showToast(1, model.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Uses the list and position given to the constructor.
            setData();
        }
    }

    @OnClick(R.id.img_play)
    void playVideo() {
        // Does nothing unless both the video and the chapter flags are 1, or before the video is
        // loaded.
        if (videoListModel != null && videoListModel.getIsLock() == 1 && chapterModel.getIsLock() == 1) {
            // Same download lookup as in setData's click handler; the empty name means no local
            // copy is recorded.
            VidDownModel model = new DbHelper(getActivity()).getDownloadItem(videoListModel.getVideoId(), "VID");
            String fileName = "";
            if (model != null) {
                fileName = "VID_" + model.getId() + ".mp4";
            }

            if (subjectModel.isAnypurchase() || SecurePreferences.getIntegerPreference(getActivity(), "is_pro") == 1) {
                if (videoListModel.getOtherYoutubeLink() != null && !videoListModel.getOtherYoutubeLink().isEmpty()) {
                    ((HomeActivity) getActivity()).openYoutubeActivity(videoListModel.getOtherYoutubeLink(), videoListModel.getVideoTitle(), "");
                } else {
                    ((HomeActivity) getActivity()).playVideo(videoListModel.getVideoId(), videoListModel.getVideoThumb() + "", videoListModel.getVideoUrl() + "", videoListModel.getVideoTitle(), videoListModel.getTeacherName(),
                            fileName, subjectModel.getSubjectId(), chapterModel.getChapterId(), videoListModel.getVideoId(), "V", videoListModel.getVideo_url_high());

                }
            } else {
                if (videoListModel.getOtherYoutubeLink() != null && !videoListModel.getOtherYoutubeLink().isEmpty()) {
                    ((HomeActivity) getActivity()).openYoutubeActivity(videoListModel.getOtherYoutubeLink(), videoListModel.getVideoTitle(), "");
                } else {
                    ((HomeActivity) frag_context).adForVideoActivity(false, videoListModel.getVideoId(), videoListModel.getVideoThumb() + "", videoListModel.getVideoUrl() + "", videoListModel.getVideoTitle(), videoListModel.getTeacherName(),
                            fileName, subjectModel.getSubjectId(), chapterModel.getChapterId(), videoListModel.getVideoId(), "V", videoListModel.getVideo_url_high(), 0, null);
                }
            }
        }
    }

    /**
     * Fills every view from videoListModel, so callers must set it first. It is called on first
     * show, after each next click and after the single-video fetch.
     */
    private void setData() {
        txt_title.setText(videoListModel.getVideoTitle());
        txt_title.setSelected(true);
        txt_video_name.setText(videoListModel.getVideoTitle());
        txt_video_name.setSelected(true);
        // Builds a line of the form "by teacher | rating" from the by string and the model's
        // values.
        txt_by_rattings.setText(getString(R.string.by) + " " + videoListModel.getTeacherName() + " | " + videoListModel.getVideoRating());
        txt_by_rattings.setSelected(true);
        // Duration is shown as the model's value followed by the minutes string.
        txt_duration.setText(videoListModel.getVideoDuration() + " " + getResources().getString(R.string.minutes));

        // A non-empty YouTube link takes priority, and Constants derives the thumbnail URL from
        // it. Otherwise the model's own thumbnail is loaded, where a null value concatenated with
        // "" becomes the text "null".
        if (videoListModel.getOtherYoutubeLink() != null && !videoListModel.getOtherYoutubeLink().isEmpty()) {
            Glide.with(getActivity()).load(Constants.getYoutubeThumbnailUrlFromVideoUrl(videoListModel.getOtherYoutubeLink())).placeholder(R.drawable.ic_landscape_placeholder).into(img_video_thumb);
        } else {
            Glide.with(getActivity()).load(videoListModel.getVideoThumb() + "").placeholder(R.drawable.ic_landscape_placeholder).into(img_video_thumb);
        }
        // A new adapter is made for each video, so the points list always matches the shown video.
        rec_view.setAdapter(new OverviewAdapter(videoListModel.getVideoPartsList()));
        // With a single video there is nothing to move to, so the next button is hidden.
        if (this.videoList != null && this.videoList.size() == 1) {
            lin_next.setVisibility(View.GONE);
        }
        // The lock icon shows only when both the video flag and the chapter flag are 0; if either
        // is nonzero the play icon shows. For example, video 1 and chapter 0 shows play.
        if (videoListModel.getIsLock() == 0 && chapterModel.getIsLock() == 0) {
            img_play.setImageResource(R.drawable.lock_icon);
        } else {
            img_play.setImageResource(R.drawable.ic_play_black_24dp);
        }
        // Replaces any earlier click listener on the play image, and is set again on every setData
        // call for the current videoListModel.
        img_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((HomeActivity) getActivity()).callEvent(Constants.EVENT_23_VIDEO_PLAYED_CLICKED, "HomeActivity");

                // A downloaded copy is recorded under type "VID". If one is found, its row id
                // names the local file (for example, id 42 gives "VID_42.mp4"); otherwise the name
                // stays empty.
                VidDownModel model = dbHelper.getDownloadItem(videoListModel.getVideoId(), "VID");
                String fileName = "";
                if (model != null) {
                    fileName = "VID_" + model.getId() + ".mp4";
                }

                // Same both-zero test as the icon choice above, so a button showing the lock
                // always opens the purchase screen.
                if (videoListModel.getIsLock() == 0 && chapterModel.getIsLock() == 0) {
                    showPurchaseAlert();
                } else if (subjectModel.isAnypurchase() || SecurePreferences.getIntegerPreference(getActivity(), "is_pro") == 1) {
                    if (videoListModel.getOtherYoutubeLink() != null && !videoListModel.getOtherYoutubeLink().isEmpty()) {
                        ((HomeActivity) getActivity()).openYoutubeActivity(videoListModel.getOtherYoutubeLink(), videoListModel.getVideoTitle(), "");
                    } else {
                        ((HomeActivity) getActivity()).playVideo(videoListModel.getVideoId(), videoListModel.getVideoThumb() + "", videoListModel.getVideoUrl() + "", videoListModel.getVideoTitle(), videoListModel.getTeacherName(),
                                fileName, subjectModel.getSubjectId(), chapterModel.getChapterId(), videoListModel.getVideoId(), "V", videoListModel.getVideo_url_high());
                    }
                } else {
                    // Without a purchase or pro flag, non-YouTube videos go through
                    // adForVideoActivity with the same arguments as direct play, plus a leading
                    // false and a trailing 0 and null.
                    if (videoListModel.getOtherYoutubeLink() != null && !videoListModel.getOtherYoutubeLink().isEmpty()) {
                        ((HomeActivity) getActivity()).openYoutubeActivity(videoListModel.getOtherYoutubeLink(), videoListModel.getVideoTitle(), "");
                    } else {
                        ((HomeActivity) frag_context).adForVideoActivity(false, videoListModel.getVideoId(), videoListModel.getVideoThumb() + "", videoListModel.getVideoUrl() + "", videoListModel.getVideoTitle(), videoListModel.getTeacherName(),
                                fileName, subjectModel.getSubjectId(), chapterModel.getChapterId(), videoListModel.getVideoId(), "V", videoListModel.getVideo_url_high(), 0, null);
                    }
                }
            }
        });
    }

    private void showPurchaseAlert() {
        ((HomeActivity) getActivity()).showPurchase(subjectModel);
    }

    @OnClick(R.id.btn_very_bad)
    public void onVeryBadClick() {

        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_24_VIDEO_VERY_BAD_REVIEW_CLICKED, "HomeActivity");

        callAddRating(1);
    }

    @OnClick(R.id.btn_bad)
    public void onBadClick() {

        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_25_VIDEO_BAD_REVIEW_CLICKED, "HomeActivity");

        callAddRating(2);
    }

    @OnClick(R.id.btn_medium)
    public void onMediumClick() {

        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_26_VIDEO_MEDIUM_REVIEW_CLICKED, "HomeActivity");

        callAddRating(3);
    }

    @OnClick(R.id.btn_good)
    public void onGoodClick() {

        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_27_VIDEO_GOOD_REVIEW_CLICKED, "HomeActivity");

        callAddRating(4);
    }

    @OnClick(R.id.btn_excellent)
    public void onExcellentClick() {

        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_28_VIDEO_EXCELLENT_REVIEW_CLICKED, "HomeActivity");

        callAddRating(5);
    }

    /**
     * Opens a rating dialog whose face image matches ratings 1 to 5, and posts the rating when
     * submitted; nothing happens before a video is loaded.
     */
    private void callAddRating(int rating) {
        if (videoListModel == null) {
            return;
        }
        // Built on frag_context with no title and a transparent window background, so only the
        // layout itself is drawn.
        final Dialog dialog = new Dialog(frag_context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Not cancelable, so the dialog closes only through its back image or an online submit.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_ratting_2);
        ImageView img_smily = dialog.findViewById(R.id.img_smily);
        // Values outside 1 to 5 leave the layout's default image.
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

        final EditText edt_comment = dialog.findViewById(R.id.edt_comment);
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
                    RequestParams params = new RequestParams();
                    // The rating is keyed by the video id with type "V", and the comment text is
                    // trimmed before it is sent.
                    params.put("rating_id", videoListModel.getVideoId());
                    params.put("rating", rating);
                    params.put("rating_type", "V");
                    params.put("content", edt_comment.getText().toString().trim());

                    WebApiHelper.callPostApi(getActivity(), Constants.ADD_RATING_API, params, true, new CallBack() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                ResponseModel model = new Gson().fromJson(response, ResponseModel.class);
                                // Unlike the video fetch, a true status is checked first, then the
                                // unauthorised error, and otherwise the server's message is shown.
                                if (model.isStatus()) {
                                    showToast(2, getString(R.string.ratting_add));
                                } else if (model.getError() == Constants.UNAUTHORISED) {
                                    logout();
                                } else {
                                    showToast(1, model.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
        dialog.show();
    }

    /**
     * Lists the shown video's timed points, one row per entry in the given list.
     */
    class OverviewAdapter extends RecyclerView.Adapter<OverviewAdapter.OverViewHolder> {
        List<VideoPartsList> list_parts;

        public OverviewAdapter(List<VideoPartsList> videoPartsList) {
            this.list_parts = videoPartsList;
        }

        @Override
        public OverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.overview_item_design, parent, false);
            ButterKnife.bind(this, v);
            return new OverViewHolder(v);
        }

        @Override
        public void onBindViewHolder(OverViewHolder holder, int position) {
            // mutate gives this row's drawable its own state, so recoloring one dot does not
            // change dots in other rows that share the same background.
            GradientDrawable drawable = (GradientDrawable) holder.view_dot.getBackground().mutate();
            // Dots alternate by position: even rows are lime green and odd rows use the other
            // color.
            if (position % 2 == 0)
                drawable.setColor(getResources().getColor(R.color.lime_green));
            else
                drawable.setColor(getResources().getColor(R.color.bhukhro));

            // The title and description are formatted by Constants with "Q" and "A" respectively,
            // then loaded as UTF-8 HTML with no base URL.
            holder.txt_point_name.loadDataWithBaseURL(null, Constants.FormatHTMLBookmark(getActivity(), list_parts.get(position).getPointTitle(), "Q"), "text/html", "utf-8", null);

            // The start time is shown as the raw value followed by " Sec".
            holder.txt_duration.setText(list_parts.get(position).getStartTime() + " Sec");

            holder.txt_point_desc.loadDataWithBaseURL(null, Constants.FormatHTMLBookmark(getActivity(), list_parts.get(position).getPointDescription(), "A"), "text/html", "utf-8", null);

        }

        @Override
        public int getItemCount() {
            return list_parts.size();
        }

        public class OverViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.view_dot)
            View view_dot;
            @BindView(R.id.txt_point_name)
            WebView txt_point_name;
            @BindView(R.id.txt_duration)
            TextView txt_duration;
            @BindView(R.id.txt_point_desc)
            WebView txt_point_desc;

            /**
             * Binds the row's dot, title, duration and description views to this holder's fields.
             */
            public OverViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
