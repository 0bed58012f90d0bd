/*
 * Connects SettingFragment to its inflated layout. The constructor finds the dark-mode
 * SwitchButton and the theme TextView and writes them into the fragment's fields. It then attaches
 * click handlers that forward taps on four views to onBack, onVideoQuality, onChangeStd and
 * onNotification. unbind reverses all of this and may run only once per binding.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;
import com.suke.widget.SwitchButton;

public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets this to null, which also marks the binding as cleared.
     */
    private SettingFragment target;

    /**
     * Clickable views are kept in fields only so that unbind can detach their listeners later.
     */
    private View imgBackView;

    private View linVideoQualityView;

    private View linChangeStdView;

    private View linNotificationView;

    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class; the quoted text names the member in that error.
        target.switch_button_dark = Utils.findRequiredViewAsType(source, R.id.switch_button_dark, "field 'switch_button_dark'", SwitchButton.class);
        target.txt_theme = Utils.findRequiredViewAsType(source, R.id.txt_theme, "field 'txt_theme'", TextView.class);
        // The same local is reused for each clickable view before its reference is stored in the
        // matching field.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
        imgBackView = view;
        // DebouncingOnClickListener ignores further taps on any debounced view until the main
        // thread re-enables clicking after the current one, so a quick double tap reaches onBack
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_video_quality, "method 'onVideoQuality'");
        linVideoQualityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVideoQuality();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_change_std, "method 'onChangeStd'");
        linChangeStdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeStd();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_notification, "method 'onNotification'");
        linNotificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNotification();
            }
        });
    }

    @Override
    public void unbind() {
        SettingFragment target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to views of a layout that is being
        // torn down.
        target.switch_button_dark = null;
        target.txt_theme = null;

        // Each listener captures the fragment, so it is detached before the view reference is
        // dropped.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        linVideoQualityView.setOnClickListener(null);
        linVideoQualityView = null;
        linChangeStdView.setOnClickListener(null);
        linChangeStdView = null;
        linNotificationView.setOnClickListener(null);
        linNotificationView = null;
    }
}
