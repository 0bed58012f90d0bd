/*
 * Shows one blog post passed in as a BlogModel: its name as a header, its HTML content in a
 * WebView, and an image or video area below. onCreateView inflates the layout and binds the views
 * with ButterKnife, then initView fills them from the model. Which parts of the media area stay
 * visible depends on which of the image and two video URLs are set. Tapping the play icon hands
 * the video details to HomeActivity.playVideo, which runs only when both video URLs are present.
 */
package com.ellalix.learner.fragments;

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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.model.BlogModel;

public class BlogDetailFragment extends BaseFragment {
    @BindView(R.id.txt_blog_header)
    TextView txt_blog_header;
    @BindView(R.id.txt_blog_content)
    WebView txt_blog_content;

    @BindView(R.id.img_video_thumb)
    ImageView img_video_thumb;
    @BindView(R.id.relative_info)
    RelativeLayout relative_info;
    @BindView(R.id.view_transperent)
    View view_transperent;
    @BindView(R.id.img_play)
    ImageView img_play;

    BlogModel model;

    /**
     * initView reads model, so the fragment has to be built through this constructor; the
     * no-argument one leaves model null.
     */
    public BlogDetailFragment(BlogModel model) {
        this.model = model;
    }

    public BlogDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_detail, container, false);
        // Binding has to happen before initView, because initView writes to every bound view.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        // Returns to whatever screen was on the back stack before this one.
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        // Recreated without the post; there is nothing to show.
        if (model == null) {
            return;
        }
        txt_blog_header.setText(model.getBlogName());
        // Long-click handling is turned off on the WebView before the content is loaded into it.
        Constants.WebViewLongClickDisable(txt_blog_content);
        // A null base URL and null history URL load the formatted HTML as inline data, with UTF-8
        // as the encoding.
        txt_blog_content.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), model.getBlogContent(), "A"),
                "text/html", "utf-8", null);

        // With no image and neither video URL, the whole media block is removed from the layout.
        if (model.getContent_image() == null && model.getContent_video_low() == null && model.getContent_video_high() == null) {
            relative_info.setVisibility(View.GONE);
        } else {
            // Image only, no video: the thumbnail is loaded and both the play icon and the dimming
            // overlay are hidden, so nothing there can be tapped to play.
            if (model.getContent_video_high() == null && model.getContent_video_low() == null) {
                Glide.with(getActivity()).load(model.getContent_image()).placeholder(R.drawable.app_icon).into(img_video_thumb);
                img_play.setVisibility(View.GONE);
                view_transperent.setVisibility(View.GONE);
            } else if (model.getContent_video_low() != null && model.getContent_video_high() != null) {
                // Both video URLs set: the image becomes the video's thumbnail and the play icon
                // and overlay keep their layout visibility. If exactly one video URL is set,
                // neither branch loads a thumbnail.
                Glide.with(getActivity()).load(model.getContent_image()).placeholder(R.drawable.app_icon).into(img_video_thumb);
            }
        }

        // The listener is attached in every case, but it acts only under the same both-URLs
        // condition that is checked again inside it.
        img_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The low-quality URL goes in the third position and the high-quality URL last.
                // The remaining arguments are fixed literals.
                if (model.getContent_video_high() != null && model.getContent_video_low() != null) {
                    ((HomeActivity) getActivity()).playVideo("0", model.getContent_image(), model.getContent_video_low(), model.getBlogName(), model.getBlogContent(), "", "0",
                            "0", "0", "V", model.getContent_video_high());
                }
            }
        });

    }
}
