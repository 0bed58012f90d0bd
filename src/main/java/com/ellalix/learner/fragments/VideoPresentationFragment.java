/*
 * Shows the videos of one chapter in a scrolling list, fetched from the chapter content API when
 * online or read from the local database when offline, and routes each row's taps to playback,
 * sharing, bookmarking, downloading or a purchase prompt. initView loads the list and builds the
 * adapter only once the list is in hand. A running download service is bound between onStart and
 * onStop so that download taps can hand work to it. The adapter reads the fragment's list, models
 * and database helper directly, and EventBus purchase or notify events redraw it. Bookmark taps
 * store the row index and its prior state in fields that the API callback reads back.
 */
package com.ellalix.learner.fragments;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.ellalix.learner.events.AdapterNotifyEvent;
import com.ellalix.learner.events.SinglePurchaseEvent;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.TypeModel;
import com.ellalix.learner.model.UserModel;
import com.ellalix.learner.model.VideoList;
import com.ellalix.learner.vid_download.DownloadService;
import com.ellalix.learner.vid_download.VidDownModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Needs the subject, chapter and type models from the three-argument constructor; built with the
 * empty one, the models stay null and initView loads nothing.
 */
public class VideoPresentationFragment extends BaseFragment {

    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    /**
     * Models passed in by the constructor; chapterModel and typeModel supply the request ids, and
     * subjectModel decides the ad, download and playback paths.
     */
    SubjectModel subjectModel;
    ChapterModel chapterModel;
    TypeModel typeModel;
    /**
     * Logged-in user parsed from stored JSON in initView; the share text reads its first name and
     * referral code.
     */
    UserModel userModel;
    VideoListAdapter videoListAdapter;
    /**
     * Rows shown by the adapter. The API result or the database replaces it as a whole, and it is
     * also passed to the video screens along with the tapped position.
     */
    List<VideoList> list;

    DbHelper dbHelper;
    /**
     * Bookmark state of the tapped row before the request, and that row's position; both are set
     * just before addRemoveBookmark so that its callback knows which row to flip and to what.
     */
    boolean is_bookmark;
    int pos;
    /**
     * mservice is written only by mConnection; mBounded is set by mConnection and cleared by it or
     * by onStop. startDownload requires both.
     */
    public DownloadService mservice;
    boolean mBounded;
    private boolean mBindRequested;

    public VideoPresentationFragment(SubjectModel subjectModel, ChapterModel chapterModel, TypeModel typeModel) {
        this.subjectModel = subjectModel;
        this.chapterModel = chapterModel;
        this.typeModel = typeModel;
    }

    public VideoPresentationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_presentation, container, false);
        ButterKnife.bind(this, view);

        // Without a subject no ad call is made. With one, an ad is preloaded only when nothing was
        // purchased, and the bottom ad is told the purchase state.
        if (subjectModel != null) {
            if (!subjectModel.isAnypurchase()){
                AdsUtilities.getInstance(getActivity()).loadAd(getActivity());
            }
            ((HomeActivity) getActivity()).showBottomAd(subjectModel.isAnypurchase());
        }
        // initView uses the views bound by ButterKnife above, so it must run after bind.
        initView();
        return view;
    }

    @Override
    @OnClick({R.id.lin_back})
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        // SecurePreferences holds the user as JSON under user_data; Gson turns it into a
        // UserModel.
        userModel = new Gson().fromJson(SecurePreferences.getStringPreference(getActivity(), "user_data"), UserModel.class);
        dbHelper = new DbHelper(getActivity());
        // When no chapter was given, all loading is skipped, leaving the list without an adapter.
        if (chapterModel != null) {
            if (chapterModel.getChapterTitle() != null)
                txt_title.setText(chapterModel.getChapterTitle());
            txt_title.setSelected(true);

            list = new ArrayList<>();
            recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycle.setNestedScrollingEnabled(false);
            // Online, the adapter is created inside the API callback once the list arrives;
            // offline, the stored list for this chapter is used straight away. Either way the
            // adapter is attached only after list holds the rows it will count.
            if (Constants.isOnlineWithoutMsg(getActivity())) {
                getChapterVideoListApi();
            } else {
                list = dbHelper.getVideoListData(chapterModel.getChapterId());
                videoListAdapter = new VideoListAdapter();
                recycle.setAdapter(videoListAdapter);
            }

            // start the download service if it is not running yet
            if (!isMyServiceRunning(DownloadService.class)) {
                Intent intent = new Intent(getActivity(), DownloadService.class);
                getActivity().startService(intent);
            }

        }

    }

    /**
     * Posts the chapter id and the type's id and name. On a true status the returned video list
     * replaces list and a new adapter is attached. A false status logs out on the unauthorised
     * error code and otherwise shows the server message; a parse failure is only printed.
     */
    private void getChapterVideoListApi() {
        RequestParams params = new RequestParams();
        params.put("chapter_id", chapterModel.getChapterId());
        params.put("type_id", typeModel.getTypeId());
        params.put("type_name", typeModel.getQuestionType());
        WebApiHelper.callPostApi(frag_context, Constants.GET_CHAPTER_CONTENT_API, params, true, new CallBack() {
            @Override
            public void onResponse(String result) {
                try {
                    ResponseModel responseModel = new Gson().fromJson(result, ResponseModel.class);
                    if (responseModel.isStatus()) {
                        list = responseModel.getVideo_list();
                        videoListAdapter = new VideoListAdapter();
                        recycle.setAdapter(videoListAdapter);
                    } else {
                        if (responseModel.getError() == Constants.UNAUTHORISED)
                            logout();
                        else
                            showToast(1, responseModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Walks every running service the ActivityManager reports and matches on the fully qualified
     * class name, so initView starts the download service only when no running entry has that
     * name.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration here pairs with unregister in onStop, so the subscriber methods below
        // receive events only while the fragment is started.
        EventBus.getDefault().register(this);
        Intent mIntent = new Intent(getActivity(), DownloadService.class);
        // mBounded turns true only in onServiceConnected. onStop unbinds whenever the bind request
        // was accepted, even if the connection has not completed yet.
        mBindRequested = getActivity().bindService(mIntent, mConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Clearing mBounded makes startDownload ignore taps until the next connection, even though
        // mservice keeps its last value.
        if (mBindRequested) {
            getActivity().unbindService(mConnection);
            mBindRequested = false;
            mBounded = false;
        }
    }

    /**
     * A purchase event may change what rows show, so all rows are redrawn; the event is ignored
     * before the adapter exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SinglePurchaseEvent event) {
        if (videoListAdapter != null) {
            videoListAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdapterNotifyEvent(AdapterNotifyEvent event) {
        setNotifyAdapter();
    }

    /**
     * Public, so other code can trigger a redraw; does nothing until a list has been loaded.
     */
    public void setNotifyAdapter() {
        if (videoListAdapter != null) {
            videoListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inner class, so it can read the fragment's list, models, dbHelper and resources; it holds no
     * data of its own.
     */
    public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ItemViewHolder> {

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_presentation_list, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // Every view and listener is set on each bind, because a recycled holder keeps
            // whatever the previous row set.
            VideoList videoList = list.get(position);
            holder.txt_topic_name.setText(videoList.getVideoTitle());
            holder.txt_topic_name.setSelected(true);
            holder.txt_minute.setText(videoList.getVideoDuration() + " " + getResources().getString(R.string.minutes));
            holder.txt_ratting.setText(videoList.getVideoRating());
            // A non-empty other YouTube link wins over the stored thumbnail, and Constants derives
            // the thumbnail URL from that link. Otherwise the thumbnail value is joined to an
            // empty string, so a null value becomes the text null.
            if (videoList.getOtherYoutubeLink() != null && !videoList.getOtherYoutubeLink().isEmpty()) {
                String youtube_video_id = Constants.getYoutubeThumbnailUrlFromVideoUrl(videoList.getOtherYoutubeLink());
                Glide.with(getActivity()).load(youtube_video_id).placeholder(R.drawable.ic_landscape_placeholder).into(holder.img_video_thumb);
            } else {
                Glide.with(getActivity()).load("" + videoList.getVideoThumb()).placeholder(R.drawable.ic_landscape_placeholder).into(holder.img_video_thumb);
            }

            Display displaysize = frag_context.getWindowManager().getDefaultDisplay();
            // Thumbnail height is 52 percent of the display width; for example, a 1080 px wide
            // display gives 1080 * 52 / 100 = 561 px, with integer division dropping any fraction.
            int _width = ((displaysize.getWidth() * 52) / 100);
            ViewGroup.LayoutParams params = holder.img_video_thumb.getLayoutParams();
            params.height = _width;
            holder.img_video_thumb.setLayoutParams(params);

            // The info block's top margin is the thumbnail height minus _25sdp, so it starts that
            // far above the thumbnail's bottom edge, and it gets _30sdp margins on both sides.
            int _centerWidth = _width - (int) getResources().getDimension(R.dimen._25sdp);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params2.setMargins((int) getResources().getDimension(R.dimen._30sdp), _centerWidth, (int) getResources().getDimension(R.dimen._30sdp), 0);
            holder.relative_info.setLayoutParams(params2);

            // Counts of 0 and 1 use the student_1 string and all others use student_2; for
            // example, 1 gives the first form and 5 the second.
            if (videoList.getLive_view() == 0 || videoList.getLive_view() == 1) {
                holder.txt_live_counter.setText(videoList.getLive_view() + " " + getResources().getString(R.string.student_1));
            } else {
                holder.txt_live_counter.setText(videoList.getLive_view() + " " + getResources().getString(R.string.student_2));
            }
            if (videoList.isIsBookmark()) {
                holder.img_bookmark.setImageResource(R.drawable.bookmark_icon);
            } else {
                holder.img_bookmark.setImageResource(R.drawable.bookmark_not);
            }


            // The download icon shows only for a purchased subject and a video flagged
            // downloadable; the download-record check further down may hide it again.
            if (subjectModel != null && subjectModel.isAnypurchase() && videoList.getIs_download() == 1) {
                holder.img_download.setVisibility(View.VISIBLE);
            } else {
                holder.img_download.setVisibility(View.GONE);
            }

            // Coming-soon rows get the overlay and lose the play button.
            if (videoList.getComing_soon() == 1) {
                holder.layout_trans.setVisibility(View.VISIBLE);
                holder.img_play.setVisibility(View.GONE);
            } else {
                holder.layout_trans.setVisibility(View.GONE);
                holder.img_play.setVisibility(View.VISIBLE);
            }

            // Share is offered only when the video has a YouTube link, because the share text
            // embeds that link.
            if (videoList.getYoutube_link() != null && !videoList.getYoutube_link().isEmpty()) {
                holder.lin_share.setVisibility(View.VISIBLE);
            } else {
                holder.lin_share.setVisibility(View.GONE);
            }

            holder.lin_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity) getActivity()).callEvent(Constants.EVENT_21_VIDEO_SHARE_CLICKED, "HomeActivity");
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        String msg = getString(R.string.watch_this_amazing_video) + "\n\n";
                        msg = msg + " " + getString(R.string.here_is_link) + " \n\n" + videoList.getYoutube_link() + "\n\n";
                        // The message joins localized strings, the video link, the user's first
                        // name and referral code, and ends with the app's store page; it relies on
                        // userModel from initView.
                        msg = msg + userModel.getUserFirstName() + " " + getResources().getString(R.string.hasinvite) + "\n" + getResources().getString(R.string.registernowandupon) + "\n\n " + getString(R.string.use_referral_code) + userModel.getReferral_code() + "  " + getString(R.string.at);
                        String shareMess = msg + " https://play.google.com/store/apps/details?id=com.ellalix.learner" + "\n";
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMess);
                        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // A download record whose status equals Completed, ignoring case, hides the icon; any
            // other state keeps its current visibility and tints it black.
            VidDownModel vidDownModel = dbHelper.getDownloadItem(videoList.getVideoId(), "VID");
            if (vidDownModel != null && vidDownModel.getDownload_status().equalsIgnoreCase("Completed")) {
                holder.img_download.setVisibility(View.GONE);
            } else {
                holder.img_download.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
            }

            // An isLock value of 0 marks the video as locked: the lock icon shows, and row and
            // play taps lead to the purchase prompt.
            if (videoList.getIsLock() == 0) {
                holder.img_play.setImageResource(R.drawable.lock_icon);
            } else {
                holder.img_play.setImageResource(R.drawable.ic_play_black_24dp);
            }

            // Unlocked rows open VideoViewFrag with the whole list and this position. Purchasers
            // and pro users go straight there; everyone else goes through the full-screen video ad
            // first.
            holder.rel_row.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if (videoList.getIsLock() == 0){
                        showPurchaseAlert();
                    }else {
                        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_20_VIDEO_DETAIL_CLICKED, "HomeActivity");
                        if((subjectModel != null && subjectModel.isAnypurchase())||SecurePreferences.getIntegerPreference(getActivity(), "is_pro") == 1) {
                            loadFragmentFull(new VideoViewFrag(subjectModel, chapterModel, list, position), "VideoViewFrag");
                        }else {
                            ((HomeActivity) getActivity()).showFullVideoAd(new VideoViewFrag(subjectModel, chapterModel, list, position), "VideoViewFrag");
                        }
                    }
                }
            });
            holder.img_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity) getActivity()).callEvent(Constants.EVENT_22_VIDEO_BOOKMARK_CLICKED, "HomeActivity");
                    // If the subject has isLock 1, any row can be bookmarked. Otherwise both the
                    // video and the chapter must have an isLock other than 0, or the purchase
                    // prompt shows. Each bookmarking branch records the current state and position
                    // before calling addRemoveBookmark.
                    if (subjectModel != null && subjectModel.getIsLock() == 1) {
                        if (videoList.isIsBookmark()) {
                            is_bookmark = true;
                            pos = position;
                            addRemoveBookmark(videoList);
                        } else {
                            is_bookmark = false;
                            pos = position;
                            addRemoveBookmark(videoList);
                        }
                    } else {
                        if (videoList.getIsLock() == 0 || chapterModel.getIsLock() == 0) {
                            showPurchaseAlert();
                        } else {
                            if (videoList.isIsBookmark()) {
                                is_bookmark = true;
                                pos = position;
                                addRemoveBookmark(videoList);
                            } else {
                                is_bookmark = false;
                                pos = position;
                                addRemoveBookmark(videoList);
                            }
                        }
                    }
                }
            });

            holder.img_play.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // videoName stays empty unless a download record exists; then it is built from
                    // that record's id, so id 7 gives VID_7.mp4.
                    String videoName = "";
                    VidDownModel vidDownModel = dbHelper.getDownloadItem(videoList.getVideoId(), "VID");
                    if (vidDownModel != null) {
                        videoName = "VID_" + vidDownModel.getId() + ".mp4";
                    }
                    if (videoList.getIsLock() == 0){
                        showPurchaseAlert();
                    }else{
                        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_19_CHAPTER_VIDEO_CLICKED, "HomeActivity");
                        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_20_VIDEO_DETAIL_CLICKED, "HomeActivity");
                        // Purchasers and pro users play directly, while others get the ad flow
                        // first. In both paths a non-empty other YouTube link opens the YouTube
                        // screen instead of the normal player.
                        if((subjectModel != null && subjectModel.isAnypurchase()) || SecurePreferences.getIntegerPreference(getActivity(),"is_pro") == 1) {
                            if (videoList.getOtherYoutubeLink() != null && !videoList.getOtherYoutubeLink().isEmpty()) {
                                ((HomeActivity) getActivity()).openYoutubeActivity(videoList.getOtherYoutubeLink(),videoList.getVideoTitle(),"");
                            } else {
                                ((HomeActivity) getActivity()).playVideoList(videoList.getVideoId(), ""+ videoList.getVideoThumb(), ""+ videoList.getVideoUrl(), videoList.getVideoTitle(), videoList.getTeacherName(), videoName,subjectModel.getSubjectId(),chapterModel.getChapterId(),videoList.getVideoId(), "V", videoList.getVideo_url_high(),position,list);
                            }
                        }else {
                            if (videoList.getOtherYoutubeLink() != null && !videoList.getOtherYoutubeLink().isEmpty()) {
                                ((HomeActivity) getActivity()).openYoutubeActivity(videoList.getOtherYoutubeLink(),videoList.getVideoTitle(),"");
                            } else {
                                ((HomeActivity) getActivity()).adForVideoActivity(true, videoList.getVideoId(), "" + videoList.getVideoThumb(), "" + videoList.getVideoUrl(), videoList.getVideoTitle(), videoList.getTeacherName(), videoName, subjectModel.getSubjectId(), chapterModel.getChapterId(), videoList.getVideoId(), "V", videoList.getVideo_url_high(),position,list);
                            }
                        }
                    }
                }
            });

            holder.img_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity) getActivity()).callEvent(Constants.EVENT_56_VIDEO_DOWNLOAD_CLICKED, "HomeActivity");
                    // If the subject has isLock 1, the download starts at once. Otherwise the
                    // purchase prompt shows only when both the video and the chapter have isLock
                    // 0, and any other combination downloads.
                    if (subjectModel != null && subjectModel.getIsLock() == 1) {
                        startDownload(videoList);
                    } else {
                        if (videoList.getIsLock() == 0 && chapterModel.getIsLock() == 0) {
                            showPurchaseAlert();
                        } else {
                            startDownload(videoList);
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the fragment's current list field, so assigning a new list changes what the
            // next refresh shows.
            return list.size();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.rel_row)
            RelativeLayout rel_row;
            @BindView(R.id.txt_topic_name)
            TextView txt_topic_name;
            @BindView(R.id.txt_minute)
            TextView txt_minute;
            @BindView(R.id.txt_complete)
            TextView txt_complete;
            @BindView(R.id.txt_ratting)
            TextView txt_ratting;
            @BindView(R.id.img_bookmark)
            ImageView img_bookmark;
            @BindView(R.id.img_video_thumb)
            ImageView img_video_thumb;
            @BindView(R.id.img_play)
            ImageView img_play;
            @BindView(R.id.img_download)
            ImageView img_download;
            @BindView(R.id.layout_trans)
            RelativeLayout layout_trans;
            @BindView(R.id.lin_share)
            LinearLayout lin_share;
            @BindView(R.id.txt_live_counter)
            TextView txt_live_counter;
            @BindView(R.id.relative_info)
            LinearLayout relative_info;

            public ItemViewHolder(View itemView) {
                super(itemView);
                // ButterKnife fills the fields through the generated binding class for this
                // holder.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Does nothing unless the service is connected and the device is online. A video already
     * marked Completed only triggers a toast. Otherwise any existing VID_<videoId>.mp4 in the Easy
     * Education folder under the app's files directory is deleted, and then the service is asked
     * to download the video.
     */
    private void startDownload(VideoList videoList) {
        if (mservice != null && mBounded) {
            if (Constants.isOnline(getActivity())) {
                VidDownModel vidDownModel = dbHelper.getDownloadItem(videoList.getVideoId(), "VID");
                if (vidDownModel != null && vidDownModel.getDownload_status().equalsIgnoreCase("Completed")) {
                    showToast(2, getString(R.string.already_download));
                } else {
                    File root = new File(getActivity().getFilesDir() + "/Easy Education");
                    File aud = new File(root + "/VID_" + videoList.getVideoId() + ".mp4");
                    if (aud.exists()) {
                        aud.delete();
                    }
                    mservice.downloadVideo(videoList, chapterModel, subjectModel, "VID");
                    showToast(2, getString(R.string.download_start));
                }

            }
        }
    }

    private void showPurchaseAlert() {
        ((HomeActivity) getActivity()).showPurchase(subjectModel);
    }

    /**
     * Sends nothing when offline. No add-or-remove flag is sent. On success the row at pos is set
     * to the opposite of is_bookmark, so a bookmarked row (is_bookmark true) becomes unbookmarked,
     * and all rows are redrawn. Errors are handled as in getChapterVideoListApi.
     */
    private void addRemoveBookmark(VideoList videoList) {
        if (Constants.isOnline(getActivity())) {
            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            params.put("chapter_id", chapterModel.getChapterId());
            params.put("subject_id", chapterModel.getSubjectId());
            params.put("mark_id", videoList.getVideoId());
            params.put("type", "V");
            WebApiHelper.callPostApi(frag_context, Constants.ADD_BOOKMARK_CONTENT_API, params, true, new CallBack() {
                @Override
                public void onResponse(String result) {
                    try {
                        ResponseModel responseModel = new Gson().fromJson(result, ResponseModel.class);
                        if (responseModel.isStatus()) {
                            list.get(pos).setIsBookmark(is_bookmark ? false : true);
                            videoListAdapter.notifyDataSetChanged();
                        } else {
                            if (responseModel.getError() == Constants.UNAUTHORISED)
                                logout();
                            else
                                showToast(1, responseModel.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * onServiceConnected casts the binder to DownloadService's LocalBinder to reach the service
     * instance, so the cast succeeds only for that in-process binder; onServiceDisconnected clears
     * both fields.
     */
    ServiceConnection mConnection = new ServiceConnection() {

        public void onServiceDisconnected(ComponentName name) {
            mBounded = false;
            mservice = null;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            mBounded = true;
            DownloadService.LocalBinder mLocalBinder = (DownloadService.LocalBinder) service;
            mservice = mLocalBinder.getServerInstance();
        }
    };

}
