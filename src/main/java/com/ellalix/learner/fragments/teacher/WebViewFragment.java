package com.ellalix.learner.fragments.teacher;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.fragments.PdfViewFragment;

/**
 * Shows a generated question paper: PdfViewFragment's viewer, titled with the paper's file name. The paper
 * is a page of the backend, so the web view opens it directly rather than through the online PDF viewer.
 */
public class WebViewFragment extends PdfViewFragment {

    private final String paperUrl;

    public WebViewFragment() {
        // Used by the framework when recreating the fragment; the paper is not restored.
        paperUrl = null;
    }

    public WebViewFragment(String paperUrl) {
        super(paperUrl.substring(paperUrl.lastIndexOf('/') + 1), paperUrl);
        this.paperUrl = paperUrl;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((WebView) view.findViewById(R.id.webview)).loadUrl(paperUrl);
    }

    /**
     * HomeActivity's back press ends here: every screen above the teacher dashboard leaves the back stack.
     */
    public void clearFragmentEntry() {
        ((HomeActivity) getActivity()).clearAllForTeacher();
    }
}
