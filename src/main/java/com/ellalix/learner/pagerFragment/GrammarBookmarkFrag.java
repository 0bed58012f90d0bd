/*
 * Shows the user's grammar bookmarks in a searchable list. callApi posts a request built with tag
 * 205, and parseData handles that tag by keeping the full list, narrowing it to the selected
 * chapter and building a fresh adapter; removing a bookmark posts tag 206, and a success reply for
 * that tag runs callApi again. The fragment, its adapter and CustomFilter share list_bookmark:
 * search and chapter events work by replacing that field and notifying the adapter, which always
 * renders it. Chapter events arrive through EventBus only between onStart and onStop.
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
import androidx.annotation.Nullable;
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

public class GrammarBookmarkFrag extends BaseFragment {

    @BindView(R.id.rec_list)
    RecyclerView rec_list;

    @BindView(R.id.btnClear)
    Button btnClear;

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

    /**
     * What the adapter renders; it is replaced, not just changed, by chapter narrowing, by search
     * results and by an empty list when a search matches nothing.
     */
    List<BookmarkModel> list_bookmark = new ArrayList<>();
    /**
     * Full list from the last successful 205 reply; null until then, and the source that chapter
     * events narrow from.
     */
    List<BookmarkModel> list_bookmark_original;
    QuestionBookmarkAdapter questionBookmarkAdapter;
    int pos;

    /**
     * Selection from the last callApi or chapter event; an empty or "0" chapter id means all
     * chapters, and two non-empty names switch the empty state to the chapter-specific message.
     */
    String selected_chap_id = "", selected_subject_name = "", selected_chapter_name = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.question_his_frag, container, false);
        ButterKnife.bind(this, v);
        initView();
        return v;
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
                // Text can change before the first list arrives, when no adapter exists yet; "" +
                // s hands the filter a String of the current text.
                if (questionBookmarkAdapter != null) {
                    questionBookmarkAdapter.getFilter().filter("" + s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.img_voice)
    public void onVoice() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        // The "language" preference picks the recogniser locale: "Gujarati" asks for gu-IN,
        // anything else for en-US.
        if (SecurePreferences.getStringPreference(getActivity(), "language").equals("Gujarati")) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "gu-IN");
        } else {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        }

        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.voice_searching));
        // Request code 111 is the value onActivityResult checks before reading the recognised
        // text.
        startActivityForResult(intent, 111);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 111) {
                ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (!results.isEmpty()) {
                    // Only the first recognised candidate is used; it goes into the search box
                    // with the cursor at its end.
                    String spokenText = results.get(0);

                    edt_search.setText(spokenText);
                    edt_search.setSelection(edt_search.getText().toString().length());
                    if (questionBookmarkAdapter != null) {
                        questionBookmarkAdapter.getFilter().filter("" + edt_search.getText().toString());
                    }
                }
            }
        }
    }


    /**
     * The selection is stored before the online check, so parseData can apply it to the reply and
     * a later removal can refresh with it; offline, no request is sent and the list stays as it
     * is.
     */
    public void callApi(String selected_chapter_id, String selected_subject_name, String selected_chapter_name) {
        this.selected_chapter_name = selected_chapter_name;
        this.selected_subject_name = selected_subject_name;
        this.selected_chap_id = selected_chapter_id;
        if (Constants.isOnline(getActivity())) {
            WebApiHelper webApiHelper = new WebApiHelper(205, this, true);
            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            params.put("type", "G");
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.GET_BOOKMARK_LIST_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    /**
     * Turns the JSON reply into a ResponseModel and acts on the tag: 205 rebuilds the list and its
     * empty state, 206 refreshes after a removal. A failed reply with the unauthorised error code
     * logs out; any other failure shows the server's message.
     */
    public void parseData(int pos, String xx) {
        ResponseModel res = new Gson().fromJson(xx, ResponseModel.class);
        switch (pos) {
            case 205:
                if (res.isStatus()) {
                    list_bookmark_original = res.getList_bookmarked();
                    list_bookmark.clear();
                    // With chapter "12" selected, only rows whose chapter id equals "12" are
                    // copied; an empty or "0" id keeps every row.
                    if (!selected_chap_id.isEmpty() && !selected_chap_id.equals("0")) {
                        for (int i = 0; i < list_bookmark_original.size(); i++) {
                            if (list_bookmark_original.get(i).getChapterId().equals(selected_chap_id)) {
                                list_bookmark.add(list_bookmark_original.get(i));
                            }
                        }
                    } else {
                        list_bookmark = res.getList_bookmarked();
                    }
                    // A new adapter per reply starts with no search filter; it must be set before
                    // the search box is cleared, because clearing fires the text watcher, which
                    // filters through the current adapter.
                    questionBookmarkAdapter = new QuestionBookmarkAdapter();
                    rec_list.setAdapter(questionBookmarkAdapter);
                    if (!edt_search.getText().toString().isEmpty()) {
                        edt_search.setText("");
                    }

                    if (list_bookmark.size() > 0) {
                        rec_list.setVisibility(View.VISIBLE);
                        lin_nodata.setVisibility(View.GONE);
                    } else {
                        rec_list.setVisibility(View.GONE);
                        lin_nodata.setVisibility(View.VISIBLE);
                        // With both names set, e.g. "English" and "Tenses", the message ends with
                        // a new line and "English - Tenses" and the clear button is shown;
                        // otherwise a general message appears and the button is hidden.
                        if (!selected_subject_name.isEmpty() && !selected_chapter_name.isEmpty()) {
                            btnClear.setVisibility(View.VISIBLE);

                            txt_msg.setText(getResources().getString(R.string.nodatafound_with) + " \n" + selected_subject_name + " - " + selected_chapter_name);
                            imgSvg.setImageDrawable(getResources().getDrawable(R.drawable.svg_grammar));

                        } else {
                            txt_msg.setText(getResources().getString(R.string.no_grammar_nookmark));
                            btnClear.setVisibility(View.GONE);
                            imgSvg.setImageDrawable(getResources().getDrawable(R.drawable.svg_grammar));

                        }
                        txt_no_data_des.setText(getResources().getString(R.string.no_grammar_bookmark_des));
                    }
                } else {
                    if (res.getError() == Constants.UNAUTHORISED) {
                        logout();
                    } else {
                        showToast(1, res.getMessage());
                    }
                }
                break;
            case 206:
                if (res.isStatus()) {
                    // A successful removal reloads the whole list with the stored selection
                    // instead of deleting the row locally.
                    callApi(selected_chap_id, selected_subject_name, selected_chapter_name);
                } else {
                    if (res.getError() == Constants.UNAUTHORISED) {
                        logout();
                    } else {
                        showToast(1, res.getMessage());
                    }
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and removal in onStop must stay paired, so chapter events reach this
        // fragment only while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.btnClear)
    public void clearFilter() {
        // Chapter "0" and empty names make the next reply keep every bookmark and, if there are
        // none, show the general message without this button.
        callApi("0", "", "");
    }

    @Override
    public void onBack() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookmarkFilEvent filterEvent) {
        // The chapter id is stored even before any list has arrived, so the next 205 reply narrows
        // to it.
        selected_chap_id = filterEvent.chapterModel.getChapterId();
        // Without a successful reply there is nothing to narrow; once a full list exists the
        // adapter exists too, since parseData sets both together.
        if (list_bookmark_original == null) {
            return;
        }
        // A new list is built rather than clearing the current one, which the search filter may
        // still hold as its snapshot.
        list_bookmark = new ArrayList<>();
        if (filterEvent.chapterModel.getChapterId().equals("0")) {
            for (int i = 0; i < list_bookmark_original.size(); i++) {
                list_bookmark.add(list_bookmark_original.get(i));
            }
        } else {
            for (int i = 0; i < list_bookmark_original.size(); i++) {
                if (list_bookmark_original.get(i).getChapterId().equals(filterEvent.chapterModel.getChapterId())) {
                    list_bookmark.add(list_bookmark_original.get(i));
                }
            }
        }

        // The next search then builds a filter that snapshots this chapter's list; the old filter
        // would keep searching the previous rows.
        questionBookmarkAdapter.filter = null;
        questionBookmarkAdapter.notifyDataSetChanged();
        if (list_bookmark.size() > 0) {
            rec_list.setVisibility(View.VISIBLE);
            lin_nodata.setVisibility(View.GONE);
        } else {
            rec_list.setVisibility(View.GONE);
            lin_nodata.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Renders the fragment's list_bookmark directly, so replacing that field and calling
     * notifyDataSetChanged is all the filter and chapter events need to change the rows.
     */
    class QuestionBookmarkAdapter extends RecyclerView.Adapter<QuestionBookmarkAdapter.QuestionViewholder> implements Filterable {
        CustomFilter filter;
        List<BookmarkModel> filterList = list_bookmark;

        public QuestionBookmarkAdapter() {
        }

        @NonNull
        @Override
        public QuestionBookmarkAdapter.QuestionViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.answer_bookmark_item, parent, false);
            return new QuestionBookmarkAdapter.QuestionViewholder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull QuestionBookmarkAdapter.QuestionViewholder holder, int position) {

            final BookmarkModel model = list_bookmark.get(position);
            // The question is HTML formatted by Constants.FormatHTMLBookmark with "Q" and loaded
            // with no base URL; long press on the WebView is turned off first.
            Constants.WebViewLongClickDisable(holder.txt_question);
            holder.txt_question.loadDataWithBaseURL(null, Constants.FormatHTMLBookmark(getActivity(), model.getGrammarQuestion(), "Q"), "text/html", "utf-8", null);

            holder.txt_sub_chap.setText(model.getSubjectName() + " | " + model.getChapterTitle());

            // mutate gives this button its own copy of the background state, so setting the colour
            // does not recolour other views sharing that drawable; the cast requires the
            // background to be a GradientDrawable.
            GradientDrawable drawable = (GradientDrawable) holder.btn_see_answer.getBackground().mutate();
            drawable.setColor(getResources().getColor(R.color.show_ans));
            // Both click paths cast the host activity to HomeActivity to log an event, so this
            // list works only inside that activity.
            holder.btn_see_answer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((HomeActivity) getActivity()).callEvent(Constants.EVENT_152_BOOKMARK_GRAMMAR_ANSWER_CLICKED, "HomeActivity");
                    QuesAnsFrag dialog = new QuesAnsFrag(model, "G");
                    dialog.show(getFragmentManager(), "Dialog");
                }
            });

            holder.img_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row disappears only after the reload that a successful 206 reply
                    // triggers, not at the tap itself.
                    pos = position;
                    removeBookMark(model);
                }
            });

        }

        @Override
        public int getItemCount() {
            return list_bookmark.size();
        }

        @Override
        public Filter getFilter() {
            // Created on first use and reused until a chapter filter event resets it.
            if (filter == null) {
                filter = new CustomFilter(filterList);
            }
            return filter;
        }

        public class QuestionViewholder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_question)
            WebView txt_question;

            @BindView(R.id.btn_see_answer)
            Button btn_see_answer;

            @BindView(R.id.img_bookmark)
            ImageView img_bookmark;

            @BindView(R.id.txt_sub_chap)
            TextView txt_sub_chap;

            public QuestionViewholder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Logs the tap, then, only when online, posts the bookmark's chapter, subject and mark ids
     * with tag 206; offline, the tap is logged but nothing is removed.
     */
    private void removeBookMark(BookmarkModel model) {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_151_GRAMMAR_BOOKMARK_CLICKED, "HomeActivity");

        if (Constants.isOnline(getActivity())) {
            WebApiHelper webApiHelper = new WebApiHelper(206, this, true);
            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            params.put("chapter_id", model.getChapterId());
            params.put("subject_id", model.getSubjectId());
            params.put("mark_id", model.getMarkId());
            params.put("type", "G");
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.ADD_OR_REMOVE_BOOKMARK_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }

    }

    /**
     * Searches the question text of a snapshot of list_bookmark taken when the filter is made, so
     * each search narrows from the same rows, not from earlier results. Android runs
     * performFiltering off the main thread and publishResults on it.
     */
    class CustomFilter extends Filter {
        CustomFilter filter;
        /**
         * Taken from the fragment's field when this filter is made; later reassignments of that
         * field do not change it.
         */
        List<BookmarkModel> filterList = list_bookmark;

        public CustomFilter(List<BookmarkModel> filterList) {
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Case-insensitive substring match on the grammar question after upper-casing both
            // sides, e.g. "tense" matches "Past Tense". A null or empty constraint returns the
            // whole snapshot.
            if (constraint != null && constraint.length() > 0) {
                constraint = constraint.toString().toUpperCase();
                ArrayList<BookmarkModel> filters = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getGrammarQuestion() != null && filterList.get(i).getGrammarQuestion().toUpperCase().contains(constraint)) {
                        filters.add(filterList.get(i));
                    }
                }
                results.count = filters.size();
                results.values = filters;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Zero matches installs a new empty list, so no rows show while the text stays as
            // typed; the snapshot is untouched, so deleting characters brings rows back.
            if (results != null && results.count > 0) {
                list_bookmark = (ArrayList<BookmarkModel>) results.values;
                questionBookmarkAdapter.notifyDataSetChanged();
            } else {
                list_bookmark = new ArrayList<>();
                questionBookmarkAdapter.notifyDataSetChanged();
            }

        }
    }

}
