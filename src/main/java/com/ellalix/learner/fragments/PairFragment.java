/*
 * Shows a chapter's question and answer pairs one at a time, with a horizontal strip of numbered
 * items for jumping between them. initView loads the list either from the server when online or
 * from the local database; the offline branch and parseData then install the adapter, show the
 * first pair and may jump to the pair whose id matches anyID. The shared index current_ques drives
 * the screen: the adapter highlights that number and, while binding it, calls setQuesAnsData to
 * render the pair, its lock state and its bookmark. Leaving a pair records progress locally, and
 * bookmark toggles go to the server, with the reply handled in parseAddRemove.
 */
package com.ellalix.learner.fragments;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.dbhelper.DbHelper;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.PairModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class PairFragment extends BaseFragment {

    @BindView(R.id.rec_question_no)
    RecyclerView rec_question_no;


    @BindView(R.id.lin_ans_sec)
    LinearLayout lin_ans_sec;

    @BindView(R.id.rel_question)
    RelativeLayout rel_question;

    @BindView(R.id.img_bookmark)
    ImageView img_bookmark;

    @BindView(R.id.btn_show_hide)
    Button btn_show_hide;

    @BindView(R.id.btn_next)
    Button btn_next;

    @BindView(R.id.txt_current)
    TextView txt_current;

    @BindView(R.id.txt_total)
    TextView txt_total;

    @BindView(R.id.txt_question)
    WebView txt_question;

    @BindView(R.id.txt_answer)
    WebView txt_answer;


    @BindView(R.id.nested_scroll)
    NestedScrollView nested_scroll;

    @BindView(R.id.loc_layout)
    View loc_layout;

    @BindView(R.id.btn_pur_subject)
    Button btn_pur_subject;


    /**
     * Recreated each time a pair list arrives, so it always reads the current pairList.
     */
    QuestionNoadapter questionNoadapter;

    /**
     * Index into pairList of the pair on screen, starting at 0; read by the adapter,
     * setQuesAnsData, insertLocal and the bookmark code.
     */
    int current_ques = 0;
    /**
     * Bookmark state of the current pair taken just before a toggle request; parseAddRemove stores
     * the opposite value when the request succeeds.
     */
    boolean is_bookmark;
    List<PairModel> pairList;
    DbHelper dbHelper;
    /**
     * Empty means no pair to jump to; otherwise the decimal text of a pair id, compared against
     * String.valueOf(getPairId()).
     */
    String anyID = "";
    ChapterModel chapterModel;
    SubjectModel subjectModel;

    public PairFragment() {
    }

    /**
     * The chapter and subject are kept only in fields, so a fragment re-created through the empty
     * constructor has a null chapterModel, which initView checks.
     */
    public PairFragment(ChapterModel chapterModel, SubjectModel subjectModel) {
        this.chapterModel = chapterModel;
        this.subjectModel = subjectModel;
    }

    /**
     * For example, anyID 42 becomes "42"; if the pair with id 42 is at index 3, the list opens on
     * it and the counter reads 4.
     */
    public PairFragment(ChapterModel chapterModel, SubjectModel subjectModel, long anyID) {
        this.chapterModel = chapterModel;
        this.subjectModel = subjectModel;
        this.anyID = String.valueOf(anyID);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before initView, which reads and changes them.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pairfragment, container, false);
        ButterKnife.bind(this, view);


        initView();
        return view;
    }

    @OnClick(R.id.img_back)
    @Override
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {

        dbHelper = new DbHelper(frag_context);

        rec_question_no.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // mutate gives this button its own drawable state, so setColor does not recolor other
        // views that share the same background.
        GradientDrawable nextbtn = (GradientDrawable) btn_next.getBackground().mutate();
        nextbtn.setColor(getResources().getColor(R.color.nextbtn));

        // Recreated without the chapter; there is nothing to show.
        if (chapterModel == null) {
            return;
        }
        // Online path: requests the chapter's pairs with the stored access token, and nothing is
        // shown until a response is parsed.
        if (Constants.isOnlineWithoutMsg(getActivity())) {
            WebApiHelper webApiHelper = new WebApiHelper(152, PairFragment.this, true);
            RequestParams rp_test = new RequestParams();
            rp_test.put("chapter_id", chapterModel.getChapterId());
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.GET_PAIR_LIST_API, rp_test, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        } else {
            // Offline path: reads the chapter's local copy and runs the same display steps as
            // parseData.
            pairList = dbHelper.getPairsListData(chapterModel.getChapterId());
            questionNoadapter = new QuestionNoadapter();
            rec_question_no.setAdapter(questionNoadapter);

            if (pairList != null) {
                if (pairList.size() > 0) {
                    // For example, 10 pairs gives " / 10" beside the current number.
                    txt_total.setText(" / " + pairList.size());
                    // Renders index 0 first; the loop below may then move to the requested pair.
                    setQuesAnsData();
                    if (!anyID.isEmpty()) {
                        for (int i = 0; i < pairList.size(); i++) {
                            if (String.valueOf(pairList.get(i).getPairId()).equals(anyID)) {
                                current_ques = i;
                                // Rebinding moves the highlight, and binding the selected item
                                // re-renders the content for the new index.
                                questionNoadapter.notifyDataSetChanged();
                                rec_question_no.scrollToPosition(current_ques);
                                break;
                            }
                        }
                    }
                }
            }
        }
        GradientDrawable purchase_btn = (GradientDrawable) btn_pur_subject.getBackground().mutate();
        purchase_btn.setColor(getResources().getColor(R.color.nextbtn));
    }

    @OnClick({R.id.rel_question, R.id.btn_show_hide})
    public void onQuesClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_58_PAIR_ANSWER_CLICKED_CLICKED, "HomeActivity");

        // Toggles the answer: a visible answer is hidden and the button becomes outlined with the
        // show text; a hidden one is shown and the button is filled dark blue with the hide text.
        if (lin_ans_sec.getVisibility() == View.VISIBLE) {
            lin_ans_sec.setVisibility(View.GONE);
            btn_show_hide.setBackground(getResources().getDrawable(R.drawable.rounded_corner_line));
            btn_show_hide.setTextColor(getResources().getColor(R.color.custom_black));
            btn_show_hide.setText(getString(R.string.show_ans));
        } else {
            lin_ans_sec.setVisibility(View.VISIBLE);
            btn_show_hide.setBackground(getResources().getDrawable(R.drawable.button_bg));
            btn_show_hide.setTextColor(getResources().getColor(R.color.white));
            btn_show_hide.setText(getString(R.string.hide_ans));
            // mutate again so the tint changes only this button's background.
            GradientDrawable show_hide = (GradientDrawable) btn_show_hide.getBackground().mutate();
            show_hide.setColor(getResources().getColor(R.color.dark_blue));
        }
    }

    @OnClick(R.id.btn_next)
    public void onNextClick() {

        // Does nothing on the last pair; otherwise records the pair being left as progress before
        // advancing. For example, with 5 pairs, a click at index 4 changes nothing.
        if (current_ques < pairList.size() - 1) {
            insertLocal(current_ques);
            current_ques = current_ques + 1;
            questionNoadapter.notifyDataSetChanged();
            rec_question_no.scrollToPosition(current_ques);
        }
    }

    /**
     * Stores a progress row typed "P" for the user, subject, chapter and the pair at any_ques. Ids
     * pass through Long.valueOf, which throws NumberFormatException for text that is not a number.
     */
    private void insertLocal(int any_ques) {
        DbHelper dbHelper = new DbHelper(getActivity());
        dbHelper.insertProgress(Long.valueOf(SecurePreferences.getStringPreference(getActivity(), "user_id")),
                Long.valueOf(subjectModel.getSubjectId()),
                Long.valueOf(chapterModel.getChapterId()),
                Long.valueOf(pairList.get(any_ques).getPairId()),
                "P");
    }

    /**
     * Parses a JSON pair-list response. A success status with a non-empty list is shown just like
     * the offline path, while a success with an empty list only installs an empty adapter. A
     * success with a null list, or a failure status, logs out when the error equals
     * Constants.UNAUTHORISED and otherwise toasts the server message.
     */
    public void parseData(String response) {
        Gson gson = new Gson();
        ResponseModel responseModel = gson.fromJson(response, ResponseModel.class);
        if (responseModel.isStatus()) {
            pairList = responseModel.getPair_list();
            questionNoadapter = new QuestionNoadapter();
            rec_question_no.setAdapter(questionNoadapter);

            if (pairList != null) {
                if (pairList.size() > 0) {
                    txt_total.setText(" / " + pairList.size());
                    setQuesAnsData();
                    if (!anyID.isEmpty()) {
                        for (int i = 0; i < pairList.size(); i++) {
                            if (String.valueOf(pairList.get(i).getPairId()).equals(anyID)) {
                                current_ques = i;
                                questionNoadapter.notifyDataSetChanged();
                                rec_question_no.scrollToPosition(current_ques);
                                break;
                            }
                        }
                    }
                }
            } else {
                if (responseModel.getError() == Constants.UNAUTHORISED) {
                    logout();
                } else {
                    showToast(1, responseModel.getMessage());
                }
            }
        } else {
            if (responseModel.getError() == Constants.UNAUTHORISED) {
                logout();
            } else {
                showToast(1, responseModel.getMessage());
            }
        }
    }

    /**
     * Number strip with one item per pair, each labelled with its position plus one.
     */
    class QuestionNoadapter extends RecyclerView.Adapter<QuestionNoadapter.QuesViewHolder> {

        @NonNull
        @Override
        public QuesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.ques_no_item, parent, false);
            return new QuesViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final QuesViewHolder holder, final int position) {
            // Appending "" turns the number into text; position 0 shows "1".
            holder.txt_ques_no.setText(position + 1 + "");

            // The selected item turns lime green with white text, and binding it is what refreshes
            // the content area.
            if (position == current_ques) {
                holder.txt_ques_no.setBackground(getResources().getDrawable(R.drawable.rounded_textview));
                GradientDrawable round_background = (GradientDrawable) holder.txt_ques_no.getBackground().mutate();
                round_background.setColor(getResources().getColor(R.color.lime_green));
                holder.txt_ques_no.setTextColor(getResources().getColor(R.color.white));

                setQuesAnsData();

            } else {
                holder.txt_ques_no.setBackground(getResources().getDrawable(R.drawable.rounded_textview));
                GradientDrawable round_background = (GradientDrawable) holder.txt_ques_no.getBackground().mutate();
                // A theme_type of "1" or empty uses the light grey; any other value uses the dark
                // grey.
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1") || SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("")) {
                    round_background.setColor(getResources().getColor(R.color.bg_grey_light_mode));
                } else {
                    round_background.setColor(getResources().getColor(R.color.bg_grey_dark_mode));
                }
                holder.txt_ques_no.setTextColor(getResources().getColor(R.color.gray));

            }
            // position is captured at bind time. A tap records progress for the pair being left,
            // selects the tapped one, and rebinds all items so the highlight moves and the content
            // re-renders.
            holder.txt_ques_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    insertLocal(current_ques);
                    current_ques = position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reports 0 while no list is loaded.
            return pairList == null ? 0 : pairList.size();
        }

        public class QuesViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_ques_no)
            TextView txt_ques_no;

            public QuesViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Renders the pair at current_ques; it needs a non-empty pairList and an index inside it.
     */
    private void setQuesAnsData() {
        // On the last pair Next becomes invisible but keeps its space in the layout; for example,
        // with 8 pairs this happens at index 7.
        if (current_ques == pairList.size() - 1) {
            btn_next.setVisibility(View.INVISIBLE);
        } else {
            btn_next.setVisibility(View.VISIBLE);
        }

        // A lock value of 0 shows the locked panel in place of the scrolling content.
        if (pairList.get(current_ques).getIsLock() == 0) {
            loc_layout.setVisibility(View.VISIBLE);
            nested_scroll.setVisibility(View.GONE);
        } else {
            loc_layout.setVisibility(View.GONE);
            nested_scroll.setVisibility(View.VISIBLE);
        }
        Constants.WebViewLongClickDisable(txt_question);
        Constants.WebViewLongClickDisable(txt_answer);

        // Both pages are loaded with no base URL after the Constants helpers wrap the stored HTML.
        txt_question.loadDataWithBaseURL(null, Constants.FormatHTMLWithOutSize(getActivity(), pairList.get(current_ques).getPairQuestion(), "Q", "P"), "text/html", "utf-8", null);
        txt_answer.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), pairList.get(current_ques).getPairAnswer(), "A"), "text/html", "utf-8", null);
        txt_current.setText((current_ques + 1) + "");

        if (pairList.get(current_ques).isIsBookmark()) {
            img_bookmark.setImageResource(R.drawable.bookmark_icon);
        } else {
            img_bookmark.setImageResource(R.drawable.bookmark_not);
        }
        // Calling onQuesClick hides an open answer, so each newly shown pair starts with its
        // answer hidden; it also sends the answer-click event.
        if (lin_ans_sec.getVisibility() == View.VISIBLE) {
            onQuesClick();
        }
    }

    /**
     * Bookmarking works only for pairs whose lock value is 1; other pairs open the purchase
     * screen. When offline, no request is made.
     */
    @OnClick(R.id.img_bookmark)
    public void addRemoveFavorite() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_57_PAIR_BOOKMARK_CLICKED, "HomeActivity");

        if (pairList.get(current_ques).getIsLock() == 1) {

            if (Constants.isOnline(getActivity())) {

                // The prior state is stored so parseAddRemove knows which way to flip.
                if (pairList.get(current_ques).isIsBookmark()) {
                    is_bookmark = true;
                } else {
                    is_bookmark = false;
                }
                WebApiHelper webApiHelper = new WebApiHelper(153, PairFragment.this, true);
                RequestParams rp_test = new RequestParams();
                rp_test.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
                rp_test.put("chapter_id", chapterModel.getChapterId());
                rp_test.put("subject_id", chapterModel.getSubjectId());
                rp_test.put("mark_id", pairList.get(current_ques).getPairId());
                rp_test.put("type", "P");
                webApiHelper.callPostApi(Constants.BASE_URL + Constants.ADD_OR_REMOVE_BOOKMARK_API, rp_test, SecurePreferences.getStringPreference(getActivity(), "access_token"));
            }

        } else {
            showPurchaseAlert(subjectModel);
        }
    }

    private void showPurchaseAlert(SubjectModel subject) {
        ((HomeActivity) getActivity()).showPurchase(subjectModel);
    }


    @OnClick(R.id.btn_pur_subject)
    public void onPurchaseClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_59_PAIR_PURCHASE_BOTTOM_CLICKED, "HomeActivity");

        ((HomeActivity) getActivity()).showPurchase(subjectModel);
    }

    /**
     * On success, flips the current pair's flag based on is_bookmark rather than on the reply,
     * then updates the icon. For example, a pair that was bookmarked sets is_bookmark true,
     * becomes false, and shows bookmark_not. Failures are handled the same way as in parseData.
     */
    public void parseAddRemove(String response) {
        Gson gson = new Gson();
        ResponseModel responseModel = gson.fromJson(response, ResponseModel.class);
        if (responseModel.isStatus()) {
            if (is_bookmark) {
                pairList.get(current_ques).setIsBookmark(false);
            } else {
                pairList.get(current_ques).setIsBookmark(true);
            }

            if (pairList.get(current_ques).isIsBookmark()) {
                img_bookmark.setImageResource(R.drawable.bookmark_icon);
            } else {
                img_bookmark.setImageResource(R.drawable.bookmark_not);
            }
        } else {
            if (responseModel.getError() == Constants.UNAUTHORISED) {
                logout();
            } else {
                showToast(1, responseModel.getMessage());
            }
        }
    }


}
