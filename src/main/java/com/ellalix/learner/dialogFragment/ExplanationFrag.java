/*
 * Shows an explanation as HTML in a WebView inside a bottom sheet. The text given to the
 * constructor goes through Constants.FormatHTMLBookmark with the "Q" argument and is loaded with
 * no base URL. After recreation through the empty constructor the field is still "", so the
 * formatted empty text is shown.
 */
package com.ellalix.learner.dialogFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ExplanationFrag extends BottomSheetDialogFragment {
    @BindView(R.id.txt_explanation)
    WebView txt_explanation;
    /**
     * Defaults to an empty string, so formatting never receives null from this fragment.
     */
    String explanation = "";
    public ExplanationFrag(){}
    public ExplanationFrag(String explanation){
        this.explanation = explanation;
    }
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.explanation_frag, container, false);
        ButterKnife.bind(ExplanationFrag.this, contentView);
        initView();
        return contentView ;
    }
    private void initView() {
        if (txt_explanation != null) {
            // A null base URL with "text/html" and "utf-8" makes the WebView render the formatted
            // string as a UTF-8 HTML page.
            txt_explanation.loadDataWithBaseURL(null, Constants.FormatHTMLBookmark(getActivity(), explanation, "Q"), "text/html", "utf-8", null);
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requires access to parent.
        View parent = (View) getView().getParent();
        parent.setBackgroundColor(Color.TRANSPARENT);
    }
}
