/*
 * Shows the user's voice-over bookmarks, fetched from the web API with request code 130. The list
 * can be narrowed by chapter through a BookmarkFilEvent and by title through the search box. A row
 * can remove its bookmark with request code 131, and a successful removal refetches the list. A
 * row can also play the item or download it through a bound DownloadService. parseData handles
 * both request codes. The adapter, the title filter and the chapter filter all share list_bookmark
 * as the displayed list, and list_bookmark_original keeps the full server list. onCreateView binds
 * the views before initView uses them, and onStart/onStop pair the service binding with the
 * EventBus registration.
 */
package com.ellalix.learner.pagerFragment;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
import com.ellalix.learner.events.BookmarkFilEvent;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.BookmarkModel;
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

public class VoicebookmarkFrag extends BaseFragment {

    @BindView(R.id.rec_list)
    RecyclerView rec_list;

    /**
     * The list the adapter actually displays. getItemCount and onBindViewHolder read it, and the
     * chapter and title filters replace it with a new list and then notify the adapter.
     */
    List<BookmarkModel> list_bookmark = new ArrayList<>();
    /**
     * The full list from the last successful 130 response. It is null until that response arrives,
     * and chapter events only record their chapter id while it is null.
     */
    List<BookmarkModel> list_bookmark_original;
    int pos;
    @BindView(R.id.edt_search)
    EditText edt_search;

    /**
     * A chapter id of "" or "0" means all chapters. The two names only choose the empty-state
     * message and decide whether the Clear button shows.
     */
    String selected_chap_id = "", selected_subject_name = "", selected_chapter_name = "";


    /**
     * Null until the first list response; a new adapter is built on every successful fetch.
     */
    VOHisAdapter videoHisAdapter;
    DbHelper dbHelper;

    @BindView(R.id.linNoData)
    LinearLayout lin_nodata;

    @BindView(R.id.imgSvg)
    ImageView imgSvg;

    @BindView(R.id.txt_msg)
    TextView txt_msg;

    @BindView(R.id.txt_no_data_des)
    TextView txt_no_data_des;

    @BindView(R.id.btnClear)
    Button btnClear;


    public static Fragment newInstance(String video_id) {
        return new VoicebookmarkFrag();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is bound before initView runs, because initView dereferences rec_list and
        // edt_search.
        View avengerView = inflater.inflate(R.layout.video_bookmark_frag, container, false);
        ButterKnife.bind(this, avengerView);

        initView();
        return avengerView;
    }


    @Override
    public void initView() {
        dbHelper = new DbHelper(getActivity());
        final LinearLayoutManager layoutManager_ = new LinearLayoutManager(getActivity());
        rec_list.setLayoutManager(layoutManager_);
        // Each keystroke reruns the adapter's title filter with the full current text. Before the
        // first response the adapter is null, so typing has no effect.
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (videoHisAdapter != null) {
                    videoHisAdapter.getFilter().filter(s + "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Starting the service, not just binding to it, keeps downloads running after onStop
        // unbinds.
        checkDownloadService();
    }


    /**
     * The selection is stored before the online check, so the stored chapter changes even when no
     * request is sent. parseData applies it when the 130 response arrives, and type "O" selects
     * voice-over bookmarks.
     */
    public void callApi(String id, String subject_name, String chapter_name) {
        selected_chapter_name = chapter_name;
        selected_subject_name = subject_name;
        selected_chap_id = id;

        if (Constants.isOnline(getActivity())) {
            WebApiHelper webApiHelper = new WebApiHelper(130, this, true);
            RequestParams requestParams = new RequestParams();
            requestParams.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            requestParams.put("type", "O");
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.GET_BOOKMARK_LIST_API, requestParams, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    @Override
    public void onBack() {

    }


    /**
     * Builds the voice-over, chapter and subject models the download service expects from one
     * bookmark. Nothing happens until the service is connected. A download already recorded as
     * Completed only shows a toast. Otherwise any leftover file is deleted before a new download
     * starts.
     */
    private void startDownload(BookmarkModel bookmarkModel) {
        VoiceOverModel voiceOverModel = new VoiceOverModel();
        voiceOverModel.setVoiceoverId(bookmarkModel.getVoiceover_id());
        voiceOverModel.setVoiceoverTitle(bookmarkModel.getVoiceover_title());
        voiceOverModel.setVoiceoverThumb(bookmarkModel.getVoiceover_thumb());
        voiceOverModel.setVoiceoverUrl(bookmarkModel.getVoiceover_url());

        ChapterModel chapterModel = new ChapterModel();
        chapterModel.setChapterId(bookmarkModel.getChapterId());
        chapterModel.setChapterTitle(bookmarkModel.getChapterTitle());

        SubjectModel subjectModel = new SubjectModel();
        subjectModel.setSubjectId(bookmarkModel.getSubjectId());
        subjectModel.setSubjectName(bookmarkModel.getSubjectName());

        // mBounded turns true as soon as the bind is requested, but mservice stays null until
        // onServiceConnected, so both must be checked.
        if (mservice != null && mBounded) {
            VidDownModel downloadItem = dbHelper.getDownloadItem(voiceOverModel.getVoiceoverId(), "VO");
            if (downloadItem != null && downloadItem.getDownload_status().equalsIgnoreCase("Completed")) {
                showToast(2, getString(R.string.already_download));

            } else {
                // The path is built from the voice-over id; for example, id 42 gives filesDir/Easy
                // Education/VO_42.mp4. Deleting the file first keeps a partial file from a failed
                // attempt out of the new download.
                File mfile = new File(getActivity().getFilesDir() + "/Easy Education");
                File file = new File(mfile + "/VO_" + voiceOverModel.getVoiceoverId() + ".mp4");
                if (file.exists()) {
                    file.delete();
                }

                // When offline, the old file is still deleted but no download starts and no
                // message is shown.
                if (Constants.isOnline(getActivity())) {
                    mservice.downloadVideoVO(voiceOverModel, chapterModel, subjectModel, "VO");
                    showToast(2, getString(R.string.download_start));
                }

            }
        }
    }

    boolean mBounded;
    public DownloadService mservice;

    /**
     * mBounded is also set when the bind is requested; both are cleared together.
     * onServiceDisconnected runs when the service's process is lost, not on unbindService.
     */
    ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBounded = false;
            mservice = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBounded = true;
            DownloadService.LocalBinder mLocalBinder = (DownloadService.LocalBinder) service;
            mservice = mLocalBinder.getServerInstance();
        }
    };

    /**
     * Compares class names across all running services; the Integer.MAX_VALUE limit means the list
     * is not truncated.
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
     * Starts the service only when it is not already running, so a download in progress is not
     * restarted.
     */
    private void checkDownloadService() {
        if (!isMyServiceRunning(DownloadService.class)) {
            Intent i1 = new Intent(getActivity(), DownloadService.class);
            getActivity().startService(i1);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Intent mIntent = new Intent(getActivity(), DownloadService.class);
        // mBounded records the accepted bind request, so onStop unbinds even before the
        // connection arrives.
        mBounded = getActivity().bindService(mIntent, mConnection, Context.BIND_AUTO_CREATE);
        // Registered only between onStart and onStop, so chapter events that arrive while the
        // fragment is stopped are not delivered.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Guarding on mBounded prevents unbindService from being called for a bind that was never
        // accepted, which would throw.
        if (mBounded) {
            getActivity().unbindService(mConnection);
            mBounded = false;
        }

        EventBus.getDefault().unregister(this);

    }

    /**
     * Runs on the main thread, so it can touch views and the adapter directly. The chapter id is
     * stored first, so a list that arrives later still applies this chapter. For example, if the
     * originals have chapter ids 5, 5 and 7, an event for 7 leaves one row, and an event for "0"
     * copies all three.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookmarkFilEvent bookmarkFilEvent) {
        selected_chap_id = bookmarkFilEvent.chapterModel.getChapterId();
        if (list_bookmark_original == null || videoHisAdapter == null) {
            return;
        }
        list_bookmark = new ArrayList<>();
        if (bookmarkFilEvent.chapterModel.getChapterId().equals("0")) {

            for (int i = 0; i < list_bookmark_original.size(); i++) {
                list_bookmark.add(list_bookmark_original.get(i));
            }
        } else {

            for (int i = 0; i < list_bookmark_original.size(); i++) {
                if (list_bookmark_original.get(i).getChapterId().equals(bookmarkFilEvent.chapterModel.getChapterId())) {
                    list_bookmark.add(list_bookmark_original.get(i));
                }
            }
        }
        // Dropping the cached filter makes getFilter build a fresh CustomFilter, which takes the
        // new chapter-filtered list. Without this, searching would keep filtering the previous
        // chapter's rows.
        videoHisAdapter.filter = null;
        videoHisAdapter.notifyDataSetChanged();
        if (list_bookmark.size() > 0) {
            rec_list.setVisibility(View.VISIBLE);
            lin_nodata.setVisibility(View.GONE);
        } else {
            rec_list.setVisibility(View.GONE);
            lin_nodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Deserializes the whole response with Gson, then branches on the request code that was passed
     * to WebApiHelper: 130 loads the list and 131 confirms a removal.
     */
    public void parseData(int requestType, String stringResponse) {
        ResponseModel responseModel;
        Gson gson = new Gson();
        responseModel = gson.fromJson(stringResponse, ResponseModel.class);

        if (requestType == 130) {

            if (responseModel.isStatus()) {
                list_bookmark_original = responseModel.getList_bookmarked();
                // Clears the list object that is currently shown before it is refilled or
                // replaced, so no rows from the previous fetch survive.
                list_bookmark.clear();

                if (selected_chap_id.isEmpty() || selected_chap_id.equals("0")) {

                    // In this branch the displayed list and list_bookmark_original are the same
                    // list object.
                    list_bookmark = responseModel.getList_bookmarked();
                } else {
                    for (int i = 0; i < list_bookmark_original.size(); i++) {
                        if (list_bookmark_original.get(i).getChapterId().equals(selected_chap_id)) {
                            list_bookmark.add(list_bookmark_original.get(i));
                        }
                    }

                }
                // The new adapter starts with no cached filter, so later searches run over the
                // list just built.
                videoHisAdapter = new VOHisAdapter();
                rec_list.setAdapter(videoHisAdapter);

                // Setting empty text fires onTextChanged, which filters the new adapter with an
                // empty constraint; that returns the whole list, so the search box and the rows
                // stay in step.
                if (!edt_search.getText().toString().isEmpty()) {
                    edt_search.setText("");
                }

                if (list_bookmark.size() > 0) {
                    rec_list.setVisibility(View.VISIBLE);
                    lin_nodata.setVisibility(View.GONE);
                } else {

                    rec_list.setVisibility(View.GONE);
                    lin_nodata.setVisibility(View.VISIBLE);

                    // The chapter-specific message appears only when both names are known,
                    // together with the Clear button. For example, "Physics" and "Optics" produce
                    // the no-data prefix, a line break, then "Physics - Optics".
                    if (!selected_subject_name.isEmpty() && !selected_chapter_name.isEmpty()) {
                        btnClear.setVisibility(View.VISIBLE);
                        imgSvg.setImageDrawable(getResources().getDrawable(R.drawable.svg_voiceover));
                        txt_msg.setText(getResources().getString(R.string.nodatafound_with) + " \n" + selected_subject_name + " - " + selected_chapter_name);
                    } else {
                        txt_msg.setText(getResources().getString(R.string.no_voiceover_bookmark));
                        btnClear.setVisibility(View.GONE);
                        imgSvg.setImageDrawable(getResources().getDrawable(R.drawable.svg_voiceover));
                    }

                    txt_no_data_des.setText(getResources().getString(R.string.you_have_no_voiceover_bookmarks));
                }


            } else {

                // An unauthorised error ends the session; any other failure shows the server's
                // message.
                if (responseModel.getError() == Constants.UNAUTHORISED) {
                    logout();
                } else {
                    showToast(1, responseModel.getMessage());
                }

            }
        } else if (requestType == 131) {


            if (responseModel.isStatus()) {

                // A successful removal refetches with the stored selection, so the removed row
                // disappears and the chapter filter is applied again.
                callApi(selected_chap_id, selected_subject_name, selected_chapter_name);
            } else {

                if (responseModel.getError() == Constants.UNAUTHORISED) {
                    logout();
                } else {
                    showToast(1, responseModel.getMessage());
                }

            }
        }

    }

    /**
     * Matches the search text against voice-over titles, ignoring case, by upper-casing both sides
     * and testing contains. For example, "opt" becomes "OPT" and matches "Optics Intro". Titles
     * that are null never match. Android's Filter runs performFiltering on a worker thread and
     * publishResults on the UI thread.
     */
    class CustomFilter extends Filter {
        CustomFilter filter;
        List<BookmarkModel> filterList;

        public CustomFilter(List<BookmarkModel> filterList) {
            // filterList refers to list_bookmark as it is when the filter is created. Later
            // searches narrow that list, not whatever list_bookmark holds afterwards.
            this.filterList = list_bookmark;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            if (constraint != null && constraint.length() > 0) {
                //CONSTRAINT TO UPPER
                constraint = constraint.toString().toUpperCase();
                ArrayList<BookmarkModel> filteredCats = new ArrayList<>();

                for (int i = 0; i < filterList.size(); i++) {

                    if (filterList.get(i).getVoiceover_title() != null && filterList.get(i).getVoiceover_title().toUpperCase().contains(constraint)) {
                        filteredCats.add(filterList.get(i));
                    }
                }

                results.count = filteredCats.size();
                results.values = filteredCats;

            } else {
                results.count = filterList.size();
                results.values = filterList;
            }


            return results;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // A match count of zero swaps in a new empty list rather than clearing the base list,
            // so the next search can still find rows in filterList.
            if (results != null && results.count > 0) {
                list_bookmark = (ArrayList<BookmarkModel>) results.values;
                videoHisAdapter.notifyDataSetChanged();
            } else {
                list_bookmark = new ArrayList<>();
                videoHisAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Rows are read from the fragment's list_bookmark, not from this adapter's own field, so any
     * code that replaces list_bookmark must notify this adapter.
     */
    class VOHisAdapter extends RecyclerView.Adapter<VOHisAdapter.VideoHisViewHolder> implements Filterable {
        CustomFilter filter;
        List<BookmarkModel> filterList = list_bookmark;


        @NonNull
        @Override
        public VideoHisViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.row_video_presentation_list, parent, false);
            return new VOHisAdapter.VideoHisViewHolder(view);
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onBindViewHolder(@NonNull final VideoHisViewHolder holder, int position) {
            // position indexes list_bookmark, so it stays valid only while getItemCount reports
            // the size of that same list.
            final BookmarkModel bookmarkModel = list_bookmark.get(position);

            holder.txt_topic_name.setText(bookmarkModel.getVoiceover_title());
            holder.txt_topic_name.setSelected(true);
            holder.txt_minute.setText(bookmarkModel.getSubjectName() + " | " + bookmarkModel.getChapterTitle() + " | " + bookmarkModel.getTotalHours() + " " + getString(R.string.hours));
            holder.txt_minute.setSelected(true);
            holder.txt_ratting.setText("0");


            // Concatenating with "" turns a null thumbnail into the string "null" rather than
            // passing null to Glide. Memory and disk caching are both off, so the thumbnail is
            // loaded again on every bind.
            Glide.with(getActivity())
                    .load("" + bookmarkModel.getVoiceover_thumb())
                    .error(getResources().getDrawable(R.drawable.class_image))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.app_icon)
                    .into(holder.img_video_thumb);

            holder.img_bookmark.setImageResource(R.drawable.bookmark_icon);

            // The download record is read from the database on every bind. The icon turns green
            // only for a Completed download and stays black when the download is pending or has no
            // record.
            VidDownModel downloadItem = dbHelper.getDownloadItem(bookmarkModel.getVoiceover_id(),"VO");

            if (downloadItem != null) {

                if (downloadItem.getDownload_status().equalsIgnoreCase("Completed")) {
                    holder.img_download.setColorFilter(ContextCompat.getColor(getActivity(), R.color.green), android.graphics.PorterDuff.Mode.SRC_IN);
                } else {
                    holder.img_download.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
                }
            } else {
                holder.img_download.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
            }

            // Removal goes through request 131, whose success refetches the whole list instead of
            // removing this row locally.
            holder.img_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pos = position;
                    removeBookMark(bookmarkModel);
                }
            });

            // The server's is_download flag decides whether the download icon shows at all; any
            // value other than 1 hides it.
            if (bookmarkModel.getIs_download() == 1) {
                holder.img_download.setVisibility(View.VISIBLE);
            } else {
                holder.img_download.setVisibility(View.GONE);
            }

            holder.img_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((HomeActivity) getActivity()).callEvent(Constants.EVENT_39_VOICEOVER_PLAY_CLICKED, "HomeActivity");
                    // The download record is looked up again at click time, so a download that
                    // finished after the row was bound is still found. With a record whose id is
                    // 9, the file name passed to playVideo is "VO_9.mp4"; without a record, an
                    // empty name is passed.
                    VidDownModel downloadItem = dbHelper.getDownloadItem(bookmarkModel.getVoiceover_id(), "VO");

                    String file_name_path = "";

                    if (downloadItem != null) {
                        file_name_path = "VO" + "_" + downloadItem.getId() + ".mp4";
                    }

                    ((HomeActivity) getActivity()).playVideo("0", bookmarkModel.getVoiceover_thumb() + "", bookmarkModel.getVoiceover_url() + "", bookmarkModel.getVoiceover_title(), "", file_name_path, bookmarkModel.getSubjectId(), bookmarkModel.getChapterId(), bookmarkModel.getVoiceover_id(), "O", bookmarkModel.getVideo_url_high());

                }
            });


            holder.img_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startDownload(bookmarkModel);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list_bookmark.size();
        }

        @Override
        public Filter getFilter() {
            // The filter is built once per adapter and reused; onMessageEvent nulls it so the next
            // call rebuilds it over the chapter-filtered list.
            if (filter == null) { // if its first time
                filter = new VoicebookmarkFrag.CustomFilter(filterList);
            }
            return filter;
        }

        /**
         * Its fields are filled by the generated binding when ButterKnife.bind runs in the
         * constructor.
         */
        public class VideoHisViewHolder extends RecyclerView.ViewHolder {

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


            public VideoHisViewHolder(@NonNull View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Sends request 131 with the bookmark's chapter, subject and mark ids and type "O". When
     * offline, nothing is sent and no message appears, but the analytics event is still recorded.
     */
    private void removeBookMark(BookmarkModel bookmarkModel) {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_55_BOOKMARK_FILTER_CLICKED, "HomeActivity");
        if (Constants.isOnline(getActivity())) {
            WebApiHelper webApiHelper = new WebApiHelper(131, this, true);
            RequestParams requestParams = new RequestParams();
            requestParams.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            requestParams.put("chapter_id", bookmarkModel.getChapterId());
            requestParams.put("subject_id", bookmarkModel.getSubjectId());
            requestParams.put("mark_id", bookmarkModel.getMarkId());
            requestParams.put("type", "O");
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.ADD_OR_REMOVE_BOOKMARK_API, requestParams, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    /**
     * Reloads with chapter "0" and empty names, which shows every chapter, hides the Clear button
     * and selects the generic empty-state message.
     */
    @OnClick(R.id.btnClear)
    public void clearFilter() {
        callApi("0", "", "");
    }
}
