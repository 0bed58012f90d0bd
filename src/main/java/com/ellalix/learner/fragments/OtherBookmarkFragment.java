/*
 * Shows the user's question bookmarks, fetched from the server, in a searchable list that can be
 * narrowed to one chapter. callApi posts the user id with type Q, keeps the reply in
 * list_bookmark_original, and puts either all items or only those of selected_chap_id into
 * list_bookmark. The adapter, the filter and chapter events all read and replace list_bookmark.
 * Typing or voice input runs the adapter's filter, a BookmarkFilEvent rebuilds list_bookmark from
 * the full reply, and tapping a bookmark icon posts to the server and then reloads through
 * callApi. EventBus delivery is limited to the span between onStart and onStop.
 */
package com.ellalix.learner.fragments;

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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.dialogFragment.QuesAnsFragNew;
import com.ellalix.learner.events.BookmarkFilEvent;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.GeneralModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherBookmarkFragment extends BaseFragment {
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
     * The unfiltered server reply. It stays null until the first successful load, and
     * onMessageEvent uses that to ignore events that arrive earlier.
     */
    List<GeneralModel> list_bookmark_original;
    /**
     * The items currently shown. The adapter's count and row binding read this field directly, so
     * the list changes by replacing it and then calling notifyDataSetChanged.
     */
    List<GeneralModel> list_bookmark = new ArrayList<>();
    QuestionBookmarkAdapter questionBookmarkAdapter;
    int pos;
    /**
     * The current chapter filter and the names used in the empty-state message. An empty or "0"
     * chapter id means no chapter filter.
     */
    String selected_chap_id = "", selected_subject_name = "", selected_chapter_name = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_other_bookmark, container, false);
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
                if (questionBookmarkAdapter != null) {
                    // Concatenating with "" turns the CharSequence into a String. The adapter is
                    // null until the first successful load, so typing before then filters nothing.
                    questionBookmarkAdapter.getFilter().filter("" + s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // On first creation all three fields are empty, so this first load shows every bookmark.
        callApi(selected_chap_id, selected_subject_name, selected_chapter_name);
    }

    @OnClick(R.id.img_voice)
    public void onVoice() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The stored language preference picks the recognizer locale: "Gujarati" gets gu-IN and
        // any other value gets en-US.
        if (SecurePreferences.getStringPreference(getActivity(), "language").equals("Gujarati")) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "gu-IN");
        } else {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");


        }
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.voice_searching));
        // The request code 111 is matched again in onActivityResult.
        startActivityForResult(intent, 111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 111: {
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the first recognition result is used. The cursor is then moved to the
                    // end of the inserted text.
                    if (!result.isEmpty()) {
                        edt_search.setText(result.get(0));
                        edt_search.setSelection(edt_search.getText().toString().length());
                        if (questionBookmarkAdapter != null) {
                            questionBookmarkAdapter.getFilter().filter("" + edt_search.getText().toString());
                        }
                    }


                }
                break;
            }

        }
    }

    /**
     * The arguments are stored first, so a later reload triggered by a removal reuses the same
     * chapter filter and message names.
     */
    public void callApi(String selected_chap_id, String selected_subject_name, String selected_chapter_name) {
        this.selected_chapter_name = selected_chapter_name;
        this.selected_subject_name = selected_subject_name;
        this.selected_chap_id = selected_chap_id;
        // When offline, nothing is requested and the list keeps whatever it showed before.
        if (Constants.isOnline(getActivity())) {
            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            params.put("type", "Q");

            WebApiHelper.callPostApi(frag_context, Constants.GET_BOOKMARK_CONTENT_API, params, true, new CallBack() {
                @Override
                public void onResponse(String result) {
                    try {
                        Gson gson = new Gson();
                        ResponseModel response = gson.fromJson(result, ResponseModel.class);
                        if (response.isStatus()) {
                            list_bookmark_original = response.getOther_bookmarked_list();


                            list_bookmark.clear();

                            // For example, with selected_chap_id "12" only items whose
                            // getChapterId() turns into the string "12" are kept. An empty id or
                            // "0" takes the whole reply.
                            if (!selected_chap_id.isEmpty() && !selected_chap_id.equals("0")) {
                                for (int i = 0; i < list_bookmark_original.size(); i++) {
                                    if (String.valueOf(list_bookmark_original.get(i).getChapterId()).equals(selected_chap_id)) {
                                        list_bookmark.add(list_bookmark_original.get(i));
                                    }
                                }
                            } else {
                                list_bookmark = response.getOther_bookmarked_list();
                            }


                            // A new adapter is created on each load, so its filter is built later
                            // from the list_bookmark assembled here.
                            questionBookmarkAdapter = new QuestionBookmarkAdapter();
                            rec_list.setAdapter(questionBookmarkAdapter);
                            // Clearing a non-empty search box fires onTextChanged. That filters
                            // the new adapter with an empty string, which returns its whole list.
                            if (!edt_search.getText().toString().isEmpty()) {
                                edt_search.setText("");
                            }
                            if (list_bookmark.size() > 0) {
                                rec_list.setVisibility(View.VISIBLE);
                                linNoData.setVisibility(View.GONE);
                            } else {
                                rec_list.setVisibility(View.GONE);
                                linNoData.setVisibility(View.VISIBLE);


                                // Without both names, the generic empty message is shown and
                                // btnClear is hidden. With a chapter chosen, the message names the
                                // subject and chapter, and btnClear offers a reload without the
                                // chapter filter.
                                if (selected_subject_name.isEmpty() || selected_chapter_name.isEmpty()) {
                                    txt_msg.setText(getResources().getString(R.string.no_other_bookmark));
                                    btnClear.setVisibility(View.GONE);
                                    imgSvg.setImageDrawable(getResources().getDrawable(R.drawable.svg_question));
                                } else {
                                    btnClear.setVisibility(View.VISIBLE);
                                    imgSvg.setImageDrawable(getResources().getDrawable(R.drawable.svg_question));
                                    txt_msg.setText(getResources().getString(R.string.nodatafound_with)+" \n"+selected_subject_name+" - "+selected_chapter_name);


                                }
                                txt_no_data_des.setText(getResources().getString(R.string.you_have_no_other_bookmarks));

                            }

                        } else if (response.getError() == Constants.UNAUTHORISED) {
                            // An unauthorised error code ends in logout. Any other failed status
                            // shows the server's message in a toast.
                            logout();

                        } else {
                            showToast(1, response.getMessage());
                        }
                    } catch (Exception e) {
                        // Parse or view errors are only printed, and the list keeps its previous
                        // state.
                        e.printStackTrace();
                    }
                }
            });
        }


    }

    /**
     * Renders rows from the fragment's list_bookmark. filterList is captured at construction and
     * handed to the filter, but the row count and binding read list_bookmark at the time of each
     * call.
     */
    class QuestionBookmarkAdapter extends RecyclerView.Adapter<QuestionBookmarkAdapter.QuestionViewholder>
            implements Filterable {
        List<GeneralModel> filterList;
        CustomFilter filter;

        public QuestionBookmarkAdapter() {
            this.filterList = list_bookmark;
        }

        @Override
        public QuestionViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.answer_bookmark_item, parent, false);
            return new QuestionViewholder(view);
        }

        @Override
        public void onBindViewHolder(QuestionViewholder holder, int position) {
            // Long-press on the question WebView is disabled through a Constants helper on every
            // bind.
            Constants.WebViewLongClickDisable(holder.txt_question);
            GeneralModel bookmarkModel = list_bookmark.get(position);
            // The question HTML is loaded only when a title is present. A recycled row with an
            // empty title keeps the WebView content it had before.
            if (bookmarkModel.getQuestionTitle() != null && !bookmarkModel.getQuestionTitle().isEmpty()) {
                holder.txt_question.loadDataWithBaseURL(null, Constants.FormatHTMLBookmark(getActivity(), bookmarkModel.getQuestionTitle(), "Q"), "text/html", "utf-8", null);
            }
            if (bookmarkModel.getSubjectName() != null && !bookmarkModel.getSubjectName().isEmpty() && bookmarkModel.getChapterTitle() != null && !bookmarkModel.getChapterTitle().isEmpty()) {
                holder.txt_sub_chap.setText(bookmarkModel.getSubjectName() + " | " + bookmarkModel.getChapterTitle());
            }
            holder.txt_ques.setText(bookmarkModel.getQuestionTypeShortTitle());
            // mutate() gives this button's background its own state, so changing its colour does
            // not spread to other views sharing that drawable. The cast requires the background to
            // be a GradientDrawable.
            GradientDrawable bgShape = (GradientDrawable) holder.btn_see_answer.getBackground().mutate();
            bgShape.setColor(getResources().getColor(R.color.show_ans));
            holder.btn_see_answer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity) getActivity()).callEvent(Constants.EVENT_60_BOOKMARK_SHORT_QUESTION_ANSWER_CLICKED,"HomeActivity");
                    // The dialog receives the whole model of the tapped row.
                    QuesAnsFragNew ansFragment = new QuesAnsFragNew(bookmarkModel);
                    ansFragment.show(getParentFragmentManager(), "Dialog");
                }
            });
            holder.img_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pos = position;
                    // The model and position are captured from this bind call, not looked up at
                    // click time.
                    removeBookMark(bookmarkModel);
                }
            });

        }

        @Override
        public int getItemCount() {
            return list_bookmark.size();
        }

        /**
         * The filter is created once and reused until onMessageEvent resets it to null.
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
            @BindView(R.id.img_bookmark)
            ImageView img_bookmark;
            @BindView(R.id.txt_ques)
            TextView txt_ques;
            @BindView(R.id.txt_question)
            WebView txt_question;
            @BindView(R.id.txt_sub_chap)
            TextView txt_sub_chap;

            public QuestionViewholder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Performs a case-insensitive substring match on question titles. publishResults then replaces
     * list_bookmark and refreshes the adapter.
     */
    class CustomFilter extends Filter {
        List<GeneralModel> filterList;

        // The argument is ignored; filtering always runs on the fragment's current list.
        public CustomFilter(List<GeneralModel> filterList) {
            this.filterList = list_bookmark;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // For example, "abc" becomes "ABC" and keeps an item titled "What is ABC?" because its
            // upper-cased title contains that text. A null or empty constraint returns filterList
            // itself.
            if (constraint != null && constraint.length() > 0) {
                constraint = constraint.toString().toUpperCase();
                ArrayList<GeneralModel> filteredList = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getQuestionTitle().toUpperCase().contains(constraint)) {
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

            // When nothing matches, a fresh empty list is installed instead of the result. Both
            // branches refresh the adapter.
            if (results != null && results.count > 0) {
                list_bookmark = (ArrayList<GeneralModel>) results.values;

                questionBookmarkAdapter.notifyDataSetChanged();

            } else {
                list_bookmark = new ArrayList<>();
                questionBookmarkAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means events arrive only while the fragment
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

    @OnClick(R.id.btnClear)
    public void clearFilter() {
        // Passing chapter "0" with empty names drops the chapter filter and selects the generic
        // empty-state message if nothing comes back.
        callApi("0", "","");
    }

    /**
     * The subscriber is delivered on the main thread because it updates views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookmarkFilEvent myEvent) {
        // The id is stored before the early return, so a later reload through removeBookMark
        // applies this chapter.
        selected_chap_id = myEvent.chapterModel.getChapterId();
        if (list_bookmark_original == null || questionBookmarkAdapter == null) {
            return;
        }
        list_bookmark = new ArrayList<>();
        // Chapter "0" copies the whole reply. Any other id keeps only the items whose chapter id
        // matches when compared as strings.
        if (myEvent.chapterModel.getChapterId().equals("0")) {
            for (int i = 0; i < list_bookmark_original.size(); i++) {
                list_bookmark.add(list_bookmark_original.get(i));
            }

        } else {
            for (int i = 0; i < list_bookmark_original.size(); i++) {
                if (String.valueOf(list_bookmark_original.get(i).getChapterId()).equals(myEvent.chapterModel.getChapterId())) {
                    list_bookmark.add(list_bookmark_original.get(i));
                }
            }

        }

        // The next search starts from the chapter list built above.
        questionBookmarkAdapter.filter = null;
        questionBookmarkAdapter.notifyDataSetChanged();
        // Unlike callApi, this empty state always shows the generic message and hides btnClear.
        if (list_bookmark.size() > 0) {
            rec_list.setVisibility(View.VISIBLE);
            linNoData.setVisibility(View.GONE);
        } else {
            rec_list.setVisibility(View.GONE);
            linNoData.setVisibility(View.VISIBLE);
            txt_msg.setText(getResources().getString(R.string.no_other_bookmark));
            btnClear.setVisibility(View.GONE);
            imgSvg.setImageDrawable(getResources().getDrawable(R.drawable.svg_question));
            txt_no_data_des.setText(getResources().getString(R.string.you_have_no_other_bookmarks));
        }
    }

    @Override
    public void onBack() {

    }

    /**
     * Posts the item's chapter, subject, mark id and type to ADD_BOOKMARK_CONTENT_API. On success
     * it reloads the whole list through callApi with the current chapter filter instead of
     * removing the row locally.
     */
    private void removeBookMark(GeneralModel generalModel) {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_47_SHORT_QUESTION_BOOKMARK_CLICKED,"HomeActivity");
        if (Constants.isOnline(getActivity())) {
            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            params.put("chapter_id", generalModel.getChapterId());
            params.put("subject_id", generalModel.getSubjectId());
            params.put("mark_id", generalModel.getMarkId());
            params.put("type", generalModel.getType());

            WebApiHelper.callPostApi(frag_context, Constants.ADD_BOOKMARK_CONTENT_API, params, true, new CallBack() {
                @Override
                public void onResponse(String result) {
                    try {
                        Gson gson = new Gson();
                        ResponseModel response = gson.fromJson(result, ResponseModel.class);
                        if (response.isStatus()) {

                            // The stored fields are passed back in, so the reload keeps the same
                            // chapter filter and message names.
                            callApi(selected_chap_id,selected_subject_name,selected_chapter_name);


                        } else if (response.getError() == Constants.UNAUTHORISED) {
                            logout();

                        } else {
                            showToast(1, response.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

}
