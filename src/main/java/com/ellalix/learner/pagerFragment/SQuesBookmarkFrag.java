/*
 * Shows the user's short-question bookmarks from the server in a searchable list that can be
 * narrowed to one chapter. callApi posts the request, and the reply reaches parseData. parseData
 * keeps every row in list_bookmark_original, puts the rows to show in list_bookmark and attaches a
 * fresh adapter. Typed or spoken text runs the adapter's CustomFilter, and a BookmarkFilEvent,
 * handled only between onStart and onStop, rebuilds list_bookmark for another chapter. The adapter
 * reads list_bookmark itself, so replacing that field and calling notifyDataSetChanged redraws the
 * rows; a removal posts a second request whose success reloads the list.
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

public class SQuesBookmarkFrag extends BaseFragment {

    @BindView(R.id.rec_list)
    RecyclerView rec_list;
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
     * Stays null until the first successful list response, so the text watcher, the voice result
     * and the chapter event each check it before using it.
     */
    QuestionBookmarkAdapter questionBookmarkAdapter;
    int pos;
    /**
     * Holds the rows currently shown. parseData, the filter and the chapter event each refill or
     * replace it, so code must read the field each time rather than keep its own reference.
     */
    List<BookmarkModel> list_bookmark = new ArrayList<>();
    /**
     * Every bookmark from the last response. A chapter change can be applied from it without a new
     * request; it is null before the first response.
     */
    List<BookmarkModel> list_bookmark_original;
    /**
     * An empty value or "0" means no chapter filter. It is set by callApi and by the chapter
     * event, and reused when a removal reloads the list.
     */
    String selected_chap_id = "";
    String selected_subject_name = "";
    String selected_chapter_name = "";

    public SQuesBookmarkFrag() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.question_his_frag, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        rec_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Before the first response there is no adapter, so typed text is ignored until
                // the list loads.
                if (questionBookmarkAdapter != null) {
                    // Each change filters the filter's own saved list, not the previous result, so
                    // deleting characters widens the match again.
                    questionBookmarkAdapter.getFilter().filter("" + s);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick(R.id.img_voice)
    public void onVoice() {
        Intent mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        // The recogniser language follows the stored app language: "Gujarati" selects gu-IN, and
        // any other value selects en-US.
        if (SecurePreferences.getStringPreference(getActivity(), "language").equals("Gujarati"))
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "gu-IN");
        else
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");

        mSpeechRecognizerIntent
                .putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.voice_searching));
        // onActivityResult checks request code 111 to pick out this result.
        startActivityForResult(mSpeechRecognizerIntent, 111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first recognised phrase becomes the search text.
            if (!result.isEmpty()) {
                String commandLine = result.get(0);
                edt_search.setText(commandLine);
                // Moves the cursor to the end of the inserted text so that further typing appends
                // to it.
                edt_search.setSelection(edt_search.getText().toString().length());
                if (questionBookmarkAdapter != null) {
                    questionBookmarkAdapter.getFilter().filter("" + edt_search.getText().toString());
                }
            }
        }
    }

    /**
     * The selection is stored before the online check, so it is kept even when offline and no
     * request is sent.
     */
    public void callApi(String chap_id, String subject_name, String chapter_name) {
        selected_chapter_name = chapter_name;
        selected_subject_name = subject_name;
        selected_chap_id = chap_id;
        if (Constants.isOnline(getActivity())) {

            // 122 is the flag value that parseData handles as the list response.
            WebApiHelper webApiHelper = new WebApiHelper(122, this, true);

            RequestParams requestParams = new RequestParams();
            requestParams.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            requestParams.put("type", "S");
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.GET_BOOKMARK_LIST_API, requestParams,
                    SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    /**
     * Handles a server reply according to the flag given to WebApiHelper: 122 carries the bookmark
     * list and 125 the result of a removal. On failure it logs out when the error equals the
     * unauthorised code, and otherwise shows the server's message.
     */
    public void parseData(int flag, String response) {
        Gson gson = new Gson();
        ResponseModel responseModel = gson.fromJson(response, ResponseModel.class);
        switch (flag) {
            case 122:
                if (responseModel.isStatus()) {
                    list_bookmark_original = responseModel.getList_bookmarked();
                    list_bookmark.clear();
                    // A real chapter id keeps only that chapter's rows. For example, with "12"
                    // selected, rows whose chapter id is "12" are copied and all others are
                    // dropped. An empty id or "0" shows every row.
                    if (!selected_chap_id.isEmpty() && !selected_chap_id.equals("0")) {
                        for (int j = 0; j < list_bookmark_original.size(); j++) {
                            if (list_bookmark_original.get(j).getChapterId()
                                    .equals(selected_chap_id)) {
                                list_bookmark.add(list_bookmark_original.get(j));
                            }
                        }
                    } else {
                        // In this branch list_bookmark becomes the same list object as
                        // list_bookmark_original, not a copy.
                        list_bookmark = responseModel.getList_bookmarked();
                    }

                    // A new adapter is built for every response, so it also gets a new filter,
                    // which is created from the new list on first use.
                    questionBookmarkAdapter = new QuestionBookmarkAdapter();
                    rec_list.setAdapter(questionBookmarkAdapter);

                    // Clearing the search text fires the watcher with an empty string, and the new
                    // adapter's filter then returns its whole list.
                    if (!edt_search.getText().toString().isEmpty()) {
                        edt_search.setText("");
                    }
                    if (list_bookmark.size() > 0) {
                        rec_list.setVisibility(View.VISIBLE);
                        linNoData.setVisibility(View.GONE);
                    } else {
                        rec_list.setVisibility(View.GONE);
                        linNoData.setVisibility(View.VISIBLE);
                        // Both names are set only when a chapter was chosen, so the message names
                        // that chapter and the clear button offers to drop the filter. clearFilter
                        // passes empty names, so the next empty result shows the general message
                        // and hides the button.
                        if (!selected_subject_name.isEmpty() && !selected_chapter_name.isEmpty()) {
                            btnClear.setVisibility(View.VISIBLE);
                            imgSvg.setImageDrawable(getResources().getDrawable(R.drawable.svg_question));
                            txt_msg.setText(
                                    getResources().getString(R.string.nodatafound_with) + " \n" +
                                            selected_subject_name + " - " + selected_chapter_name);
                        } else {
                            txt_msg.setText(getResources().getString(R.string.no_short_que_bookmark));
                            btnClear.setVisibility(View.GONE);
                            imgSvg.setImageDrawable(getResources().getDrawable(R.drawable.svg_question));
                        }
                        txt_no_data_des.setText(
                                getResources().getString(R.string.you_have_no_short_que_bookmarks));
                    }
                } else {
                    if (responseModel.getError() == Constants.UNAUTHORISED) {
                        logout();
                    } else {
                        showToast(1, responseModel.getMessage());
                    }
                }
                break;
            case 125:
                if (responseModel.isStatus()) {
                    // A successful removal reloads the whole list with the same chapter selection,
                    // because the removed row is never taken out locally.
                    callApi(selected_chap_id, selected_subject_name, selected_chapter_name);
                } else {
                    if (responseModel.getError() == Constants.UNAUTHORISED) {
                        logout();
                    } else {
                        showToast(1, responseModel.getMessage());
                    }
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with unregister in onStop, so chapter events are handled only while the fragment
        // is started, on the main thread as the annotation requires.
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

    @OnClick(R.id.btnClear)
    public void clearFilter() {
        // Chapter id "0" with empty names reloads every bookmark and brings back the general
        // empty-list message.
        callApi("0", "", "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookmarkFilEvent event) {
        // Rebuilds the shown list from list_bookmark_original. Chapter id "0" copies every row.
        // Before any list response has set the list and the adapter, only the selection is kept.
        selected_chap_id = event.chapterModel.getChapterId();
        if (list_bookmark_original == null || questionBookmarkAdapter == null) {
            return;
        }
        list_bookmark = new ArrayList<>();
        if (event.chapterModel.getChapterId().equals("0")) {
            for (int i = 0; i < list_bookmark_original.size(); i++) {
                list_bookmark.add(list_bookmark_original.get(i));
            }
        } else {
            for (int i = 0; i < list_bookmark_original.size(); i++) {
                if (list_bookmark_original.get(i).getChapterId()
                        .equals(event.chapterModel.getChapterId())) {
                    list_bookmark.add(list_bookmark_original.get(i));
                }
            }
        }
        // Dropping the saved filter makes getFilter build a new one from the rebuilt list; without
        // this, searches would still match rows from the previous chapter.
        questionBookmarkAdapter.filter = null;
        if (list_bookmark.size() > 0) {
            rec_list.setVisibility(View.VISIBLE);
            linNoData.setVisibility(View.GONE);
        } else {
            rec_list.setVisibility(View.GONE);
            linNoData.setVisibility(View.VISIBLE);
        }
        questionBookmarkAdapter.notifyDataSetChanged();
    }

    private void removeBookMark(BookmarkModel bookmarkModel) {
        ((HomeActivity) getActivity()).callEvent(
                Constants.EVENT_47_SHORT_QUESTION_BOOKMARK_CLICKED, "HomeActivity");
        if (Constants.isOnline(getActivity())) {
            // 125 sends the reply to the removal case in parseData.
            WebApiHelper webApiHelper = new WebApiHelper(125, this, true);
            RequestParams requestParams = new RequestParams();
            requestParams.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            requestParams.put("chapter_id", bookmarkModel.getChapterId());
            requestParams.put("subject_id", bookmarkModel.getSubjectId());
            requestParams.put("mark_id", bookmarkModel.getMarkId());
            requestParams.put("type", "S");
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.ADD_OR_REMOVE_BOOKMARK_API, requestParams,
                    SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    /**
     * Reads the outer list_bookmark field for both the row count and the row data, so any code
     * that replaces that field must call notifyDataSetChanged.
     */
    class QuestionBookmarkAdapter extends RecyclerView.Adapter<QuestionBookmarkAdapter.QuestionViewholder>
            implements Filterable {
        List<BookmarkModel> filterList = list_bookmark;
        CustomFilter filter;

        @Override
        public QuestionViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity())
                    .inflate(R.layout.answer_bookmark_item, parent, false);
            return new QuestionViewholder(view);
        }

        @Override
        public void onBindViewHolder(QuestionBookmarkAdapter.QuestionViewholder holder,
                                     int position) {
            // Turns off long clicks on the web view before the question text is loaded into it as
            // HTML.
            Constants.WebViewLongClickDisable(holder.txt_question);
            BookmarkModel shortModel = list_bookmark.get(position);
            holder.txt_question.loadDataWithBaseURL(null, Constants.FormatHTMLBookmark(getActivity(), shortModel.getShortQuestion(), "Q"), "text/html", "utf-8", null);

            holder.txt_sub_chap.setText(
                    shortModel.getSubjectName() + " | " + shortModel.getChapterTitle());

            // mutate gives this button its own copy of the drawable state, so setting this row's
            // colour does not change other views that share the background; the cast requires the
            // background to be a GradientDrawable.
            GradientDrawable drawable = (GradientDrawable) holder.btn_see_answer
                    .getBackground()
                    .mutate();
            drawable.setColor(getResources().getColor(R.color.show_ans));

            holder.btn_see_answer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity) getActivity()).callEvent(
                            Constants.EVENT_60_BOOKMARK_SHORT_QUESTION_ANSWER_CLICKED,
                            "HomeActivity");
                    // The dialog receives this row's model and the type "S".
                    QuesAnsFrag quesAnsFrag = new QuesAnsFrag(shortModel, "S");
                    quesAnsFrag.show(getFragmentManager(), "Dialog");
                }
            });

            holder.img_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener uses the position and model captured when the row was bound.
                    pos = position;
                    removeBookMark(shortModel);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list_bookmark.size();
        }

        @Override
        public Filter getFilter() {
            // One filter is created per adapter and reused, until the chapter event sets it back
            // to null.
            if (filter == null) {
                filter = new CustomFilter(filterList);
            }
            return filter;
        }

        public class QuestionViewholder extends RecyclerView.ViewHolder {

            @BindView(R.id.btn_see_answer)
            Button btn_see_answer;
            @BindView(R.id.txt_sub_chap)
            TextView txt_sub_chap;
            @BindView(R.id.txt_question)
            WebView txt_question;
            @BindView(R.id.img_bookmark)
            ImageView img_bookmark;

            public QuestionViewholder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Matches the search text against the question text of a list saved when the filter is
     * created, then publishes the matching rows by replacing list_bookmark.
     */
    class CustomFilter extends Filter {
        List<BookmarkModel> filterList;
        CustomFilter filter;

        public CustomFilter(List<BookmarkModel> filterList2) {
            // The saved list is whatever list_bookmark holds when the filter is created, not the
            // argument, and it remains this filter's search base.
            this.filterList = list_bookmark;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // In android.widget.Filter, performFiltering runs on a worker thread and
            // publishResults runs on the UI thread.
            FilterResults results = new FilterResults();
            //CHECK CONSTRAINT VALIDITY
            if (constraint != null && constraint.length() > 0) {
                //CHANGE TO UPPER
                constraint = constraint.toString().toUpperCase();
                ArrayList<BookmarkModel> filteredList = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    // Matching ignores case because both sides are upper-cased, and rows with no
                    // question text are skipped. For example, "cell" becomes "CELL" and matches
                    // "The cell wall".
                    if (filterList.get(i).getShortQuestion() != null && filterList.get(i).getShortQuestion().toUpperCase().contains(constraint)) {
                        filteredList.add(filterList.get(i));
                    }
                }
                results.count = filteredList.size();
                results.values = filteredList;
            } else {
                // A null or empty query returns the whole saved list, which restores the rows once
                // the search box is cleared.
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            //REFRESH
            if (results != null && results.count > 0) {
                list_bookmark = (ArrayList<BookmarkModel>) results.values;
                //REFRESH
                questionBookmarkAdapter.notifyDataSetChanged();
            } else {
                // With zero matches, or an empty saved list, the shown list becomes a new empty
                // list.
                list_bookmark = new ArrayList<>();
                questionBookmarkAdapter.notifyDataSetChanged();
            }
        }
    }
}
