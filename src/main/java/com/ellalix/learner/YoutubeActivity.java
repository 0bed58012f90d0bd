/*
 * Reads a video path, title and HTML description from the launching intent and shows the title and
 * description. Tapping play builds a watch link and hands it to whatever app handles ACTION_VIEW.
 * Back simply finishes the activity.
 */
package com.ellalix.learner;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;

/**
 * Shows a YouTube video's title and description; play hands the video to a YouTube viewer (app or
 * browser). video_path is either a full link or a bare video id.
 */
public class YoutubeActivity extends AppCompatActivity {

    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_description)
    TextView txt_description;

    private String videoPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme and language are applied before setContentView so that the inflated views pick
        // them up.
        getTheme().applyStyle(SecurePreferences.getFontStyle(this, "DarkMode").getResId(), true);
        Constants.setLanguage(this);
        setContentView(R.layout.activity_youtube);
        ButterKnife.bind(this);
        videoPath = getIntent().getStringExtra(Constants.VIDEO_PATH);
        txt_title.setText(getIntent().getStringExtra(Constants.VIDEO_TITLE));
        String description = getIntent().getStringExtra(Constants.VIDEO_DESCRIPTION);
        // A missing description becomes "", so fromHtml always gets a string; any tags in it are
        // rendered.
        txt_description.setText(Html.fromHtml(description == null ? "" : description));
    }

    @OnClick(R.id.img_play)
    void onPlay() {
        // A value starting with "http" is used as it is. Anything else is treated as a video id
        // and appended to the watch-page prefix, so "abc123" becomes that page with v=abc123.
        String link = videoPath.startsWith("http") ? videoPath : "https://www.youtube.com/watch?v=" + videoPath;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @OnClick(R.id.img_back)
    void onBack() {
        finish();
    }
}
