/*
 * Shows the user's video bookmarks in a searchable list. callapi loads every type V bookmark from
 * the server into list_bookmark_original, optionally narrows them to one chapter in list_bookmark,
 * and builds a fresh VideoHisAdapter. The search box, voice input and BookmarkFilEvent then
 * replace list_bookmark, which the adapter reads on every bind and count. Each row can play,
 * share, download or unbookmark its video, and a removal reloads through callapi with the saved
 * selection. onStart binds DownloadService and registers for events, and onStop undoes both, so
 * downloads start only while the service is connected.
 */
package com.ellalix.learner.pagerFragment;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.PorterDuff;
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

public class VideobookmarkFragNew extends BaseFragment {
    @BindView(R.id.rec_list)
    RecyclerView rec_list;
    /**
     * Rebuilt on each successful load and null until then, which the search watcher, the voice
     * result and the event handlers check before use.
     */
    VideoHisAdapter videoHisAdapter;
    @BindView(R.id.edt_search)
    EditText edt_search;
    /**
     * The list the adapter shows. onBindViewHolder and getItemCount read this field directly, and
     * callapi, the filter and BookmarkFilEvent each replace or refill it.
     */
    List<BookmarkModel> list_bookmark = new ArrayList<>();
    /**
     * Every bookmark from the last successful response, unfiltered; chapter events rebuild
     * list_bookmark from it. Null until the first load succeeds.
     */
    List<BookmarkModel> list_bookmark_original;
    @BindView(R.id.linNoData)
    LinearLayout linNoData;
    @BindView(R.id.txt_msg)
    TextView txt_msg;
    @BindView(R.id.btnClear)
    Button btnClear;
    /**
     * The last selection passed to callapi. removeBookMark reloads with these, so a chapter filter
     * survives a removal; an empty chapter id or "0" means no chapter filter.
     */
    String selected_chap_id = "",selected_subject_name = "",selected_chapter_name = "";
    @BindView(R.id.txt_no_data_des)
    TextView txt_no_data_des;
    int  pos;
    boolean mBounded;

    DbHelper dbHelper;
    /**
     * Set only while connected to DownloadService through mConnection; startDownload does nothing
     * while it is null.
     */
    public DownloadService mservice;
    SubjectModel subjectModel;
    /**
     * Parsed from the stored user_data JSON in initView; the share message reads the first name
     * and referral code from it.
     */
    UserModel userModel;

    @BindView(R.id.imgSvg)
    ImageView imgSvg;

    public static Fragment newInstance(String content){
        return new VideobookmarkFragNew();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_bookmark_frag, container, false);
        // Views must be bound before initView, which sets the layout manager and the watcher on
        // them and later fills them.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
         userModel=new Gson().fromJson(SecurePreferences.getStringPreference(getActivity(),"user_data"),UserModel.class);
        dbHelper=new DbHelper(getActivity());
        rec_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each keystroke reruns the adapter's filter with the whole box text. Before a load there
        // is no adapter, so typing changes nothing.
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
        // Uses the fields' initial empty selection, so the first load shows every bookmark.
        callapi(selected_chap_id,selected_subject_name,selected_chapter_name);
        // The service is started here as well as bound in onStart, so it keeps running after
        // onStop unbinds it.
        if (!isMyServiceRunning(DownloadService.class)) {
            Intent i = new Intent(getActivity(), DownloadService.class);
            getActivity().startService(i);
        }
    }
    @OnClick(R.id.rel_voice)
    public void onVoice() {
        // Starts free-form speech input, and the result comes back to onActivityResult under
        // request code 111, which must match there. The locale is gu-IN when the stored language
        // preference is exactly Gujarati and en-US otherwise.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        if (SecurePreferences.getStringPreference(getActivity(),
                "language").equals("Gujarati")) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                    "gu-IN");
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
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {

            // Only the first hypothesis in the returned list is used.
            ArrayList<String> result = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (!result.isEmpty()) {
                String txt = result.get(0);
                // setText fires the watcher, which already filters. The cursor is then moved to
                // the end of the recognised text.
                edt_search.setText(txt);
                edt_search.setSelection(edt_search.getText().toString().length());
                if (videoHisAdapter != null) {
                    videoHisAdapter.getFilter().filter(edt_search.getText().toString() + "");
                }
            }
        }
    }
    /**
     * Stores the selection first so that later reloads reuse it, then posts user_id and type V to
     * the bookmark API. Offline it does nothing and the current list stays. The callback reads the
     * arguments, not the fields.
     */
    public void callapi(String chapter_id,String subject_name,String chapter_name) {
        this.selected_chapter_name=chapter_name;
        this.selected_subject_name=subject_name;
        this.selected_chap_id=chapter_id;

        if (Constants.isOnline(getActivity())) {
            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            params.put("type", "V");
            WebApiHelper.callPostApi(frag_context, Constants.GET_BOOKMARK_CONTENT_API, params, true, new CallBack() {
                @Override
                public void onResponse(String response) {
                    try {
                        ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
                        if (responseModel.isStatus()) {
                            list_bookmark_original=responseModel.getList_bookmarked();
                            list_bookmark.clear();
                            // A chapter id other than empty or "0" keeps exact id matches only.
                            // For example, chapter "12" with 5 bookmarks, 2 of them in chapter 12,
                            // shows those 2.
                            if(!chapter_id.isEmpty() && !chapter_id.equals("0")) {
                                for (int i = 0; i < list_bookmark_original.size(); i++) {
                                    if (list_bookmark_original.get(i).getChapterId().equals(chapter_id)) {
                                        list_bookmark.add(list_bookmark_original.get(i));
                                    }
                                }
                            }else{
                                // Without a chapter filter, list_bookmark becomes the same list
                                // object as list_bookmark_original, not a copy.
                                list_bookmark=responseModel.getList_bookmarked();
                            }
                            // A new adapter brings a new filter built over this list, so earlier
                            // search results are dropped.
                            videoHisAdapter = new VideoHisAdapter();
                            rec_list.setAdapter(videoHisAdapter);
                            // Clearing the box runs the new filter with empty text, which
                            // republishes the whole list just set; this is skipped when the box is
                            // already empty.
                            if (!edt_search.getText().toString().isEmpty()) {
                                edt_search.setText("");
                            }
                            if (list_bookmark.size() > 0) {
                                rec_list.setVisibility(View.VISIBLE);
                                linNoData.setVisibility(View.GONE);
                            } else {
                                rec_list.setVisibility(View.GONE);
                                linNoData.setVisibility(View.VISIBLE);
                                // Without both names, only the generic empty message shows and the
                                // clear button is hidden. With both, the message names the subject
                                // and chapter, and the button lets clearFilter reload unfiltered.
                                if (subject_name.isEmpty() || chapter_name.isEmpty()){
                                    txt_msg.setText(frag_context.getResources().getString(R.string.no_video_bookmark));
                                    btnClear.setVisibility(View.GONE);
                                    imgSvg.setImageDrawable(frag_context.getResources().getDrawable(R.drawable.svg_video_bookmark));
                                }else {
                                    btnClear.setVisibility(View.VISIBLE);
                                    imgSvg.setImageDrawable(getResources().getDrawable(R.drawable.svg_video_bookmark));
                                    txt_msg.setText(getResources().getString(R.string.nodatafound_with)+" \n"+subject_name + " - " + chapter_name);
                                }
                                txt_no_data_des.setText(getResources().getString(R.string.you_have_no_video_bookmarks));
                            }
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
                        // Parse or view errors are printed and swallowed, leaving the current list
                        // on screen.
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * Scans the running services for one whose class name equals serviceClass's, and returns true
     * on the first match.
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
     * Shows the fragment's list_bookmark rather than a list of its own; filterList keeps the list
     * present at construction for the filter.
     */
    class VideoHisAdapter extends RecyclerView.Adapter<VideoHisAdapter.VideoHisViewHolder> implements Filterable {
        List<BookmarkModel> filterList;
        CustomFilter filter;

        public VideoHisAdapter() {
            this.filterList = list_bookmark;

        }

        @NonNull
        @Override
        public VideoHisAdapter.VideoHisViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.row_video_presentation_list, viewGroup, false);
            VideoHisAdapter.VideoHisViewHolder viewHolder = new VideoHisAdapter.VideoHisViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull VideoHisAdapter.VideoHisViewHolder viewHolder, final int position) {

            // Reads the fragment's list directly, so position indexes whatever list the last
            // filter or event published.
            final BookmarkModel bookmarkModel = list_bookmark.get(position);
            viewHolder.txt_topic_name.setText(bookmarkModel.getVideoTitle());
            viewHolder.txt_topic_name.setSelected(true);
            // Joins subject, chapter and total hours with " | " and ends with the hours label.
            viewHolder.txt_minute.setText(bookmarkModel.getSubjectName()+" | "+bookmarkModel.getChapterTitle()+" | "+bookmarkModel.getTotalHours()+" "+getString(R.string.hours));
            viewHolder.txt_minute.setSelected(true);

            viewHolder.txt_ratting.setText("0");

            // Items with another YouTube link use the thumbnail derived from that link. The rest
            // load videoThumb, where "" + turns a null into the text "null".
            if (bookmarkModel.getOtherYoutubeLink() != null && !bookmarkModel.getOtherYoutubeLink().isEmpty()) {
                Glide.with(getActivity()).load(Constants.getYoutubeThumbnailUrlFromVideoUrl(bookmarkModel.getOtherYoutubeLink()))
                        .placeholder(R.drawable.ic_landscape_placeholder).into(viewHolder.img_video_thumb);
            }else
                Glide.with(getActivity()).load("" + bookmarkModel.getVideoThumb())
                        .placeholder(R.drawable.ic_landscape_placeholder).into(viewHolder.img_video_thumb);

            // Thumbnail height is 52% of the screen width, using integer math that rounds down;
            // for example, 1080 px wide gives 1080 * 52 / 100 = 561 px.
            int width = frag_context.getWindowManager().getDefaultDisplay().getWidth();
            int height = width * 52 / 100;
            ViewGroup.LayoutParams params = viewHolder.img_video_thumb.getLayoutParams();
            params.height = height;
            viewHolder.img_video_thumb.setLayoutParams(params);

            // The info block's top margin is that height minus _25sdp, with _30sdp side margins,
            // so its position follows the thumbnail size.
            height = height - (int) getResources().getDimension(R.dimen._25sdp);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins((int) getResources().getDimension(R.dimen._30sdp), height, (int) getResources().getDimension(R.dimen._30sdp), 0);
            viewHolder.relative_info.setLayoutParams(layoutParams);
            // Share is offered only when a YouTube link exists, since that link is what gets
            // shared.
            if (bookmarkModel.getYoutube_link() == null || bookmarkModel.getYoutube_link().isEmpty()){
                viewHolder.lin_share.setVisibility(View.GONE);
            }else
                viewHolder.lin_share.setVisibility(View.VISIBLE);

            // Counts 0 and 1 use student_1, and every other count, for example 5, uses student_2.
            if (bookmarkModel.getLive_view() == 0 || bookmarkModel.getLive_view() == 1) {
                viewHolder.txt_live_counter.setText(bookmarkModel.getLive_view() + " " + getString(R.string.student_1));
            } else {
                viewHolder.txt_live_counter.setText(bookmarkModel.getLive_view() + " " + getString(R.string.student_2));
            }

            // Logs the share event, then builds the text from the video link, the user's name and
            // referral code, and the store listing address, and opens a chooser. Any failure is
            // printed.
            viewHolder.lin_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((HomeActivity) getActivity()).callEvent(Constants.EVENT_21_VIDEO_SHARE_CLICKED, "HomeActivity");
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        String shareMessage = getString(R.string.watch_this_amazing_video) + "\n\n";
                        shareMessage = shareMessage + " " + getString(R.string.here_is_link) + " \n\n" + bookmarkModel.getYoutube_link() + "\n\n";
                        shareMessage = shareMessage + userModel.getUserFirstName() + " " + getResources().getString(R.string.hasinvite) + "\n" + getResources().getString(R.string.registernowandupon)+ "\n\n "+getString(R.string.use_referral_code) + userModel.getReferral_code()+"  "+getString(R.string.at);
                        shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.ellalix.learner" + "\n";
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Every row here is a bookmark, so the bookmark icon is set unconditionally.
            viewHolder.img_bookmark.setImageResource(R.drawable.bookmark_icon);

            // coming_soon equal to 1 shows the overlay and hides play; any other value shows play.
            if (bookmarkModel.getComing_soon() == 1) {
                viewHolder.layout_trans.setVisibility(View.VISIBLE);
                viewHolder.img_play.setVisibility(View.GONE);
            } else {
                viewHolder.layout_trans.setVisibility(View.GONE);
                viewHolder.img_play.setVisibility(View.VISIBLE);
            }
            // A download record whose status is Completed, ignoring case, hides the download
            // button; otherwise the button is tinted black.
            VidDownModel vidDownModel = dbHelper.getDownloadItem(bookmarkModel.getVideo_id(), "VID");
            if (vidDownModel != null && vidDownModel.getDownload_status().equalsIgnoreCase("Completed")) {
                viewHolder.img_download.setVisibility(View.GONE);
            } else {
                viewHolder.img_download.setColorFilter(ContextCompat.getColor(getActivity(),R.color.black), PorterDuff.Mode.SRC_IN);
            }

            // Unbookmarking goes straight to the server, and the row disappears only after
            // removeBookMark's reload succeeds.
            viewHolder.img_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pos=position;
                    removeBookMark(bookmarkModel);
                }
            });
            // isLock 0 opens the purchase prompt for the video's subject. Otherwise another
            // YouTube link opens the YouTube screen, and anything else plays through HomeActivity.
            // When a download record exists it passes the local name VID_<record id>.mp4 (id 42
            // gives VID_42.mp4), else an empty name.
            viewHolder.img_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((HomeActivity) getActivity()).callEvent(Constants.EVENT_22_VIDEO_BOOKMARK_CLICKED, "HomeActivity");
                    SubjectModel subjectModel = new SubjectModel();
                    subjectModel.setSubjectId(bookmarkModel.getSubjectId());
                    subjectModel.setSubjectName(bookmarkModel.getSubjectName());
                    subjectModel.setSubject_price(bookmarkModel.getSubject_price());
                    String fileName = "";
                    VidDownModel vidDownModel = dbHelper.getDownloadItem(bookmarkModel.getVideo_id(), "VID");
                    if (vidDownModel != null) {
                        fileName = "VID_" + vidDownModel.getId() + ".mp4";
                    }
                    if (bookmarkModel.getIsLock() == 0) {
                        showPurchaseAlert(subjectModel);
                    } else {
                        if (bookmarkModel.getOtherYoutubeLink() != null && !bookmarkModel.getOtherYoutubeLink().isEmpty()) {
                            ((HomeActivity) getActivity()).openYoutubeActivity(bookmarkModel.getOtherYoutubeLink(),bookmarkModel.getVideoTitle(),"");
                        } else
                            ((HomeActivity) getActivity()).playVideo(bookmarkModel.getVideo_id(), "" + bookmarkModel.getVideoThumb(), "" + bookmarkModel.getVideoUrl(), bookmarkModel.getVideoTitle(), "", fileName, bookmarkModel.getSubjectId(),bookmarkModel.getChapterId(),bookmarkModel.getVideo_id(),"V",bookmarkModel.getVideo_url_high());
                    }
                }
            });

            viewHolder.img_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((HomeActivity) getActivity()).callEvent(Constants.EVENT_56_VIDEO_DOWNLOAD_CLICKED, "HomeActivity");
                    startDownload(bookmarkModel);
                }
            });

            // Runs after the download-status check, so for an unlocked video is_download alone
            // decides whether the download button shows. A locked video always hides it and shows
            // the lock icon.
            if (bookmarkModel.getIsLock() == 0) {
                viewHolder.img_download.setVisibility(View.GONE);
                viewHolder.img_play.setImageResource(R.drawable.lock_icon);
            } else {
                if (bookmarkModel.getIs_download() == 1) {
                    viewHolder.img_download.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.img_download.setVisibility(View.GONE);
                }
                viewHolder.img_play.setImageResource(R.drawable.ic_play_black_24dp);
            }

        }

        @Override
        public int getItemCount() {
            // Counts list_bookmark, the same list binding reads, so the two stay in step after
            // each publish.
            return list_bookmark.size();
        }

        @Override
        public Filter getFilter() {

            // The filter is created when missing: once per adapter and after each chapter event. It
            // searches the list captured on that getFilter call.
            if (filter == null) {
                filter = new CustomFilter(filterList);
            }

            return filter;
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

            public VideoHisViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Filters by video title. As with any Filter, performFiltering runs off the main thread and
     * publishResults runs on it.
     */
    class CustomFilter extends Filter {
        List<BookmarkModel> filterList;

        public CustomFilter(List<BookmarkModel> filterList) {
            // always filters the fragment's current bookmark list; the argument is ignored
            this.filterList = list_bookmark;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Matching is a substring test with both sides upper-cased, so "alg" matches "Linear
            // Algebra". A null title never matches.
            if (constraint != null && constraint.length() > 0) {
                constraint = constraint.toString().toUpperCase();
                ArrayList<BookmarkModel> filteredPlayers = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getVideoTitle() != null && filterList.get(i).getVideoTitle().toUpperCase().contains(constraint)) {
                        filteredPlayers.add(filterList.get(i));
                    }
                }

                results.count = filteredPlayers.size();
                results.values = filteredPlayers;
            } else {

                // Empty or null text returns the whole captured list, which undoes an earlier
                // search.
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Zero matches publish a new empty list, so no rows show; the no-data panel is not
            // switched here.
            if (results != null && results.count > 0) {
                // The result becomes list_bookmark, but this filter keeps searching its own
                // captured list. Each query therefore starts from the full set, not from the
                // previous result.
                list_bookmark = (ArrayList<BookmarkModel>) results.values;
                videoHisAdapter.notifyDataSetChanged();
            } else {
                list_bookmark = new ArrayList<>();
                videoHisAdapter.notifyDataSetChanged();
            }
        }

    }



    /**
     * Logs the event, then posts the row's user, chapter, subject, mark id and type to
     * ADD_BOOKMARK_CONTENT_API. Offline, nothing is sent.
     */
    private void removeBookMark(final BookmarkModel bookmarkModel) {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_22_VIDEO_BOOKMARK_CLICKED, "HomeActivity");
        if (Constants.isOnline(getActivity())) {
            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            params.put("chapter_id", bookmarkModel.getChapterId());
            params.put("subject_id", bookmarkModel.getSubjectId());
            params.put("mark_id", bookmarkModel.getMarkId());
            params.put("type", bookmarkModel.getType());
            WebApiHelper.callPostApi(frag_context, Constants.ADD_BOOKMARK_CONTENT_API, params, true, new CallBack() {
                @Override
                public void onResponse(String response) {
                    try {
                        ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
                        if (responseModel.isStatus()) {
                            // Reloads with the saved selection so the list matches the server and
                            // the chapter filter is kept.
                            callapi(selected_chap_id,selected_subject_name,selected_chapter_name);
                        } else {
                            if (responseModel.getError()==Constants.UNAUTHORISED){
                                logout();
                            }else
                                showToast(1,responseModel.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onBack() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Intent mIntent = new Intent(getActivity(), DownloadService.class);
        // Binding is paired with the unbind in onStop. mBounded records whether the bind request
        // was accepted, so onStop unbinds even before onServiceConnected runs.
        mBounded = getActivity().bindService(mIntent, mConnection, Context.BIND_AUTO_CREATE);
        // Event delivery is tied to onStart and onStop, so filter and notify events arrive only
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.btnClear)
    public void clearFilter(){
        // Chapter "0" and empty names show every bookmark, and these values become the saved
        // selection.
        callapi("0","","");
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBounded) {
            getActivity().unbindService(mConnection);
            mBounded = false;
        }
        EventBus.getDefault().unregister(this);

    }

    /**
     * This is ignored until a load has completed. Chapter "0" restores every bookmark; any other
     * id keeps exact matches only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookmarkFilEvent event) {
        // selected_chap_id is kept, so a later reload after a removal uses this selection.
        selected_chap_id = event.chapterModel.getChapterId();
        if (list_bookmark_original == null || videoHisAdapter == null) {
            return;
        }
        // Builds a new list rather than clearing the old one, because after an unfiltered load
        // list_bookmark is the very object held in list_bookmark_original.
        list_bookmark = new ArrayList<>();
        if(event.chapterModel.getChapterId().equals("0")){
            for(int i=0; i<list_bookmark_original.size(); i++){
                list_bookmark.add(list_bookmark_original.get(i));
            }
        }else{
            for(int i=0; i<list_bookmark_original.size(); i++){
                if(list_bookmark_original.get(i).getChapterId().equals(event.chapterModel.getChapterId())){
                    list_bookmark.add(list_bookmark_original.get(i));
                }
            }
        }
        // The next search builds a new filter over this rebuilt list.
        videoHisAdapter.filter = null;
        videoHisAdapter.notifyDataSetChanged();
        // Only visibility changes here; the no-data texts and the clear button keep whatever the
        // last load set.
        if (list_bookmark.size() > 0) {
            rec_list.setVisibility(View.VISIBLE);
            linNoData.setVisibility(View.GONE);
        } else {
            rec_list.setVisibility(View.GONE);
            linNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Redraws the rows on request, so the states read in onBindViewHolder, such as download
     * records, are read again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdapterNotifyEvent(AdapterNotifyEvent event) {
        setNotifyAdapter();
    }

    /**
     * This does nothing until videoHisAdapter exists, which is only after a successful load.
     */
    public void setNotifyAdapter() {
        if (videoHisAdapter != null) {
            videoHisAdapter.notifyDataSetChanged();
        }
    }

    /**
     * mBounded is also set when the bind is requested; both are cleared together and
     * startDownload requires both.
     */
    ServiceConnection mConnection = new ServiceConnection() {
        // Clears both fields, so startDownload issues no downloads while disconnected.
        public void onServiceDisconnected(ComponentName name) {
            mBounded = false;
            mservice = null;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            mBounded = true;
            // The binder is DownloadService's LocalBinder, and getServerInstance returns the
            // service that startDownload calls.
            DownloadService.LocalBinder mLocalBinder = (DownloadService.LocalBinder) service;
            mservice = mLocalBinder.getServerInstance();
        }
    };

    private void showPurchaseAlert(SubjectModel subjectModel) {
        ((HomeActivity) getActivity()).showPurchase(subjectModel);
    }

    /**
     * Copies the bookmark's video, chapter and subject fields into the models that downloadVideo
     * takes. Nothing happens unless the service is connected, and a completed download only shows
     * a toast.
     */
    private void startDownload(BookmarkModel model) {
        VideoList videoList = new VideoList();
        videoList.setVideoId(model.getVideo_id());
        videoList.setVideoTitle(model.getVideoTitle());
        videoList.setVideoThumb(model.getVideoThumb());
        videoList.setVideoUrl(model.getVideoUrl());

        ChapterModel chapterModel = new ChapterModel();
        chapterModel.setChapterId(model.getChapterId());
        chapterModel.setChapterTitle(model.getChapterTitle());

        subjectModel = new SubjectModel();
        subjectModel.setSubjectId(model.getSubjectId());
        subjectModel.setSubjectName(model.getSubjectName());

        if (mservice != null && mBounded) {
            VidDownModel vidDownModel = dbHelper.getDownloadItem(videoList.getVideoId(), "VID");
            if (vidDownModel != null && vidDownModel.getDownload_status().equalsIgnoreCase("Completed")) {
                showToast(2, getString(R.string.already_download));
            } else {
                // Any file already at the target path, VID_<video id>.mp4 in a folder under the
                // app's files directory, is deleted first, so the new download does not meet a
                // leftover file.
                File f = new File(getActivity().getFilesDir() + "/Easy Education");
                File f_mak = new File(f + "/VID_" + videoList.getVideoId() + ".mp4");
                if (f_mak.exists()) {
                    f_mak.delete();
                }
                // Offline, the leftover file is still removed, but no download starts and no
                // message shows.
                if (Constants.isOnline(getActivity())) {
                    mservice.downloadVideo(videoList, chapterModel, subjectModel, "VID");
                    showToast(2, getString(R.string.download_start));
                }
            }
        }
    }
}
