package com.ellalix.learner.fragments.teacher;

import com.ellalix.learner.fragments.PdfViewFragment;

/**
 * Shows a generated question paper: PdfViewFragment's viewer, titled with the paper's file name.
 */
public class WebViewFragment extends PdfViewFragment {

    public WebViewFragment(String paperUrl) {
        super(paperUrl.substring(paperUrl.lastIndexOf('/') + 1), paperUrl);
    }

    /**
     * HomeActivity's back press ends here: the paper's entry leaves the back stack.
     */
    public void clearFragmentEntry() {
        onBack();
    }
}
