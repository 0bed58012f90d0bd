/*
 * Shows the user's pair bookmarks in a searchable list that can be narrowed to one chapter, and
 * lets each entry open its answer dialog or be unbookmarked. callApi posts request 154 for the
 * whole list. parseData keeps that list in list_bookmark_original, copies the chosen chapter's
 * entries into list_bookmark and puts a new adapter on the RecyclerView. A removal posts request
 * 155, and its success calls callApi again so the list reloads from the server. Chapter choices
 * arrive as BookmarkFilEvent while the fragment is started, and they and the search box each
 * replace list_bookmark, the list the adapter draws from.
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

import androidx.annotation.NonNull;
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

public class PairBookmarkFrag extends BaseFragment {


    @BindView(R.id.rec_list)
    RecyclerView rec_list;
    @BindView(R.id.edt_search)
    EditText edt_search;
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
    /**
     * The rows currently shown. parseData, onMessageEvent and the search filter each assign it a
     * new list, and the adapter sees the new list once it is notified.
     */
    List<BookmarkModel> list_bookmark = new ArrayList<>();
    /**
     * Stays null until the first successful 154 response, and onMessageEvent ignores events until
     * then.
     */
    List<BookmarkModel> list_bookmark_original;
    QuestionBookmarkAdapter questionBookmarkAdapter;
    /**
     * Adapter position of the row whose bookmark icon was tapped last.
     */
    int pos;
    /**
     * Chapter used to narrow the list; an empty string or "0" means every chapter.
     */
    String selected_chap_id = "";
    /**
     * Names used only in the no-data message; if either is empty, the message says there are no
     * pair bookmarks at all and the clear button is hidden.
     */
    String selected_subject_name = "";
    String selected_chapter_name = "";

    public static Fragment newInstance(String s) {
        return new PairBookmarkFrag();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.question_his_frag, container, false);
        // Views must be bound before initView, which uses rec_list and edt_search.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Starts free-form speech recognition with request code 111, the code onActivityResult checks.
     * The language is gu-IN only when the stored language preference is exactly "Gujarati", and
     * en-US otherwise.
     */
    @OnClick(R.id.img_voice)
    public void onVoice() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        if (SecurePreferences.getStringPreference(getActivity(), "language").equals("Gujarati"))
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "gu-IN");
        else
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.voice_searching));
        startActivityForResult(intent, 111);
    }

    // handle result of speech recognition
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request 111 is handled; a cancelled recognition leaves the
        // search box as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (!result.isEmpty()) {
                // Only the first, best-ranked match is used; for example, results ["cell wall",
                // "sell wall"] put "cell wall" in the box.
                String matchedString = result.get(0);
                edt_search.setText(matchedString);
                // Puts the cursor after the inserted text.
                edt_search.setSelection(edt_search.getText().toString().length());
                if (questionBookmarkAdapter != null)
                    questionBookmarkAdapter.getFilter().filter(edt_search.getText().toString() + "");
            }
        }
    }

    @Override
    public void initView() {
        rec_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each keystroke reruns the search filter on the whole box text. Before the first list
        // response there is no adapter, so typing does not change the list.
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (questionBookmarkAdapter != null)
                    questionBookmarkAdapter.getFilter().filter(s + "");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Stores the selection before the request so that parseData filters the response and words its
     * message with these values. When offline, no request is sent, but the new selection is still
     * kept and is used by the next response.
     */
    public void callApi(String selected_chap_id, String selected_subject_name, String selected_chapter_name) {

        this.selected_chapter_name = selected_chapter_name;
        this.selected_subject_name = selected_subject_name;

        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_66_BOOKMARK_PAIR_BOOKMARK_CLICKED, "HomeActivity");

        this.selected_chap_id = selected_chap_id;
        if (Constants.isOnline(getActivity())) {
            // Code 154 is the value parseData branches on for the list response.
            WebApiHelper webApiHelper = new WebApiHelper(154, PairBookmarkFrag.this, true);
            RequestParams requestParams = new RequestParams();
            requestParams.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            // "P" requests pair bookmarks; removeBookMark sends the same type.
            requestParams.put("type", "P");
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.GET_BOOKMARK_LIST_API, requestParams, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }


    /**
     * Chapter "0" with empty names reloads every pair bookmark. If that list is empty, the plain
     * no-bookmarks message shows and the clear button is hidden.
     */
    @OnClick(R.id.btnClear)
    public void clearFilter() {
        callApi("0", "", "");
    }

    /**
     * On failure of either request, the user is logged out when the error equals the unauthorised
     * code; otherwise the server message is shown.
     */
    public void parseData(int i, String response) {
        ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
        if (i == 154) {
            if (responseModel.isStatus()) {
                list_bookmark_original = responseModel.getList_bookmarked();
                list_bookmark.clear();
                // With a chapter chosen, only bookmarks with that chapter id are kept; for
                // example, with selected_chap_id "12" and entries for chapters 12, 7 and 12, two
                // rows remain. Otherwise list_bookmark becomes the response list itself, the same
                // object as list_bookmark_original.
                if (!selected_chap_id.isEmpty() && !selected_chap_id.equals("0")) {
                    for (int j = 0; j < list_bookmark_original.size(); j++) {
                        if (list_bookmark_original.get(j).getChapterId().equals(selected_chap_id))
                            list_bookmark.add(list_bookmark_original.get(j));
                    }
                } else
                    list_bookmark = responseModel.getList_bookmarked();

                // A new adapter starts with no search filter, so the next search is built from the
                // list just set.
                questionBookmarkAdapter = new QuestionBookmarkAdapter();
                rec_list.setAdapter(questionBookmarkAdapter);
                // The box is cleared after the new adapter is in place, so the empty-text filter
                // this triggers republishes the new list. If an old adapter still held a filter,
                // clearing the box would publish that filter's older list.
                if (!edt_search.getText().toString().isEmpty())
                    edt_search.setText("");

                if (list_bookmark.size() > 0) {
                    rec_list.setVisibility(View.VISIBLE);
                    lin_nodata.setVisibility(View.GONE);
                } else {
                    rec_list.setVisibility(View.GONE);
                    lin_nodata.setVisibility(View.VISIBLE);

                    // The chapter-specific message and the clear button need both names; with a
                    // subject but no chapter name, the general message appears.
                    if (!selected_subject_name.isEmpty() && !selected_chapter_name.isEmpty()) {
                        btnClear.setVisibility(View.VISIBLE);
                        txt_msg.setText(getResources().getString(R.string.nodatafound_with) + " \n" + selected_subject_name + " - " + selected_chapter_name);
                        imgSvg.setImageDrawable(getResources().getDrawable(R.drawable.svg_pairs));
                    } else {
                        txt_msg.setText(getResources().getString(R.string.no_pairs_bookmarks));
                        btnClear.setVisibility(View.GONE);
                        imgSvg.setImageDrawable(getResources().getDrawable(R.drawable.svg_pairs));
                    }

                    txt_no_data_des.setText(getResources().getString(R.string.no_pairs_bookmark_des));
                }
            } else {
                if (responseModel.getError() == Constants.UNAUTHORISED)
                    logout();
                else
                    showToast(1, responseModel.getMessage());
            }
        } else if (i == 155) {
            // A successful removal reloads the whole list with the current selection instead of
            // dropping the row locally.
            if (responseModel.isStatus())
                callApi(selected_chap_id, selected_subject_name, selected_chapter_name);
            else {
                if (responseModel.getError() == Constants.UNAUTHORISED)
                    logout();
                else
                    showToast(1, responseModel.getMessage());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so chapter events posted while the
        // fragment is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookmarkFilEvent bookmarkFilEvent) {
        // The list is rebuilt from the full list on every event, with chapter id "0" meaning all
        // chapters. Events that arrive before a 154 response has set the full list and the adapter
        // are ignored.
        selected_chap_id = bookmarkFilEvent.chapterModel.getChapterId();
        // selected_chap_id is stored before this check, so an ignored event still sets the chapter
        // that the next 154 response is narrowed to.
        if (list_bookmark_original == null || questionBookmarkAdapter == null)
            return;
        // A new list is built instead of clearing the old one, because after an unfiltered
        // parseData list_bookmark is the same object as list_bookmark_original, and clearing it
        // would empty the full list too.
        list_bookmark = new ArrayList<>();
        if (bookmarkFilEvent.chapterModel.getChapterId().equals("0")) {
            for (int i = 0; i < list_bookmark_original.size(); i++) {
                list_bookmark.add(list_bookmark_original.get(i));
            }
        } else {
            for (int i = 0; i < list_bookmark_original.size(); i++) {
                if (list_bookmark_original.get(i).getChapterId().equals(bookmarkFilEvent.chapterModel.getChapterId()))
                    list_bookmark.add(list_bookmark_original.get(i));
            }
        }
        // The adapter reads list_bookmark on every call, so replacing the field and notifying is
        // enough. The search filter is rebuilt from the chapter list.
        questionBookmarkAdapter.filter = null;
        questionBookmarkAdapter.notifyDataSetChanged();
        // Only visibility changes here; the no-data texts, image and clear button keep whatever
        // the last parseData set.
        if (list_bookmark.size() > 0) {
            rec_list.setVisibility(View.VISIBLE);
            lin_nodata.setVisibility(View.GONE);
        } else {
            rec_list.setVisibility(View.GONE);
            lin_nodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBack() {

    }

    /**
     * Binds one bookmark per row from the outer list_bookmark. Its search filter is built lazily
     * and kept until the filter field is cleared or the adapter is replaced.
     */
    class QuestionBookmarkAdapter extends RecyclerView.Adapter<QuestionBookmarkAdapter.QuestionViewholder> implements Filterable {
        CustomFilter filter;
        /**
         * Refers to the list_bookmark object current when the adapter is constructed; later
         * assignments to list_bookmark do not change it.
         */
        List<BookmarkModel> filterList = list_bookmark;

        @Override
        public QuestionViewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.answer_bookmark_item, viewGroup, false);
            return new QuestionViewholder(view);
        }

        @Override
        public void onBindViewHolder(final QuestionViewholder questionViewholder, final int i) {

            // Position i indexes list_bookmark as it is now, so each assignment to that field must
            // be followed by a notify before rows rebind.
            final BookmarkModel bookmarkModel = list_bookmark.get(i);
            Constants.WebViewLongClickDisable(questionViewholder.txt_question);
            questionViewholder.txt_question.loadDataWithBaseURL(null, Constants.FormatHTMLWithOutSize(getActivity(), bookmarkModel.getPair_question(), "Q", "B"), "text/html", "utf-8", null);
            questionViewholder.txt_sub_chap.setText(bookmarkModel.getSubjectName() + " | " + bookmarkModel.getChapterTitle());
            ((GradientDrawable) questionViewholder.btn_see_answer.getBackground().mutate()).setColor(getResources().getColor(R.color.show_ans));
            // The button background, recolored just above through mutate() so other views sharing
            // that drawable keep their own color, must be a GradientDrawable or the cast throws.
            questionViewholder.btn_see_answer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity) getActivity()).callEvent(Constants.EVENT_67_BOOKMARK_PAIR_ANSWER_CLICKED, "HomeActivity");
                    QuesAnsFrag quesAnsFrag = new QuesAnsFrag(bookmarkModel, "P");
                    quesAnsFrag.show(getFragmentManager(), "Dialog");
                }
            });
            questionViewholder.img_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures i, the position at bind time, and pos records it
                    // before the removal request is sent.
                    pos = i;
                    removeBookMark(bookmarkModel);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list_bookmark.size();
        }

        /**
         * One filter is reused across queries, so each query searches the same source list instead
         * of an already narrowed one. For example, typing "ce" and then deleting back to ""
         * restores every row the filter started from.
         */
        @Override
        public Filter getFilter() {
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

            /**
             * The ButterKnife bind fills the four fields from the row view, so they are set before
             * onBindViewHolder runs.
             */
            public QuestionViewholder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Case-insensitive substring search over the pair question text. Each result replaces
     * list_bookmark and refreshes the fragment's current adapter.
     */
    class CustomFilter extends Filter {

        /**
         * Set from the outer list_bookmark when the filter is constructed and not changed
         * afterwards, so this is the list every later query searches.
         */
        List<BookmarkModel> filterList = list_bookmark;
        CustomFilter filter;

        public CustomFilter(List<BookmarkModel> filterList) {
        }


        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();

            // A null or empty query returns the whole source list, which is how clearing the
            // search box brings the rows back.
            if (charSequence != null && charSequence.length() > 0) {
                //CHANGE TO UPPER
                charSequence = charSequence.toString().toUpperCase();
                //STORE MATCHING BOOKMARKS
                ArrayList<BookmarkModel> filteredPlayers = new ArrayList<>();

                // Both sides are upper-cased, so "cell" matches a question containing "Cell";
                // entries with no pair question never match.
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getPair_question() != null && filterList.get(i).getPair_question().toUpperCase().contains(charSequence)) {
                        filteredPlayers.add(filterList.get(i));
                    }
                }

                results.count = filteredPlayers.size();
                results.values = filteredPlayers;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // A zero count, including a search with no matches, publishes a new empty list. The
            // RecyclerView then shows no rows, but this method does not show the no-data panel.
            if (filterResults != null && filterResults.count > 0) {
                list_bookmark = (ArrayList<BookmarkModel>) filterResults.values;
            } else {
                list_bookmark = new ArrayList<>();
            }

            // Notifies the adapter the fragment holds now, which reads the list_bookmark just
            // assigned.
            questionBookmarkAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends request 155 identifying the bookmark by chapter, subject and mark id, with type "P".
     * Nothing is sent when offline, and the row stays until the reload that follows a successful
     * response.
     */
    private void removeBookMark(BookmarkModel bookmarkModel) {
        if (Constants.isOnline(getActivity())) {
            WebApiHelper webApiHelper = new WebApiHelper(155, PairBookmarkFrag.this, true);
            RequestParams requestParams = new RequestParams();
            requestParams.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            requestParams.put("chapter_id", bookmarkModel.getChapterId());
            requestParams.put("subject_id", bookmarkModel.getSubjectId());
            requestParams.put("mark_id", bookmarkModel.getMarkId());
            requestParams.put("type", "P");
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.ADD_OR_REMOVE_BOOKMARK_API, requestParams, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

}
