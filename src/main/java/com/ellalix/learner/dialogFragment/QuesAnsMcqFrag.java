/*
 * Shows a bookmarked multiple-choice question in a bottom sheet: a subject and chapter heading,
 * the question, and three or four options rendered as HTML in WebViews. The correct option is
 * outlined in a highlight colour and marked with an icon. The bookmark comes in through the
 * constructor. onCreateView inflates the layout, binds the fields through ButterKnife and only
 * then calls initView, which reads them. onActivityCreated afterwards makes the sheet's parent
 * container transparent.
 */
package com.ellalix.learner.dialogFragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.model.BookmarkModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class QuesAnsMcqFrag extends BottomSheetDialogFragment {

    @BindView(R.id.rel_ans1) RelativeLayout rel_ans1;
    @BindView(R.id.rel_ans2) RelativeLayout rel_ans2;
    @BindView(R.id.rel_ans3) RelativeLayout rel_ans3;
    @BindView(R.id.rel_ans4) RelativeLayout rel_ans4;

    @BindView(R.id.txt_ans1) WebView txt_ans1;
    @BindView(R.id.txt_ans2) WebView txt_ans2;
    @BindView(R.id.txt_ans3) WebView txt_ans3;
    @BindView(R.id.txt_ans4) WebView txt_ans4;

    @BindView(R.id.img_1) ImageView img_1;
    @BindView(R.id.img_2) ImageView img_2;
    @BindView(R.id.img_3) ImageView img_3;
    @BindView(R.id.img_4) ImageView img_4;

    @BindView(R.id.txt_sub_chap) TextView txt_sub_chap;
    @BindView(R.id.txt_question) WebView txt_question;

    /**
     * Every value initView shows comes from this bookmark, and nothing here changes it.
     */
    BookmarkModel bookmarkModel;

    /**
     * The framework recreates fragments through this constructor. Only the other constructor sets
     * bookmarkModel, so a recreated sheet closes itself.
     */
    public QuesAnsMcqFrag() {
    }

    /**
     * Callers pass the bookmark whose question, options and right answer fill the sheet.
     */
    public QuesAnsMcqFrag(BookmarkModel model) {
        this.bookmarkModel = model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through an inflater built from the activity, not the one passed in;
        // attachToRoot is false because the returned view is attached by the fragment machinery.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.quesans_mcq_frag, container, false);

        // Must run before initView, because initView reads every bound field.
        ButterKnife.bind(this, view);

        initView();
        return view;
    }

    private void initView() {
        // Recreated without the bookmark; there is nothing to show.
        if (bookmarkModel == null) {
            dismiss();
            return;
        }

        // The heading joins the two names with a bar, so subject "Physics" and chapter "Motion"
        // show as "Physics | Motion".
        txt_sub_chap.setText(bookmarkModel.getSubjectName()+" | "+bookmarkModel.getChapterTitle());

        // All four option views get the same treatment, including the fourth even when it is
        // hidden below.
        Constants.WebViewLongClickDisable(txt_question);
        Constants.WebViewLongClickDisable(txt_ans1);
        Constants.WebViewLongClickDisable(txt_ans2);
        Constants.WebViewLongClickDisable(txt_ans3);
        Constants.WebViewLongClickDisable(txt_ans4);

        // The question is formatted with "Q" and the options with "A"; the null base URL gives
        // relative links in the HTML nothing to resolve against.
        txt_question.loadDataWithBaseURL(null, Constants.FormatHTMLBookmark(getActivity(),bookmarkModel.getMcqQuestion(), "Q"), "text/html", "utf-8", null);
        txt_ans1.loadDataWithBaseURL(null, Constants.FormatHTMLBgGrey(getActivity(),bookmarkModel.getMcqOption1(), "A"), "text/html", "utf-8", null);
        txt_ans2.loadDataWithBaseURL(null, Constants.FormatHTMLBgGrey(getActivity(),bookmarkModel.getMcqOption2(), "A"), "text/html", "utf-8", null);
        txt_ans3.loadDataWithBaseURL(null, Constants.FormatHTMLBgGrey(getActivity(),bookmarkModel.getMcqOption3(), "A"), "text/html", "utf-8", null);
        // Only the fourth option is optional: a null fourth option hides its row with GONE so it
        // takes no space. The first three rows are loaded unconditionally.
        if (bookmarkModel.getMcqOption4() != null) {
            rel_ans4.setVisibility(View.VISIBLE);
            txt_ans4.loadDataWithBaseURL(null, Constants.FormatHTMLBgGrey(getActivity(),bookmarkModel.getMcqOption4(), "A"), "text/html", "utf-8", null);
        } else {
            rel_ans4.setVisibility(View.GONE);
        }
        // mutate gives this row its own drawable, so recolouring its stroke does not change other
        // views sharing the background resource. The cast requires a GradientDrawable background.
        // Every row, even a hidden fourth, starts with a 1-pixel line_color border.
        GradientDrawable drawable1 = (GradientDrawable) rel_ans1.getBackground().mutate();
        drawable1.setStroke(1, getResources().getColor(R.color.line_color));

        GradientDrawable drawable2 = (GradientDrawable) rel_ans2.getBackground().mutate();
        drawable2.setStroke(1, getResources().getColor(R.color.line_color));

        GradientDrawable drawable3 = (GradientDrawable) rel_ans3.getBackground().mutate();
        drawable3.setStroke(1, getResources().getColor(R.color.line_color));

        GradientDrawable drawable4 = (GradientDrawable) rel_ans4.getBackground().mutate();
        drawable4.setStroke(1, getResources().getColor(R.color.line_color));

        // INVISIBLE keeps each icon's space, so the rows stay aligned while only the right
        // answer's icon is shown.
        img_1.setVisibility(View.INVISIBLE);
        img_2.setVisibility(View.INVISIBLE);
        img_3.setVisibility(View.INVISIBLE);
        img_4.setVisibility(View.INVISIBLE);

        // The right-answer value picks one row. For example, 3 gives row 3 a lime_green border and
        // shows the correct_ans icon on img_3. A value outside 1 to 4 matches no case, so every
        // row keeps its neutral look.
        switch (Integer.valueOf(bookmarkModel.getMcqRightAnswer())) {
            case 1:
                drawable1.setStroke(1, getResources().getColor(R.color.lime_green));
                img_1.setVisibility(View.VISIBLE);
                img_1.setImageDrawable(getResources().getDrawable(R.drawable.correct_ans));
                break;
            case 2:
                drawable2.setStroke(1, getResources().getColor(R.color.lime_green));
                img_2.setVisibility(View.VISIBLE);
                img_2.setImageDrawable(getResources().getDrawable(R.drawable.correct_ans));
                break;
            case 3:
                drawable3.setStroke(1, getResources().getColor(R.color.lime_green));
                img_3.setVisibility(View.VISIBLE);
                img_3.setImageDrawable(getResources().getDrawable(R.drawable.correct_ans));
                break;
            case 4:
                drawable4.setStroke(1, getResources().getColor(R.color.lime_green));
                img_4.setVisibility(View.VISIBLE);
                img_4.setImageDrawable(getResources().getDrawable(R.drawable.correct_ans));
                break;
        }
    }

    /**
     * getView is non-null here because onCreateView returned the inflated view, even when initView
     * dismissed the sheet.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        View parentView = (View) view.getParent();
        // Colour 0 is fully transparent, so only the inflated layout's own background shows around
        // the content.
        parentView.setBackgroundColor(0);
    }
}
