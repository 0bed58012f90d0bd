/*
 * Shows the user's bookmarked multiple-choice questions in a searchable list. callApi fetches
 * every MCQ bookmark from the server, and parseData narrows them to the selected chapter and
 * builds the adapter. The search box, typed or filled by speech recognition, then filters that
 * list by question text through CustomFilter. Chapter changes can also arrive as BookmarkFilEvent
 * messages while the fragment is started; these refilter the already fetched list without a
 * request. The fragment, adapter and filter all read and replace the shared list_bookmark field,
 * and the adapter draws whatever list that field holds, so each change replaces the field and then
 * calls notifyDataSetChanged.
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
import com.ellalix.learner.dialogFragment.QuesAnsMcqFrag;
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

public class MCQBookmarkFrag extends BaseFragment {

    @BindView(R.id.rec_list)
    RecyclerView rec_list;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.txt_msg)
    TextView txt_msg;
    @BindView(R.id.txt_no_data_des)
    TextView txt_no_data_des;
    @BindView(R.id.linNoData)
    LinearLayout lin_nodata;
    @BindView(R.id.imgSvg)
    ImageView imgSvg;
    @BindView(R.id.btnClear)
    Button btnClear;
    QuestionBookmarkAdapter questionBookmarkAdapter;
    /**
     * The list the adapter draws; parseData, the chapter event and the filter each replace or
     * refill it.
     */
    List<BookmarkModel> list_bookmark = new ArrayList<>();
    /**
     * Every bookmark from the last successful list response, kept so chapter changes can refilter
     * without a new request; null until the first response arrives.
     */
    List<BookmarkModel> list_bookmark_original;
    int pos;
    /**
     * Current chapter selection; an empty id or "0" means all chapters, and the names are only
     * used for the empty-state message.
     */
    String selected_chap_id="",selected_subject_name="",selected_chapter_name="";

    public MCQBookmarkFrag() {
    }

    public static Fragment newInstance(String type) {
        return new MCQBookmarkFrag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.question_his_frag, container, false);
        // Views must be bound before initView, which uses rec_list and edt_search.
        ButterKnife.bind(this, rootView);
        initView();

        return rootView;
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

                // Text typed before the first list response is not filtered, because no adapter
                // exists yet; parseData clears the box once the list arrives.
                if (questionBookmarkAdapter != null)
                    questionBookmarkAdapter.getFilter().filter(s + "");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.img_voice)
    public void onVoice() {

        Intent voiceIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        // A saved language of Gujarati asks the recognizer for gu-IN; any other value asks for
        // en-US.
        if (SecurePreferences.getStringPreference(getActivity(), "language").equals("Gujarati"))
            voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "gu-IN");
        else
            voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");

        voiceIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.voice_searching));
        // Request code 111 must match the check in onActivityResult.
        startActivityForResult(voiceIntent, 111);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == 111) {

            // Only the first recognized phrase is used; it replaces the search text and the cursor
            // moves to its end.
            ArrayList<String> thingsYouSaid = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (!thingsYouSaid.isEmpty()) {
                String Sentence = thingsYouSaid.get(0);
                edt_search.setText(Sentence);
                edt_search.setSelection(edt_search.getText().toString().length());

                if (questionBookmarkAdapter != null)
                    questionBookmarkAdapter.getFilter().filter(edt_search.getText().toString() + "");

            }
        }
    }

    /**
     * Stores the selection before the online check, so parseData and the reload after a removal
     * both use it; when offline no request is sent and the list stays as it was. The request asks
     * for all of the user's MCQ bookmarks (type M), and chapter narrowing happens locally in
     * parseData.
     */
    public void callApi(String id, String subName, String chapName) {

        selected_chapter_name=chapName;
        selected_subject_name=subName;
        selected_chap_id=id;

        if (Constants.isOnline(getActivity())) {

            WebApiHelper webApiHelper = new WebApiHelper(124, this, true);
            RequestParams apiParams = new RequestParams();
            apiParams.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            apiParams.put("type", "M");
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.GET_BOOKMARK_LIST_API, apiParams, SecurePreferences.getStringPreference(getActivity(), "access_token"));

        }

    }

    /**
     * Reports the click to HomeActivity before checking connectivity, so the report happens even
     * when no request goes out; the activity must be a HomeActivity or the cast throws. The server
     * identifies the bookmark by its chapter, subject and mark ids.
     */
    private void removeBookMark(BookmarkModel bookmarkModel) {

        ((HomeActivity)getActivity()).callEvent(Constants.EVENT_64_BOOKMARK_MCQ_CLICKED,"HomeActivity");

        if (Constants.isOnline(getActivity())) {

            WebApiHelper webApiHelper = new WebApiHelper(127, this, true);
            RequestParams apiParams = new RequestParams();
            apiParams.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            apiParams.put("chapter_id", bookmarkModel.getChapterId());
            apiParams.put("subject_id", bookmarkModel.getSubjectId());
            apiParams.put("mark_id", bookmarkModel.getMarkId());
            apiParams.put("type", "M");
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.ADD_OR_REMOVE_BOOKMARK_API, apiParams, SecurePreferences.getStringPreference(getActivity(), "access_token"));

        }

    }

    /**
     * Parses the response JSON into ResponseModel and branches on apiNum, whose cases match the
     * numbers given to WebApiHelper: 124 in callApi for the list and 127 in removeBookMark for a
     * removal. On failure both cases log out for Constants.UNAUTHORISED and otherwise show the
     * server's message.
     */
    public void parseData(int apiNum, String response) {

        ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);

        switch (apiNum) {

            case 124:

                if (responseModel.isStatus()) {

                    list_bookmark_original=responseModel.getList_bookmarked();
                    list_bookmark.clear();

                    // With a real chapter id, matching bookmarks are copied into list_bookmark,
                    // e.g. id "7" over chapters 7, 3, 7 keeps two. With "" or "0", list_bookmark
                    // becomes the same list object as list_bookmark_original.
                    if(!selected_chap_id.isEmpty() && !selected_chap_id.equals("0")) {
                        for (int i = 0; i < list_bookmark_original.size(); i++) {
                            if (list_bookmark_original.get(i).getChapterId().equals(selected_chap_id))
                                    list_bookmark.add(list_bookmark_original.get(i));
                        }

                    }else{
                        list_bookmark=responseModel.getList_bookmarked();
                    }


                    // A new adapter is built for every response, and its filter is created lazily,
                    // so the filter captures this list. Clearing a non-empty search box afterwards
                    // fires the TextWatcher, which filters the new list with empty text and so
                    // keeps it whole.
                    questionBookmarkAdapter = new QuestionBookmarkAdapter();
                    rec_list.setAdapter(questionBookmarkAdapter);

                    //Reset search text
                   if(!edt_search.getText().toString().isEmpty())
                       edt_search.setText("");

                  // The empty state names the selected subject and chapter and shows the clear
                  // button only when both names are set; after clearFilter both are empty, so the
                  // generic no-bookmarks text shows and the button is hidden.
                  if(list_bookmark.size()>0)
                  {
                      lin_nodata.setVisibility(View.GONE);
                      rec_list.setVisibility(View.VISIBLE);

                  }
                  else
                  {
                      lin_nodata.setVisibility(View.VISIBLE);
                      rec_list.setVisibility(View.GONE);

                      if(!selected_subject_name.isEmpty()&& !selected_chapter_name.isEmpty()) {
                          btnClear.setVisibility(View.VISIBLE);
                          imgSvg.setImageDrawable(getResources().getDrawable(R.drawable.svg_mcq));
                          txt_msg.setText(getResources().getString(R.string.nodatafound_with)+" \n"+selected_subject_name + " - "+selected_chapter_name);
                      }
                      else
                      {
                          txt_msg.setText(getResources().getString(R.string.no_mcq_question_bookmark));
                          btnClear.setVisibility(View.GONE);
                          imgSvg.setImageDrawable(getResources().getDrawable(R.drawable.svg_mcq));

                      }

                      txt_no_data_des.setText(getResources().getString(R.string.no_mcq_question_bookmark_des));
                  }


                } else {

                    if (responseModel.getError() == Constants.UNAUTHORISED)
                        logout();
                    else
                        showToast(1, responseModel.getMessage());

                }
                break;

            case 127:

                // A successful removal reloads the whole list with the current selection instead
                // of removing the row locally.
                if (responseModel.isStatus())
                    callApi(selected_chap_id,selected_subject_name,selected_chapter_name);
                else {

                    if (responseModel.getError() == Constants.UNAUTHORISED)
                        logout();
                    else
                        showToast(1, responseModel.getMessage());

                }

                break;

        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment is registered only between onStart and onStop, so chapter events posted
        // while it is stopped do not reach it.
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
        // Id "0" with empty names makes parseData keep every bookmark and show the generic empty
        // message.
        callApi("0", "", "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookmarkFilEvent event) {

        // The id is stored before the early return, so the next reload after a removal uses this
        // chapter.
        list_bookmark = new ArrayList<>();
        selected_chap_id = event.chapterModel.getChapterId();

        // Without a fetched list or an adapter there is nothing to refilter.
        if (list_bookmark_original == null || questionBookmarkAdapter == null)
            return;

        // Id "0" copies every bookmark, and any other id keeps only that chapter's bookmarks. Both
        // paths fill a new list, so list_bookmark_original is left unchanged.
        if (event.chapterModel.getChapterId().equals("0")) {

            for (int i = 0; i < list_bookmark_original.size(); i++) {
                    list_bookmark.add(list_bookmark_original.get(i));
            }

        } else {

            for (int i = 0; i < list_bookmark_original.size(); i++) {
                if (list_bookmark_original.get(i).getChapterId().equals(event.chapterModel.getChapterId()))
                    list_bookmark.add(list_bookmark_original.get(i));
            }
        }


        // Dropping the cached filter makes the next search create a new CustomFilter, which
        // searches this chapter's list instead of the one captured earlier.
        questionBookmarkAdapter.filter = null;
        questionBookmarkAdapter.notifyDataSetChanged();
        if (list_bookmark.size() > 0) {
            lin_nodata.setVisibility(View.GONE);
            rec_list.setVisibility(View.VISIBLE);
        } else {
            lin_nodata.setVisibility(View.VISIBLE);
            rec_list.setVisibility(View.GONE);
        }


    }


    /**
     * Matches bookmarks against the search text on the Filter's worker thread and hands the
     * matches to the adapter in publishResults on the main thread.
     */
    class CustomFilter extends Filter {

        /**
         * Takes whichever list list_bookmark holds at the moment the filter is created; later
         * searches run against that list.
         */
        List<BookmarkModel> filterList = list_bookmark;

        public CustomFilter(List<BookmarkModel> filterList) {

        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // A null or empty constraint returns the whole list unchanged.
            if (constraint != null && constraint.length() > 0) {
                //case-insensitive match on the question text
                constraint = constraint.toString().toUpperCase();
                ArrayList<BookmarkModel> filteredCustomers = new ArrayList<>();

                for (int i = 0; i < filterList.size(); i++) {
                    // Both sides are upper-cased, so "cell" matches a question containing "Cell
                    // wall"; bookmarks without question text never match.
                    if (filterList.get(i).getMcqQuestion() != null && filterList.get(i).getMcqQuestion().toUpperCase().contains(constraint)
                          ) {
                        filteredCustomers.add(filterList.get(i));
                    }
                }

                results.count = filteredCustomers.size();
                results.values = filteredCustomers;
            } else {
                results.count = filterList.size();
                results.values = filterList;

            }

            return results;
        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // A search with no matches swaps in an empty list. Only the adapter is refreshed, and
            // the empty-state views keep their current visibility.
            if(results!=null && results.count>0)
            {
                list_bookmark = (ArrayList<BookmarkModel>) results.values;
                questionBookmarkAdapter.notifyDataSetChanged();
            }
            else
            {
                list_bookmark=new ArrayList<>();
                questionBookmarkAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Draws rows from the fragment's list_bookmark, reading it on every call rather than keeping a
     * copy.
     */
    class QuestionBookmarkAdapter extends RecyclerView.Adapter<QuestionBookmarkAdapter.QuestionViewholder> implements Filterable {


        CustomFilter filter;
        List<BookmarkModel> filterList = list_bookmark;

        public class QuestionViewholder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_question)
            WebView txt_question;
            @BindView(R.id.txt_sub_chap)
            TextView txt_sub_chap;
            @BindView(R.id.btn_see_answer)
            Button btn_see_answer;
            @BindView(R.id.img_bookmark)
            ImageView img_bookmark;

            public QuestionViewholder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public QuestionViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows use the answer_bookmark_item layout, and QuestionViewholder binds its four
            // views through ButterKnife.
            View contactView = LayoutInflater.from(getActivity()).inflate(R.layout.answer_bookmark_item, parent, false);


            return new QuestionViewholder(contactView);
        }

        @Override
        public void onBindViewHolder(final QuestionViewholder holder, final int position) {

            // position is an index into list_bookmark at bind time; the click handlers below
            // capture this bookmark and this position.
            final BookmarkModel bookmarkModel = list_bookmark.get(position);


            Constants.WebViewLongClickDisable(holder.txt_question);
            holder.txt_question.loadDataWithBaseURL(null, Constants.FormatHTMLBookmark(getActivity(),bookmarkModel.getMcqQuestion(),"Q"), "text/html", "utf-8", null);
            holder.txt_sub_chap.setText(bookmarkModel.getSubjectName() + " | " + bookmarkModel.getChapterTitle());

            // mutate gives this button its own drawable state, so setting the color does not
            // change other views that share the background. The background must be a
            // GradientDrawable or the cast throws.
            GradientDrawable bgShape = (GradientDrawable) holder.btn_see_answer.getBackground().mutate();
            bgShape.setColor(getResources().getColor(R.color.show_ans));

            holder.btn_see_answer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ((HomeActivity)getActivity()).callEvent(Constants.EVENT_65_BOOKMARK_MCQ_ANSWER_CLICKED,"HomeActivity");
                    // Opens the answer dialog for this row's bookmark after the click has been
                    // reported to HomeActivity.
                    QuesAnsMcqFrag quesAnsMcqFrag = new QuesAnsMcqFrag(bookmarkModel);
                    quesAnsMcqFrag.show(getFragmentManager(), "Dialog");

                }
            });

            holder.img_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    pos=position;
                    // The row stays until the reload that follows a successful server response.
                    removeBookMark(bookmarkModel);
                }
            });


        }

        @Override
        public int getItemCount() {
            // Because this reads the fragment's current list, replacing list_bookmark and calling
            // notifyDataSetChanged is enough to change the rows.
            return list_bookmark.size();
        }

        @Override
        public Filter getFilter() {
            // The filter is created once and reused until onMessageEvent sets it to null.
            if (filter == null) {
                filter = new CustomFilter(filterList);
            }

            return filter;
        }
    }

}
