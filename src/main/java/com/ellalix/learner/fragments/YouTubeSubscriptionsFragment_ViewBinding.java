/*
 * Connects YouTubeSubscriptionsFragment to its layout. txt_link is looked up by id, and clicks on
 * img_back and lin_youtube are routed to onBack and onSubscribe. The constructor needs a root
 * holding all three ids. unbind clears the field and both listeners and can run only once.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class YouTubeSubscriptionsFragment_ViewBinding implements Unbinder {
    private YouTubeSubscriptionsFragment target;

    /**
     * Kept so unbind can remove the listener set here; linYoutubeView does the same for the second
     * click target.
     */
    private View imgBackView;

    private View linYoutubeView;

    public YouTubeSubscriptionsFragment_ViewBinding(final YouTubeSubscriptionsFragment target, View source) {
        this.target = target;

        View view;
        target.txt_link = Utils.findRequiredViewAsType(source, R.id.txt_link, "field 'txt_link'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        // The local view is reused for the second click target, so linYoutubeView keeps this one
        // for unbind.
        view = Utils.findRequiredView(source, R.id.lin_youtube, "method 'onSubscribe'");
        linYoutubeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubscribe();
            }
        });
    }

    @Override
    public void unbind() {
        YouTubeSubscriptionsFragment target = this.target;
        // A second call throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_link = null;

        // Both listeners capture target, so removing them ends the views' references to the
        // fragment.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        linYoutubeView.setOnClickListener(null);
        linYoutubeView = null;
    }
}
