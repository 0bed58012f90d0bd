/*
 * Screen with a single link to a YouTube channel. onCreateView inflates and binds the layout, then
 * initView shows the link from string resources in txt_link. Tapping lin_youtube logs an event
 * through the host HomeActivity and opens the link with a view intent. The back image pops the
 * fragment manager's back stack.
 */
package com.ellalix.learner.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;

public class YouTubeSubscriptionsFragment extends BaseFragment {

    @BindView(R.id.txt_link)
    TextView txt_link;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_youtube_subscriptions, container, false);
        // Binding must come before initView, which writes to txt_link.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        txt_link.setText(getString(R.string.youtube_link));
    }

    /**
     * The host activity must be a HomeActivity, because the event is logged through that cast.
     */
    @OnClick(R.id.lin_youtube)
    public void onSubscribe() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_155_YOUTUBE_SUBSCRIPTION_CLICKED, "HomeActivity");
        // buildUpon keeps the link and appends sub_confirmation=1. A link with no query gains
        // ?sub_confirmation=1, and one that already has a query gains &sub_confirmation=1.
        Uri uri = Uri.parse(getString(R.string.youtube_link)).buildUpon().appendQueryParameter("sub_confirmation", "1").build();
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
