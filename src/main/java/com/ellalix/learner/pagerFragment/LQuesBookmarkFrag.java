/*
 * Shows the user's long-question bookmarks in a searchable list that can be narrowed to one
 * chapter. callApi stores the chosen chapter and fetches the whole bookmark list. parseData keeps
 * the full response in list_bookmark_original and copies the matching entries into list_bookmark,
 * which the adapter renders. Typed or spoken search text runs through CustomFilter, which replaces
 * list_bookmark with the matches. A chapter event from EventBus rebuilds list_bookmark from the
 * stored response without a new request. Removing a bookmark posts a second request, and its
 * success re-runs callApi with the stored selection.
 */
package com.ellalix.learner.pagerFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.dialogFragment.QuesAnsFrag;
import com.ellalix.learner.events.BookmarkFilEvent;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.BookmarkModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LQuesBookmarkFrag extends BaseFragment {
    /**
     * The list the adapter draws. It is replaced by parseData, by chapter events and by each
     * filter result, so it may point at a different list object after any of them.
     */
    List<BookmarkModel> list_bookmark = new ArrayList<>();
    @BindView(R.id.rec_list)
    RecyclerView rec_list;
    QuestionBookmarkAdapter questionBookmarkAdapter;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.linNoData)
    LinearLayout linNoData;
    @BindView(R.id.imgSvg)
    ImageView imgSvg;
    @BindView(R.id.txt_msg)
    TextView txt_msg;
    @BindView(R.id.txt_no_data_des)
    TextView txt_no_data_des;
    @BindView(R.id.btnClear)
    Button btnClear;
    /**
     * The full response from the last successful list request, and the source every chapter
     * selection is rebuilt from.
     */
    List<BookmarkModel> list_bookmark_original;
    /**
     * "" or "0" means no chapter restriction in parseData; "0" means the same in onMessageEvent.
     */
    String selected_chap_id = "";
    String selected_subject_name = "";
    String selected_chapter_name = "";
    int pos;

    /**
     * The url argument is not stored; every instance starts with empty selection fields.
     */
    public static Fragment newInstance(String url) {
        LQuesBookmarkFrag frag = new LQuesBookmarkFrag();
        return frag;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.question_his_frag, container, false);
        // Views must be bound before initView, which uses rec_list and edt_search.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {

        rec_list.setLayoutManager(new LinearLayoutManager(getActivity()));

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing before the first list response arrives is ignored, because the adapter
                // does not exist yet.
                if (questionBookmarkAdapter != null) {
                    questionBookmarkAdapter.getFilter().filter(charSequence + "");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    @OnClick(R.id.img_voice)
    public void onVoice() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Only the stored value "Gujarati" selects gu-IN; any other value requests en-US
        // recognition.
        if (SecurePreferences.getStringPreference(getActivity(), "language").equals("Gujarati"))
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "gu-IN");
        else
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");

        // Display a hint to the user about what to say.
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.voice_searching));
        // Request code 111 is the one onActivityResult checks to pick out the speech result.
        startActivityForResult(intent, 111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recognition or another request code leaves the search text unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The first result is taken as the best match; it replaces the search text and the
            // cursor moves to its end.
            if (!results.isEmpty()) {
                String text = results.get(0);
                edt_search.setText(text);
                edt_search.setSelection(edt_search.getText().toString().length());
                if (questionBookmarkAdapter != null) {
                    questionBookmarkAdapter.getFilter().filter(edt_search.getText().toString() + "");
                }
            }
        }
    }


    /**
     * The selection is stored before the online check, so it is kept even when no request goes out
     * while offline.
     */
    public void callApi(String chap_id, String subject_name, String chapter_name) {
        this.selected_chapter_name = chapter_name;
        this.selected_subject_name = subject_name;
        this.selected_chap_id = chap_id;
        // Code 123 tags this request; parseData uses the same code to tell a list response from a
        // removal response.
        if (Constants.isOnline(getActivity())) {
            WebApiHelper helper = new WebApiHelper(123, this, true);
            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            params.put("type", "L");
            helper.callPostApi(Constants.BASE_URL + Constants.GET_BOOKMARK_LIST_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    /**
     * The removal request carries the bookmark's chapter, subject and mark IDs with type "L"; the
     * list itself is only refreshed after the response succeeds.
     */
    private void removeBookMark(BookmarkModel bookmarkModel) {
        ((HomeActivity)getActivity()).callEvent(Constants.EVENT_61_BOOKMARK_LONG_QUESTION_BOOKMARK_CLICKED, "HomeActivity");

        if (Constants.isOnline(getActivity())) {
            WebApiHelper helper = new WebApiHelper(126, this, true);
            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            params.put("chapter_id", bookmarkModel.getChapterId());
            params.put("subject_id", bookmarkModel.getSubjectId());
            params.put("mark_id", bookmarkModel.getMarkId());
            params.put("type", "L");
            helper.callPostApi(Constants.BASE_URL + Constants.ADD_OR_REMOVE_BOOKMARK_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }


    /**
     * Handles a JSON response tagged with the code that callApi (123) or removeBookMark (126) gave
     * its WebApiHelper. Failures log out on an unauthorised error and otherwise show the server
     * message.
     */
    public void parseData(int requestFor, String data) {

        ResponseModel model = new Gson().fromJson(data, ResponseModel.class);
        if (requestFor == 123) {
            if (model.isStatus()) {
                // Stored first, so later chapter events can re-filter without a new request.
                list_bookmark_original = model.getList_bookmarked();
                // Clears the previous list object before the chapter branch refills it; the "" or
                // "0" branch instead points list_bookmark at the response list itself.
                list_bookmark.clear();
                // For example, with selected_chap_id "7" only entries whose chapter ID equals "7"
                // are copied; with "0" every entry is shown.
                if (selected_chap_id.isEmpty() || selected_chap_id.equals("0")) {
                    list_bookmark = model.getList_bookmarked();
                } else {
                    for (int i = 0; i < list_bookmark_original.size(); i++) {
                        if (list_bookmark_original.get(i).getChapterId().equals(selected_chap_id)) {
                            list_bookmark.add(list_bookmark_original.get(i));
                        }
                    }
                }
                // A fresh adapter starts with no filter, so the next getFilter call snapshots the
                // new list_bookmark.
                questionBookmarkAdapter = new QuestionBookmarkAdapter();
                rec_list.setAdapter(questionBookmarkAdapter);
                // Clearing the text fires onTextChanged with "", which creates the filter on the
                // new list and re-publishes that list unchanged.
                if (!edt_search.getText().toString().isEmpty()) {
                    edt_search.setText("");
                }
                if (list_bookmark.size() > 0) {
                    linNoData.setVisibility(View.GONE);
                    rec_list.setVisibility(View.VISIBLE);
                } else {
                    linNoData.setVisibility(View.VISIBLE);
                    rec_list.setVisibility(View.GONE);
                    // Both names are set only for a specific chapter selection, so the clear
                    // button appears only then. For "Physics" and "Motion" the message ends with a
                    // newline followed by "Physics - Motion".
                    if (!selected_subject_name.isEmpty() && !selected_chapter_name.isEmpty()) {
                        btnClear.setVisibility(View.VISIBLE);
                        imgSvg.setImageDrawable(getResources().getDrawable(R.drawable.svg_question));
                        txt_msg.setText(getResources().getString(R.string.nodatafound_with) + " \n" + selected_subject_name + " - " + selected_chapter_name);
                    } else {
                        txt_msg.setText(getResources().getString(R.string.no_long_question_bookmark));
                        btnClear.setVisibility(View.GONE);
                        imgSvg.setImageDrawable(getResources().getDrawable(R.drawable.svg_question));
                    }
                    txt_no_data_des.setText(getResources().getString(R.string.you_have_no_long_que_bookmarks));
                }
            } else {
                if (model.getError() == Constants.UNAUTHORISED) {
                    logout();
                } else {
                    showToast(1, model.getMessage());
                }
            }
        } else if (requestFor == 126) {
            // A successful removal triggers a fresh list request with the same selection instead
            // of removing the row locally.
            if (model.isStatus()) {
                callApi(selected_chap_id, selected_subject_name, selected_chapter_name
                );
            } else {
                if (model.getError() == Constants.UNAUTHORISED) {
                    logout();
                } else {
                    showToast(1, model.getMessage());
                }
            }
        }
    }


    /**
     * Renders list_bookmark directly, so every filter or chapter change only has to reassign that
     * field and call notifyDataSetChanged.
     */
    class QuestionBookmarkAdapter extends RecyclerView.Adapter<QuestionBookmarkAdapter.QuestionViewholder> implements Filterable {

        CustomFilter filter;
        /**
         * Captures list_bookmark when the adapter is built; the filter takes its own snapshot
         * separately.
         */
        List<BookmarkModel> filterList = list_bookmark;

        @Override
        public QuestionViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.answer_bookmark_item, parent, false);
            return new QuestionViewholder(view);
        }

        @Override
        public void onBindViewHolder(QuestionViewholder holder, final int position) {
            // Reads list_bookmark at bind time, so positions always refer to the list as last
            // published.
            final BookmarkModel bookmarkModel = list_bookmark.get(position);
            Constants.WebViewLongClickDisable(holder.txt_question);
            holder.txt_question.loadDataWithBaseURL(null, Constants.FormatHTMLBookmark(getActivity(), bookmarkModel.getLongQuestion(), "Q"), "text/html", "utf-8", null);
            holder.txt_sub_chap.setText(bookmarkModel.getSubjectName() + " | " + bookmarkModel.getChapterTitle());

            // mutate gives this button its own background drawable, so setting its colour does not
            // change other views that share the same drawable resource.
            GradientDrawable btnDrawable = (GradientDrawable) holder.btn_see_answer.getBackground().mutate();
            btnDrawable.setColor(getResources().getColor(R.color.show_ans));
            holder.btn_see_answer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity)getActivity()).callEvent(Constants.EVENT_62_BOOKMARK_LONG_QUESTION_ANSWER_CLICKED, "HomeActivity");
                    // Opens the question-and-answer dialog for this bookmark with type "L".
                    new QuesAnsFrag(bookmarkModel, "L").show(getFragmentManager(), "Dialog");
                }
            });
            holder.img_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pos = position;
                    removeBookMark(bookmarkModel);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list_bookmark.size();
        }

        @Override
        public Filter getFilter() {
            // The filter is created on the first text change after this adapter is set or the
            // chapter changes, so its snapshot is list_bookmark at that moment.
            if (filter == null) {
                filter = new CustomFilter(filterList);
            }
            return filter;
        }

        public class QuestionViewholder extends RecyclerView.ViewHolder {

            @BindView(R.id.btn_see_answer)
            Button btn_see_answer;
            @BindView(R.id.txt_question)
            WebView txt_question;
            @BindView(R.id.img_bookmark)
            ImageView img_bookmark;
            @BindView(R.id.txt_sub_chap)
            TextView txt_sub_chap;

            public QuestionViewholder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @OnClick(R.id.btnClear)
    public void clearFilter() {
        // Chapter "0" with empty names makes parseData show every bookmark and, if there are none,
        // the message without the clear button.
        callApi("0", "", "");
    }

    /**
     * Searches the list snapshot taken when the filter was created, not the current list_bookmark,
     * so narrowing the search again re-scans the full snapshot.
     */
    class CustomFilter extends Filter {

        CustomFilter filter;
        // Snapshot of the list shown when the filter is created
        List<BookmarkModel> filterList = list_bookmark;

        CustomFilter(List<BookmarkModel> filterList) {
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            //CHECK CONSTRAINT VALIDITY
            if (constraint != null && constraint.length() > 0) {
                //CHANGE TO UPPER
                constraint = constraint.toString().toUpperCase();
                ArrayList<BookmarkModel> filteredPlayers = new ArrayList<>();
                // Case-insensitive substring test on the raw question text. For example, "photo"
                // becomes "PHOTO" and matches a question containing "Photosynthesis". Questions
                // with a null text never match.
                for (int i = 0; i < filterList.size(); i++) {
                    //CHECK
                    if (filterList.get(i).getLongQuestion() != null && filterList.get(i).getLongQuestion().toUpperCase().contains(constraint)) {
                        filteredPlayers.add(filterList.get(i));
                    }
                }
                results.count = filteredPlayers.size();
                results.values = filteredPlayers;
            } else {
                // An empty constraint restores the whole snapshot.
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            //REFRESH
            if (results != null && results.count > 0) {
                // The matches become the displayed list. A result with zero matches falls to the
                // else branch instead.
                list_bookmark = (ArrayList<BookmarkModel>) results.values;
                questionBookmarkAdapter.notifyDataSetChanged();
            } else {
                // With no matches the list is emptied, but the no-data layout is not shown here.
                list_bookmark = new ArrayList<>();
                questionBookmarkAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBack() {

    }

    /**
     * Before a successful list response only the selection is stored, and parseData applies it.
     * Chapter "0" selects every bookmark.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookmarkFilEvent event) {
        selected_chap_id = event.chapterModel.getChapterId();
        // Until the first successful response and adapter exist, only the chapter ID is stored;
        // parseData applies it later.
        if (list_bookmark_original == null || questionBookmarkAdapter == null) {
            return;
        }
        // A new list object, so the filter's old snapshot and list_bookmark_original are left
        // untouched.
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
        // Dropping the filter makes the next search snapshot the newly selected chapter list.
        questionBookmarkAdapter.filter = null;
        questionBookmarkAdapter.notifyDataSetChanged();
        if (list_bookmark.size() > 0) {
            linNoData.setVisibility(View.GONE);
            rec_list.setVisibility(View.VISIBLE);
        } else {
            linNoData.setVisibility(View.VISIBLE);
            rec_list.setVisibility(View.GONE);
        }
    }
}
