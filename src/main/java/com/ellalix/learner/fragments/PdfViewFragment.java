/*
 * Shows a remote PDF inside a WebView by loading it through Google Drive's embedded viewer page,
 * with the given title shown above it. initView builds the viewer address from pdf_url and shows a
 * non-cancelable progress dialog while the page loads, hiding it when progress reaches 100.
 * onDestroyView detaches the progress callback and dismisses the dialog.
 */
package com.ellalix.learner.fragments;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;

public class PdfViewFragment extends BaseFragment {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.txt_title)
    TextView txt_title;
    /**
     * With the no-arg constructor both title and pdf_url stay at these empty defaults.
     */
    String title = "";
    String pdf_url = "";
    ProgressDialog progressDialog;

    public PdfViewFragment() {
        // Used by the framework when recreating the fragment; the title and address are not restored.
    }

    public PdfViewFragment(String title, String pdf_url) {
        this.title = title;
        this.pdf_url = pdf_url;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(frag_context).inflate(R.layout.pdfview_fragment, container, false);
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
        txt_title.setText(title);
        progressDialog = new ProgressDialog(frag_context);
        progressDialog.setMessage(getString(R.string.loading_preview));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        webview.clearHistory();
        webview.getSettings().setJavaScriptEnabled(true);
        // Uri.encode escapes the PDF address, so its own "?" and "&" characters stay inside the
        // url parameter instead of splitting the viewer's query.
        String url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(pdf_url);
        webview.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // The dialog is shown on each progress update below 100 and dismissed only at
                // exactly 100.
                if (progress < 100) {
                    progressDialog.show();
                }
                if (progress == 100) {
                    progressDialog.dismiss();
                }
            }
        });
        webview.loadUrl(url);
    }

    @Override
    public void onDestroyView() {
        // Removing the chrome client first stops late progress callbacks from reopening the dialog
        // once the view is gone.
        webview.setWebChromeClient(null);
        progressDialog.dismiss();
        super.onDestroyView();
    }


}
