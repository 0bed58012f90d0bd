/*
 * Wires the three clickable containers of PickerBottomSheet to its close, camera and gallery
 * handlers. No fields are bound on the sheet, so the binding keeps each view only to remove its
 * listener in unbind. unbind can run once; a second call throws IllegalStateException because
 * target has already been cleared.
 */
package com.ellalix.learner.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PickerBottomSheet_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and it serves as the flag that unbinding has
     * already happened.
     */
    private PickerBottomSheet target;

    private View linCloseView;

    private View linCameraView;

    private View linGalleryView;

    public PickerBottomSheet_ViewBinding(final PickerBottomSheet target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lin_close, "method 'onBackClick'");
        linCloseView = view;
        // The listeners capture the final constructor parameter rather than this field. Clearing
        // the field therefore does not stop them; removing the listeners does.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_camera, "method 'onLinCameraClick'");
        linCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLinCameraClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_gallery, "method 'onGalleryClick'");
        linGalleryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGalleryClick();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Unlike the other bindings, there are no sheet fields to null, so only the target
        // reference and the three listeners are cleared.
        target = null;

        // Detaching each listener drops its reference to the sheet.
        linCloseView.setOnClickListener(null);
        linCloseView = null;
        linCameraView.setOnClickListener(null);
        linCameraView = null;
        linGalleryView.setOnClickListener(null);
        linGalleryView = null;
    }
}
