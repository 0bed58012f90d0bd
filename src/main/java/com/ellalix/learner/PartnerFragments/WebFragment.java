/*
 * Shows a titled web page inside the app. The two-argument constructor stores link and title, and
 * onCreateView sets the title, enables JavaScript and automatic image loading, and loads the link.
 * MyBrowser keeps every later navigation in the same WebView. With the no-argument constructor,
 * link stays empty and title stays null.
 */
package com.ellalix.learner.PartnerFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;

public class WebFragment extends Fragment {
    @BindView(R.id.webview1)
    WebView webView;
    String link = "";
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.txt_title)
    TextView txt_title;
    String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_web, container, false);
        ButterKnife.bind(this, view);
        txt_title.setText(title);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Any link not starting with "https" goes through the rewrite below.
        if (link.startsWith("https")) {
            webView.loadUrl(link);
        }
        else {
            link = link.replaceFirst("http", "https");
            webView.loadUrl(link);
        }
        webView.setWebViewClient(new MyBrowser());
        return view;
    }
    public WebFragment() {
        // Required empty public constructor
    }

    public WebFragment(String link, String title) {
        this.link = link;
        this.title = title;
    }
    @OnClick(R.id.img_back)
    void OnBack() {
        getFragmentManager().popBackStack();
    }

    /**
     * Loads every requested URL in this WebView and returns true, so the system does not hand the
     * link to another app.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

}
