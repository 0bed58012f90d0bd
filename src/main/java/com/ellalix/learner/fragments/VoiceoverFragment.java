/*
 * Shows the voice-over lessons of one chapter and routes taps on each lesson to details, playback,
 * download or a purchase prompt. initView posts a list request for the chapter, and parseData
 * turns a list response into the backing list and a new adapter. The adapter decides lock state
 * per row from the subject, chapter and voice-over lock flags. It applies one rule to the row,
 * bookmark, play and download taps. A bookmark tap stores the row position and its current state
 * in fields that parseAddRemove reads when the reply arrives. onStart and onStop pair the EventBus
 * registration with binding DownloadService, and startDownload uses the service only after the
 * connection callback has delivered it.
 */
package com.ellalix.learner.fragments;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.dbhelper.DbHelper;
import com.ellalix.learner.events.SinglePurchaseEvent;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.VoiceOverModel;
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

public class VoiceoverFragment extends BaseFragment {

    @BindView(R.id.rec_voice_over)
    RecyclerView rec_voice_over;
    @BindView(R.id.txt_title)
    TextView txt_title;
    /**
     * Starts empty in initView and is replaced by the server list in parseData. The adapter reads
     * it, and it is passed whole to VoiceOverPartFrag.
     */
    List<VoiceOverModel> list;
    VoiceOverAdapter voiceOverAdapter;
    SubjectModel subjectModel;
    ChapterModel chapterModel;
    DbHelper dbHelper;
    /**
     * Bookmark state of the tapped row at the moment it was tapped. parseAddRemove flips the row
     * to the opposite of this value.
     */
    boolean is_bookmark;
    /**
     * Row index of the last bookmark tap. A second tap before the first reply arrives overwrites
     * it, together with is_bookmark.
     */
    int pos;
    /**
     * Leaves both models null, so onCreateView returns the bare layout and skips initView.
     */
    public VoiceoverFragment() {
    }

    public VoiceoverFragment(SubjectModel subjectModel, ChapterModel chapterModel) {
        this.subjectModel = subjectModel;
        this.chapterModel = chapterModel;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.voiceover_fragment, container, false);
        // Binding must happen before initView, which writes to txt_title and rec_voice_over.
        ButterKnife.bind(this, view);
        // Recreated without the subject; there is nothing to show.
        if (subjectModel == null) {
            return view;
        }
        ((HomeActivity) getActivity()).showBottomAd(subjectModel.isAnypurchase());
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps exactly one registration while
        // the fragment is started, which EventBus requires.
        EventBus.getDefault().register(this);
        Intent mIntent = new Intent(getActivity(), DownloadService.class);
        // BIND_AUTO_CREATE creates the service if needed. The connection arrives later on
        // mConnection, so mservice stays null until onServiceConnected runs.
        getActivity().bindService(mIntent, mConnection, Context.BIND_AUTO_CREATE);
        mBindCalled = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // unbindService is called whenever onStart requested a binding, even if no connection arrived.
        if (mBindCalled) {
            getActivity().unbindService(mConnection);
            mBindCalled = false;
            // A normal unbind does not trigger onServiceDisconnected, so the bound flag is cleared
            // here by hand.
            mBounded = false;
        }
    }

    /**
     * A purchase can change lock state. Rebinding every row re-reads the lock flags, so the icons
     * and tap behaviour update. The null check covers events that arrive before the list response
     * has created the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SinglePurchaseEvent singlePurchaseEvent) {
        if (voiceOverAdapter != null) {
            voiceOverAdapter.notifyDataSetChanged();
        }
    }


    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        // Must exist before any row is bound, because onBindViewHolder and startDownload both
        // query it for download records.
        dbHelper = new DbHelper(getActivity());
        // chapterModel is required here. Only the two-argument constructor sets it.
        txt_title.setText(chapterModel.getChapterTitle());
        txt_title.setSelected(true);
        list = new ArrayList<>();
        rec_voice_over.setLayoutManager(new LinearLayoutManager(getActivity()));
        rec_voice_over.setNestedScrollingEnabled(false);

        // When offline no request is sent, no adapter is ever attached, and the list stays empty.
        if (Constants.isOnline(getActivity())) {
            WebApiHelper mGetVOList = new WebApiHelper(128, this, true);
            RequestParams params = new RequestParams();
            params.put("chapter_id", chapterModel.getChapterId());
            mGetVOList.callPostApi(Constants.BASE_URL + Constants.GET_CHAPTER_VOICE_OVER_LIST_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
        // Starting the service as well as binding it keeps it running after onStop unbinds. This
        // lets downloads continue while the fragment is stopped.
        if (!isMyServiceRunning(DownloadService.class)) {
            Intent intent = new Intent(getActivity(), DownloadService.class);
            getActivity().startService(intent);
        }
    }

    /**
     * Matches running services by fully qualified class name. Passing Integer.MAX_VALUE puts no
     * cap on how many entries are scanned.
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

    /**
     * Decodes a list response. A true status replaces the list and attaches a fresh adapter. A
     * false status logs out when the error code is UNAUTHORISED, and otherwise shows the server
     * message.
     */
    public void parseData(String response) {
        Gson gson = new Gson();
        ResponseModel responseModel = gson.fromJson(response, ResponseModel.class);
        if (responseModel.isStatus()) {
            list = responseModel.getList_voiceover();
            // The adapter is created only here, so rows are never bound before the server list has
            // been stored.
            voiceOverAdapter = new VoiceOverAdapter();
            rec_voice_over.setAdapter(voiceOverAdapter);
        } else {
            if (responseModel.getError() == Constants.UNAUTHORISED) {
                logout();
            } else {
                showToast(1, responseModel.getMessage());
            }
        }
    }

    /**
     * Holds the bound service instance. Both callbacks update mBounded, and startDownload requires
     * both mBounded and a non-null mservice.
     */
    ServiceConnection mConnection = new ServiceConnection() {
        public void onServiceDisconnected(ComponentName name) {
            mBounded = false;
            mservice = null;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            mBounded = true;
            // The cast depends on DownloadService returning its LocalBinder, which holds only when
            // the service runs in the same process.
            DownloadService.LocalBinder mLocalBinder = (DownloadService.LocalBinder) service;
            mservice = mLocalBinder.getServerInstance();
        }
    };

    public DownloadService mservice;
    boolean mBounded;
    boolean mBindCalled;

    /**
     * Does nothing, and shows no message, if the service is not yet connected or the device is
     * offline.
     */
    private void startDownload(VoiceOverModel voiceOverModel) {
        if (mservice != null && mBounded) {
            if (Constants.isOnline(getActivity())) {

                VidDownModel vidDownModel = dbHelper.getDownloadItem(voiceOverModel.getVoiceoverId(), "VO");
                // Only a record whose status equals "Completed", ignoring case, counts as
                // downloaded. Pending or missing records fall through and start a new download.
                if (vidDownModel != null && vidDownModel.getDownload_status().equalsIgnoreCase("Completed")) {
                    showToast(2, getString(R.string.already_download));
                } else {
                    // Removes any leftover file for this voice-over before the service downloads
                    // it again. For example, voice-over id 57 maps to <filesDir>/Easy
                    // Education/VO_57.mp4.
                    File folder = new File(getActivity().getFilesDir() + "/Easy Education");
                    File file = new File(folder + "/VO_" + voiceOverModel.getVoiceoverId() + ".mp4");
                    if (file.exists())
                        file.delete();
                    // The "VO" type here matches the key used by getDownloadItem, so the row icon
                    // and the completed check find this download.
                    mservice.downloadVideoVO(voiceOverModel, chapterModel,subjectModel, "VO");

                    showToast(2, getString(R.string.download_start));
                }
            }
        }
    }


    private void showPurchaseAlert() {
        ((HomeActivity) getActivity()).showPurchase(subjectModel);
    }

    /**
     * The analytics event is sent even when offline. The request itself is posted only when
     * online, so an offline tap changes nothing.
     */
    private void addRemoveBookmark(VoiceOverModel voiceOverModel) {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_38_VOICEOVER_ADD_REMOVE_BOOKMARK_CLICKED, "HomeActivity");
        if (Constants.isOnline(getActivity())) {
            WebApiHelper mGetAddBookMark = new WebApiHelper(129, this, true);
            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            params.put("chapter_id", chapterModel.getChapterId());
            params.put("subject_id", chapterModel.getSubjectId());
            params.put("mark_id", voiceOverModel.getVoiceoverId());
            params.put("type", "O");

            mGetAddBookMark.callPostApi(Constants.BASE_URL + Constants.ADD_OR_REMOVE_BOOKMARK_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    /**
     * The new bookmark state comes from is_bookmark captured at tap time, not from the reply. For
     * example, if row 3 was bookmarked, the tap stored true and 3, and success sets row 3 to not
     * bookmarked and rebinds the list.
     */
    public void parseAddRemove(String response) {
        Gson gson = new Gson();
        ResponseModel responseModel = gson.fromJson(response, ResponseModel.class);
        if (responseModel.isStatus()) {
            if (is_bookmark) {
                list.get(pos).setIsBookmark(false);
            } else {
                list.get(pos).setIsBookmark(true);
            }
            voiceOverAdapter.notifyDataSetChanged();
        } else {
            if (responseModel.getError() == Constants.UNAUTHORISED) {
                logout();
            } else {
                showToast(1, responseModel.getMessage());
            }
        }
    }

    public class VoiceOverAdapter extends RecyclerView.Adapter<VoiceOverAdapter.ItemViewHolder> {

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_presentation_list, parent, false);

            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, final int position) {
            // position is captured as final by the four click listeners below. The listeners are
            // replaced on every bind, so they always refer to the row currently shown.
            final VoiceOverModel voiceOverModel = list.get(position);
            holder.txt_topic_name.setText(voiceOverModel.getVoiceoverTitle());
            holder.txt_topic_name.setSelected(true);
            // For example, a duration of "12" is shown as "12 " followed by the minutes string
            // resource.
            holder.txt_minute.setText(voiceOverModel.getVoiceoverDuration() + " " + getResources().getString(R.string.minutes));
            holder.txt_ratting.setText(voiceOverModel.getVoiceoverRating());

            // Memory and disk caching are both turned off, so the thumbnail is fetched again on
            // every bind. Prefixing "" turns a null thumb into the text "null" rather than a null
            // model.
            Glide.with(getActivity())
                    .load("" + voiceOverModel.getVoiceoverThumb())
                    .error(getResources().getDrawable(R.drawable.class_image))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.app_icon)
                    .into(holder.img_video_thumb);

            // The server's is_download value of 1 is the only value that shows the download icon.
            if (voiceOverModel.getIs_download() == 1) {
                holder.img_download.setVisibility(View.VISIBLE);
            } else {
                holder.img_download.setVisibility(View.GONE);
            }

            // Tints the download icon green when a completed record exists for this voice-over,
            // and black otherwise. This is why rebinding refreshes it after a download finishes.
            VidDownModel vidDownModel = dbHelper.getDownloadItem(voiceOverModel.getVoiceoverId(), "VO");
            if (vidDownModel != null && vidDownModel.getDownload_status().equalsIgnoreCase("Completed")) {
                holder.img_download.setColorFilter(ContextCompat.getColor(getActivity(), R.color.green), PorterDuff.Mode.SRC_IN);
            } else {
                holder.img_download.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.SRC_IN);
            }

            if (voiceOverModel.isIsBookmark()) {
                holder.img_bookmark.setImageResource(R.drawable.bookmark_icon);
            } else {
                holder.img_bookmark.setImageResource(R.drawable.bookmark_not);
            }

            // Lock rule shared by every tap handler below: an unlocked subject (isLock 1) opens
            // everything. Otherwise a row is locked only when both the voice-over and the chapter
            // have isLock 0. For example, subject 0, chapter 1 and voice-over 0 gives a playable
            // row.
            if (subjectModel.getIsLock() == 1) {
                holder.img_play.setImageResource(R.drawable.ic_play_black_24dp);
            } else {
                if (voiceOverModel.getIsLock() == 0 && chapterModel.getIsLock() == 0) {
                    holder.img_play.setImageResource(R.drawable.lock_icon);
                } else {
                    holder.img_play.setImageResource(R.drawable.ic_play_black_24dp);
                }
            }

            // An unlocked row opens VoiceOverPartFrag with the whole list and this position. A
            // locked row opens the purchase prompt for the subject.
            holder.rel_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (subjectModel.getIsLock() == 1) {
                        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_37_VOICEOVER_DETAILS_CLICKED, "HomeActivity");
                        loadFragmentFull(new VoiceOverPartFrag(subjectModel, chapterModel, list, position), "VoiceOverPartFrag");
                    } else {
                        if (voiceOverModel.getIsLock() == 0 && chapterModel.getIsLock() == 0) {
                            showPurchaseAlert();
                        } else {
                            ((HomeActivity) getActivity()).callEvent(Constants.EVENT_37_VOICEOVER_DETAILS_CLICKED, "HomeActivity");
                            loadFragmentFull(new VoiceOverPartFrag(subjectModel, chapterModel, list, position), "VoiceOverPartFrag");
                        }
                    }
                }
            });

            // Records the row's current bookmark state and position before posting the toggle
            // request. parseAddRemove depends on both values.
            holder.img_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (subjectModel.getIsLock() == 1) {
                        if (voiceOverModel.isIsBookmark()) {
                            is_bookmark = true;
                            pos = position;
                            addRemoveBookmark(voiceOverModel);
                        } else {
                            is_bookmark = false;
                            pos = position;
                            addRemoveBookmark(voiceOverModel);
                        }
                    } else {
                        if (voiceOverModel.getIsLock() == 0 && chapterModel.getIsLock() == 0) {
                            showPurchaseAlert();
                        } else {
                            if (voiceOverModel.isIsBookmark()) {
                                is_bookmark = true;
                                pos = position;
                                addRemoveBookmark(voiceOverModel);
                            } else {
                                is_bookmark = false;
                                pos = position;
                                addRemoveBookmark(voiceOverModel);
                            }
                        }
                    }
                }
            });

            holder.img_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity) getActivity()).callEvent(Constants.EVENT_39_VOICEOVER_PLAY_CLICKED, "HomeActivity");

                    // With no download record the path stays empty. Otherwise the file name is
                    // built from the record's own id.
                    VidDownModel vidDownModel = dbHelper.getDownloadItem(voiceOverModel.getVoiceoverId(), "VO");
                    String videoPath = "";
                    if (vidDownModel != null) {
                        videoPath = "VO_" + vidDownModel.getId() + ".mp4";
                    }

                    // Unlocked rows pass the voice-over's ids, URLs, both quality URLs, its title
                    // and teacher, and the local path to HomeActivity.playVideo. Locked rows get
                    // the purchase prompt instead.
                    if (subjectModel.getIsLock() == 1) {
                        ((HomeActivity) getActivity()).playVideo(voiceOverModel.getVoiceoverId(), "" + voiceOverModel.getVoiceoverThumb(), "" + voiceOverModel.getVoiceoverUrl(), voiceOverModel.getVoiceoverTitle(), voiceOverModel.getTeacherName(), videoPath, subjectModel.getSubjectId(), chapterModel.getChapterId(), voiceOverModel.getVoiceoverId(), "O",voiceOverModel.getVideo_url_high());
                    } else {
                        if (voiceOverModel.getIsLock() == 0 && chapterModel.getIsLock() == 0) {
                            showPurchaseAlert();
                        } else {
                            ((HomeActivity) getActivity()).playVideo(voiceOverModel.getVoiceoverId(), "" + voiceOverModel.getVoiceoverThumb(), "" + voiceOverModel.getVoiceoverUrl(), voiceOverModel.getVoiceoverTitle(), voiceOverModel.getTeacherName(), videoPath, subjectModel.getSubjectId(), chapterModel.getChapterId(), voiceOverModel.getVoiceoverId(), "O",voiceOverModel.getVideo_url_high());
                        }
                    }
                }
            });

            holder.img_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity) getActivity()).callEvent(Constants.EVENT_40_VOICEOVER_DOWNLOAD_CLICKED, "HomeActivity");
                    // The same lock rule decides between startDownload and the purchase prompt.
                    // startDownload may still do nothing if the service is not connected.
                    if (subjectModel.getIsLock() == 1) {
                        startDownload(voiceOverModel);
                    } else {
                        if (voiceOverModel.getIsLock() == 0 && chapterModel.getIsLock() == 0) {
                            showPurchaseAlert();
                        } else {
                            startDownload(voiceOverModel);
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The list is never null here, because the adapter is attached only after parseData
            // has assigned the server list.
            return list.size();
        }

        /**
         * Holds the views of one row. They are bound in the constructor, so each recycled holder
         * keeps its views across rebinds.
         */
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

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
