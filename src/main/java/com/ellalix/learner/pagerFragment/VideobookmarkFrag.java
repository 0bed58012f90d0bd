/*
 * Shows the user's bookmarked videos in a searchable list, fetched from a web API and optionally
 * narrowed to one chapter. A fetch in callapi fills list_bookmark_original and list_bookmark, then
 * installs a fresh adapter whose rows always read list_bookmark; the search box, voice input,
 * chapter events from the event bus and the filter's results all work by replacing that one list
 * and notifying the adapter. Row taps play, share, unbookmark or download a video. Downloads go
 * through a download service bound in onStart and unbound in onStop, so startDownload acts only
 * between them.
 */
package com.ellalix.learner.pagerFragment;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.speech.RecognizerIntent;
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.dbhelper.DbHelper;
import com.ellalix.learner.events.AdapterNotifyEvent;
import com.ellalix.learner.events.BookmarkFilEvent;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.BookmarkModel;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.ResponseModel;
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

public class VideobookmarkFrag extends BaseFragment {

    @BindView(R.id.rec_list)
    RecyclerView rec_list;
    @BindView(R.id.txt_no_data_des)
    TextView txt_no_data_des;
    @BindView(R.id.imgSvg)
    ImageView imgSvg;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.linNoData)
    LinearLayout linNoData;
    @BindView(R.id.txt_msg)
    TextView txt_msg;
    /**
     * Full server result from the last successful fetch, null until then; chapter events rebuild
     * list_bookmark from it instead of fetching again.
     */
    List<BookmarkModel> list_bookmark_original;

    VideoHisAdapter videoHisAdapter;
    /**
     * The list the adapter displays. Fetches, chapter events and filter results replace this
     * reference rather than only editing it, so a list captured elsewhere can be an older one.
     */
    List<BookmarkModel> list_bookmark = new ArrayList<>();
    UserModel userModel;
    @BindView(R.id.btnClear)
    Button btnClear;
    public DownloadService mservice;
    boolean mBounded;
    DbHelper dbHelper;
    /**
     * Current chapter selection; empty or "0" means no chapter narrowing. It is kept so the
     * refresh after removing a bookmark reuses the same selection.
     */
    String selected_chap_id = "";
    String selected_subject_name = "";
    String selected_chapter_name = "";
    SubjectModel subjectModel;
    int pos;

    public VideobookmarkFrag() {
        // Required empty public constructor
    }

    /**
     * The argument is not stored, so every new instance starts with no chapter selection.
     */
    public static Fragment newInstance(String someVal) {
        Fragment frag = new VideobookmarkFrag();
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.video_bookmark_frag, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    @Override
    public void initView() {
        // Stored user JSON; the share text later takes the user's first name and referral code
        // from this model.
        String strUserData = SecurePreferences.getStringPreference(getActivity(), "user_data");
        Gson gson = new Gson();
        userModel = gson.fromJson(strUserData, UserModel.class);
        dbHelper = new DbHelper(getActivity());

        rec_list.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Each keystroke reruns the filter; before the first successful fetch there is no adapter,
        // so typing has no effect.
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (videoHisAdapter != null) {
                    videoHisAdapter.getFilter().filter("" + charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The first fetch uses the field values, which start empty, so all video bookmarks are
        // requested and shown.
        callapi(selected_chap_id, selected_subject_name, selected_chapter_name);
        // A started service keeps running after the binding made in onStart is released in onStop.
        if (!isMyServiceRunning(DownloadService.class)) {
            Intent intent = new Intent(getActivity(), DownloadService.class);
            getActivity().startService(intent);
        }
    }

    @OnClick(R.id.imgVoice)
    public void onVoice() {
        // Launches speech recognition with request code 111, which onActivityResult checks. The
        // recognition language follows the stored language preference: Gujarati selects the
        // Gujarati locale, anything else selects US English.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        if (SecurePreferences.getStringPreference(getActivity(), "language").equals("Gujarati")) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "gu-IN");
        } else {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        }
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.voice_searching));
        startActivityForResult(intent, 111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first recognition result is used; it replaces the search text and the cursor
        // moves to its end before the list is filtered.
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            ArrayList<String> result = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (!result.isEmpty()) {
                String finalStr = result.get(0);
                edt_search.setText(finalStr);
                edt_search.setSelection(edt_search.getText().toString().length());
                if (videoHisAdapter != null) {
                    videoHisAdapter.getFilter().filter("" + edt_search.getText().toString());
                }
            }
        }
    }

    /**
     * Stores the selection first so later refreshes reuse it, then requests all video bookmarks
     * (type V) for the user; chapter narrowing is done locally on the response. When offline
     * nothing is requested and the current list stays on screen.
     */
    public void callapi(final String selected_chap_id, final String selected_subject_name, final String selected_chapter_name) {
        this.selected_chapter_name = selected_chapter_name;
        this.selected_subject_name = selected_subject_name;
        this.selected_chap_id = selected_chap_id;
        if (Constants.isOnline(getActivity())) {
            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            params.put("type", "V");
            WebApiHelper.callPostApi(frag_context, Constants.GET_BOOKMARK_CONTENT_API, params, true, new CallBack() {
                @Override
                public void onResponse(String response) {
                    try {
                        Gson gson = new Gson();
                        ResponseModel responseModel = gson.fromJson(response, ResponseModel.class);
                        if (responseModel.isStatus()) {
                            list_bookmark_original = responseModel.getList_bookmarked();
                            list_bookmark.clear();
                            // Example: with selected_chap_id "7" and bookmarks in chapters 7, 3
                            // and 7, two rows remain; an empty id or "0" keeps the server list as
                            // it is.
                            if (!selected_chap_id.isEmpty() && !selected_chap_id.equals("0")) {
                                for (int i = 0; i < list_bookmark_original.size(); i++) {
                                    if (list_bookmark_original.get(i).getChapterId().equals(selected_chap_id)) {
                                        list_bookmark.add(list_bookmark_original.get(i));
                                    }
                                }
                            } else {
                                list_bookmark = responseModel.getList_bookmarked();
                            }
                            // A new adapter per fetch; its filterList, and the filter it builds on
                            // first use, capture list_bookmark as it stands at this point.
                            videoHisAdapter = new VideoHisAdapter();
                            rec_list.setAdapter(videoHisAdapter);
                            // Clearing leftover search text fires onTextChanged, which filters the
                            // new adapter with an empty query and so shows the whole list.
                            if (!edt_search.getText().toString().isEmpty()) {
                                edt_search.setText("");
                            }
                            if (list_bookmark.size() > 0) {
                                rec_list.setVisibility(View.VISIBLE);
                                linNoData.setVisibility(View.GONE);
                            } else {
                                rec_list.setVisibility(View.GONE);
                                linNoData.setVisibility(View.VISIBLE);
                                // When a subject and chapter were chosen, the empty state names
                                // them and shows the clear button, which fetches again with no
                                // chapter.
                                if (!selected_subject_name.isEmpty() && !selected_chapter_name.isEmpty()) {
                                    btnClear.setVisibility(View.VISIBLE);
                                    imgSvg.setImageDrawable(getResources().getDrawable(R.drawable.svg_video_bookmark));
                                    txt_msg.setText(getResources().getString(R.string.nodatafound_with) + " \n" + selected_subject_name + " - " + selected_chapter_name);
                                } else {
                                    txt_msg.setText(frag_context.getResources().getString(R.string.no_video_bookmark));
                                    btnClear.setVisibility(View.GONE);
                                    imgSvg.setImageDrawable(frag_context.getResources().getDrawable(R.drawable.svg_video_bookmark));
                                }
                                txt_no_data_des.setText(getResources().getString(R.string.you_have_no_video_bookmarks));
                            }
                        } else {
                            // An unauthorised error logs the user out and other failures show the
                            // server message. Parse exceptions are only printed, leaving the
                            // previous list on screen.
                            if (responseModel.getError() == Constants.UNAUTHORISED) {
                                logout();
                            } else {
                                showToast(1, responseModel.getMessage());
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Compares the fully qualified class name against each running service the system reports and
     * returns true on the first match.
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
     * Rows are read from the fragment's list_bookmark, not from filterList, so whichever list the
     * filter or a chapter event installed last is the one shown.
     */
    class VideoHisAdapter extends RecyclerView.Adapter<VideoHisAdapter.VideoHisViewHolder> implements Filterable {
        CustomFilter filter;
        List<BookmarkModel> filterList;

        public VideoHisAdapter() {
            this.filterList = list_bookmark;
        }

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
            @BindView(R.id.layout_trans)
            RelativeLayout layout_trans;
            @BindView(R.id.lin_share)
            LinearLayout lin_share;
            @BindView(R.id.txt_live_counter)
            TextView txt_live_counter;
            @BindView(R.id.relative_info)
            LinearLayout relative_info;

            public VideoHisViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public VideoHisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.row_video_presentation_list, parent, false);
            VideoHisViewHolder viewHolder = new VideoHisViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(VideoHisViewHolder holder, final int position) {
            // position indexes the current list_bookmark, the same list getItemCount measures.
            final BookmarkModel bookmarkModel = list_bookmark.get(position);
            holder.txt_topic_name.setText(bookmarkModel.getVideoTitle());
            holder.txt_topic_name.setSelected(true);
            holder.txt_minute.setText(bookmarkModel.getSubjectName() + " | " + bookmarkModel.getChapterTitle() + " | " + bookmarkModel.getTotalHours() + " " + getString(R.string.hours));
            holder.txt_minute.setSelected(true);
            holder.txt_ratting.setText("0");
            // A non-empty alternate YouTube link takes precedence for the thumbnail; otherwise the
            // bookmark's own thumbnail URL is loaded, with a placeholder shown meanwhile.
            if (bookmarkModel.getOtherYoutubeLink() != null && !bookmarkModel.getOtherYoutubeLink().isEmpty()) {
                Glide.with(getActivity()).load(Constants.getYoutubeThumbnailUrlFromVideoUrl(bookmarkModel.getOtherYoutubeLink())).placeholder(R.drawable.ic_landscape_placeholder).into(holder.img_video_thumb);
            } else {
                Glide.with(getActivity()).load("" + bookmarkModel.getVideoThumb()).placeholder(R.drawable.ic_landscape_placeholder).into(holder.img_video_thumb);
            }
            int width = frag_context.getWindowManager().getDefaultDisplay().getWidth();
            // Thumbnail height is 52% of the screen width, truncated by integer math: a
            // 1080-pixel-wide screen gives 561 pixels.
            int height = width * 52 / 100;
            ViewGroup.LayoutParams params = holder.img_video_thumb.getLayoutParams();
            params.height = height;
            holder.img_video_thumb.setLayoutParams(params);
            RelativeLayout.LayoutParams par2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            int margin = (int) getResources().getDimension(R.dimen._25sdp);
            // The info strip's top margin puts it a fixed distance above the thumbnail's bottom
            // edge: with a height of 561 and a 25sdp value of 66 pixels, the margin is 495. Left
            // and right margins use the 30sdp dimension.
            margin = height - margin;
            int lrmargin = (int) getResources().getDimension(R.dimen._30sdp);
            par2.setMargins(lrmargin, margin, lrmargin, 0);
            holder.relative_info.setLayoutParams(par2);
            // Sharing needs a YouTube link, so the share control shows only when one exists.
            if (bookmarkModel.getYoutube_link() == null || bookmarkModel.getYoutube_link().isEmpty()) {
                holder.lin_share.setVisibility(View.GONE);
            } else {
                holder.lin_share.setVisibility(View.VISIBLE);
            }
            // Counts 0 and 1 use one string resource and every other count uses a second one.
            if (bookmarkModel.getLive_view() == 0 || bookmarkModel.getLive_view() == 1) {
                holder.txt_live_counter.setText(bookmarkModel.getLive_view() + " " + getString(R.string.student_1));
            } else {
                holder.txt_live_counter.setText(bookmarkModel.getLive_view() + " " + getString(R.string.student_2));
            }

            // The share text combines the video link with the user's first name and referral code
            // from userModel; any exception while building it or opening the chooser is printed
            // and otherwise ignored.
            holder.lin_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((HomeActivity) getActivity()).callEvent(Constants.EVENT_21_VIDEO_SHARE_CLICKED, "HomeActivity");
                    try {
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        String shareBody = getString(R.string.watch_this_amazing_video) + "\n\n";
                        shareBody += " " + getString(R.string.here_is_link) + " \n\n" + bookmarkModel.getYoutube_link() + "\n\n";
                        shareBody += userModel.getUserFirstName() + " " + getResources().getString(R.string.hasinvite) + "\n" + getResources().getString(R.string.registernowandupon) + "\n\n ";
                        shareBody += getString(R.string.use_referral_code) + userModel.getReferral_code() + "  " + getString(R.string.at);
                        shareBody += "https://play.google.com/store/apps/details?id=com.ellalix.learner" + "\n";
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            // Every row in this list is a bookmark, so the icon is set to the bookmarked image
            // each time a row is bound.
            holder.img_bookmark.setImageResource(R.drawable.bookmark_icon);
            // A coming-soon video gets the overlay and no play button.
            if (bookmarkModel.getComing_soon() == 1) {
                holder.layout_trans.setVisibility(View.VISIBLE);
                holder.img_play.setVisibility(View.GONE);
            } else {
                holder.layout_trans.setVisibility(View.GONE);
                holder.img_play.setVisibility(View.VISIBLE);
            }
            // Looks up the local download record for this video; a completed download hides the
            // download button here.
            VidDownModel vidObj = dbHelper.getDownloadItem(bookmarkModel.getVideo_id(), "VID");
            if (vidObj != null && vidObj.getDownload_status().equalsIgnoreCase("Completed")) {
                holder.img_download.setVisibility(View.GONE);
            } else {
                holder.img_download.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
            }
            // position is captured at bind time; the removal triggers a full refetch rather than
            // removing the row locally.
            holder.img_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pos = position;
                    removeBookMark(bookmarkModel);
                }
            });
            holder.img_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity) getActivity()).callEvent(Constants.EVENT_22_VIDEO_BOOKMARK_CLICKED, "HomeActivity");
                    // The subject model is only used to describe the purchase when the video is
                    // locked. vsName is built from the download record's id and stays empty when
                    // there is no record.
                    SubjectModel subjectModel = new SubjectModel();
                    subjectModel.setSubjectId(bookmarkModel.getSubjectId());
                    subjectModel.setSubjectName(bookmarkModel.getSubjectName());
                    subjectModel.setSubject_price(bookmarkModel.getSubject_price());
                    String vsName = "";
                    VidDownModel vidObj = dbHelper.getDownloadItem(bookmarkModel.getVideo_id(), "VID");
                    if (vidObj != null) {
                        vsName = "VID_" + vidObj.getId() + ".mp4";
                    }
                    // A getIsLock() value of 0 is treated as locked and opens the purchase prompt.
                    // Otherwise an alternate YouTube link opens the YouTube player, and any other
                    // video plays through HomeActivity with the local file name, if there is one.
                    if (bookmarkModel.getIsLock() == 0) {
                        showPurchaseAlert(subjectModel);
                    } else {
                        if (bookmarkModel.getOtherYoutubeLink() != null && !bookmarkModel.getOtherYoutubeLink().isEmpty()) {
                            ((HomeActivity) getActivity()).openYoutubeActivity(bookmarkModel.getOtherYoutubeLink(), bookmarkModel.getVideoTitle(), "");
                        } else {
                            ((HomeActivity) getActivity()).playVideo(bookmarkModel.getVideo_id(), "" + bookmarkModel.getVideoThumb(), "" + bookmarkModel.getVideoUrl(), bookmarkModel.getVideoTitle(), "", vsName, bookmarkModel.getSubjectId(), bookmarkModel.getChapterId(), bookmarkModel.getVideo_id(), "V", bookmarkModel.getVideo_url_high());
                        }
                    }
                }
            });

            holder.img_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity) getActivity()).callEvent(Constants.EVENT_56_VIDEO_DOWNLOAD_CLICKED, "HomeActivity");
                    startDownload(bookmarkModel);
                }
            });

            // This runs after the download-status check, so it sets the download button's
            // visibility last: locked rows hide it, unlocked rows show it only when
            // getIs_download() is 1, and the play icon becomes either a lock or a play symbol.
            if (bookmarkModel.getIsLock() == 0) {
                holder.img_download.setVisibility(View.GONE);
                holder.img_play.setImageResource(R.drawable.lock_icon);
            } else {
                if (bookmarkModel.getIs_download() == 1) {
                    holder.img_download.setVisibility(View.VISIBLE);
                } else {
                    holder.img_download.setVisibility(View.GONE);
                }
                holder.img_play.setImageResource(R.drawable.ic_play_black_24dp);
            }

        }

        @Override
        public int getItemCount() {
            return list_bookmark.size();
        }

        @Override
        public Filter getFilter() {
            // Built when missing. Each fetch builds a new adapter and each chapter event a new
            // filter, so the search source follows both.
            if (filter == null) {
                filter = new CustomFilter(filterList);
            }
            return filter;
        }
    }

    /**
     * Matches video titles without regard to case. The source list is the fragment's list_bookmark
     * at the moment the filter is constructed.
     */
    class CustomFilter extends Filter {

        List<BookmarkModel> filterList;
        CustomFilter filter;

        public CustomFilter(List<BookmarkModel> filterList) {
            this.filterList = list_bookmark;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // For a non-empty query, the query and each title are upper-cased and compared as
            // substrings, so "alg" matches "Linear Algebra"; rows with a null title never match. A
            // null or empty query returns the source list itself.
            if (constraint != null && constraint.length() > 0) {
                constraint = constraint.toString().toUpperCase();
                ArrayList<BookmarkModel> filteredList = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getVideoTitle() != null && filterList.get(i).getVideoTitle().toUpperCase().contains(constraint)) {
                        filteredList.add(filterList.get(i));
                    }
                }
                results.count = filteredList.size();
                results.values = filteredList;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread after filtering. It swaps list_bookmark for the result so the
            // adapter's reads change; a zero count installs a new empty list instead.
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
     * Sends the bookmark's chapter, subject and mark ids with type V to the add-or-remove
     * endpoint. On success it fetches again with the stored selection, which rebuilds the list and
     * the empty state. When offline, the tap only records the analytics event.
     */
    private void removeBookMark(final BookmarkModel bookmarkModel) {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_22_VIDEO_BOOKMARK_CLICKED, "HomeActivity");
        if (Constants.isOnline(getActivity())) {
            new WebApiHelper(121, this, true);
            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            params.put("chapter_id", bookmarkModel.getChapterId());
            params.put("subject_id", bookmarkModel.getSubjectId());
            params.put("mark_id", bookmarkModel.getMarkId());
            params.put("type", "V");
            WebApiHelper.callPostApi(frag_context, Constants.ADD_OR_REMOVE_BOOKMARK_API, params, true, new CallBack() {
                @Override
                public void onResponse(String response) {
                    try {
                        Gson gson = new Gson();
                        ResponseModel responseModel = gson.fromJson(response, ResponseModel.class);
                        if (responseModel.isStatus()) {
                            callapi(selected_chap_id, selected_subject_name, selected_chapter_name);
                        } else {
                            if (responseModel.getError() == Constants.UNAUTHORISED) {
                                logout();
                            } else {
                                showToast(1, responseModel.getMessage());
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * mBounded is true only between connect and disconnect. startDownload checks it before
     * touching the service.
     */
    ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBounded = false;
            mservice = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to the download service's local binder, so this connection
            // expects a DownloadService running in the same process.
            mBounded = true;
            DownloadService.LocalBinder mLocalBinder = (DownloadService.LocalBinder) service;
            mservice = mLocalBinder.getServerInstance();
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        Intent intent = new Intent(getActivity(), DownloadService.class);
        // BIND_AUTO_CREATE creates the service if needed. The connection arrives asynchronously,
        // so mservice stays null until onServiceConnected runs. Event bus registration here pairs
        // with unregistering in onStop, so events reach this fragment only while it is started.
        getActivity().bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.btnClear)
    public void clearFilter() {
        // Fetches again with chapter "0" and blank names, which shows all bookmarks and hides the
        // clear button if the result is empty.
        callapi("0", "", "");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each onStart binds, so each onStop unbinds. Clearing the flag keeps startDownload off
        // the service until the next connection.
        getActivity().unbindService(mConnection);
        mBounded = false;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookmarkFilEvent event) {
        // The chapter id is recorded even before any data arrives, so the refresh after a bookmark
        // removal uses it. "0" restores every fetched bookmark; any other id keeps only the rows
        // from that chapter.
        selected_chap_id = event.chapterModel.getChapterId();
        if (list_bookmark_original == null || videoHisAdapter == null) {
            return;
        }
        list_bookmark = new ArrayList<>();
        if (event.chapterModel.getChapterId().equals("0")) {
            for (int i = 0; i < list_bookmark_original.size(); i++) {
                list_bookmark.add(list_bookmark_original.get(i));
            }
        } else {
            for (int i = 0; i < list_bookmark_original.size(); i++) {
                if (list_bookmark_original.get(i).getChapterId().equals(event.chapterModel.getChapterId())) {
                    list_bookmark.add(list_bookmark_original.get(i));
                }
            }
        }
        // Search text typed after this point matches only within this chapter's rows.
        videoHisAdapter.filter = new CustomFilter(list_bookmark);
        videoHisAdapter.notifyDataSetChanged();
        // Unlike callapi, this empty state only switches visibility and leaves the message texts
        // as they were.
        if (list_bookmark.size() > 0) {
            rec_list.setVisibility(View.VISIBLE);
            linNoData.setVisibility(View.GONE);
        } else {
            rec_list.setVisibility(View.GONE);
            linNoData.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdapterNotifyEvent(AdapterNotifyEvent event) {
        // Redraws every row, so each row rereads its download record from the database.
        setNotifyAdapter();
    }

    /**
     * videoHisAdapter stays null until a fetch succeeds, so this does nothing before one.
     */
    public void setNotifyAdapter() {
        if (videoHisAdapter == null) {
            return;
        }
        videoHisAdapter.notifyDataSetChanged();
    }

    public void parseData(int requestCode, String response) {
    }

    private void showPurchaseAlert(SubjectModel subjectModel) {
        ((HomeActivity) getActivity()).showPurchase(subjectModel);
    }

    @Override
    public void onBack() {
    }

    /**
     * Builds the video, chapter and subject models the service needs from the bookmark. Nothing
     * happens unless the service is bound. A completed record only shows a toast; otherwise any
     * file already at the target path is deleted, and the download is requested only when the
     * device is online.
     */
    private void startDownload(BookmarkModel bookmarkModel) {
        VideoList videoModel = new VideoList();
        videoModel.setVideoId(bookmarkModel.getVideo_id());
        videoModel.setVideoTitle(bookmarkModel.getVideoTitle());
        videoModel.setVideoThumb(bookmarkModel.getVideoThumb());
        videoModel.setVideoUrl(bookmarkModel.getVideoUrl());
        ChapterModel model = new ChapterModel();
        model.setChapterId(bookmarkModel.getChapterId());
        model.setChapterTitle(bookmarkModel.getChapterTitle());
        subjectModel = new SubjectModel();
        subjectModel.setSubjectId(bookmarkModel.getSubjectId());
        subjectModel.setSubjectName(bookmarkModel.getSubjectName());
        if (mservice != null && mBounded) {
            VidDownModel vidObj = dbHelper.getDownloadItem(videoModel.getVideoId(), "VID");
            if (vidObj != null && vidObj.getDownload_status().equalsIgnoreCase("Completed")) {
                showToast(2, getString(R.string.already_download));
            } else {
                // The target file is VID_ followed by the video id and .mp4, inside a folder in
                // the app's private files directory.
                File direct = new File(getActivity().getFilesDir() + "/Easy Education");
                File file = new File(direct + "/" + "VID_" + videoModel.getVideoId() + ".mp4");
                if (file.exists()) {
                    file.delete();
                }
                if (Constants.isOnline(getActivity())) {
                    mservice.downloadVideo(videoModel, model, subjectModel, "VID");
                    showToast(2, getString(R.string.download_start));
                }
            }
        }
    }
}
