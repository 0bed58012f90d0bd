/*
 * Bottom sheet that offers camera or gallery as an image source. A choice posts a PickOptionEvent
 * on the default EventBus, carrying the view_type given at construction and 1 for camera or 2 for
 * gallery, and then closes the sheet. The close control only dismisses. The receiving screen gets
 * the choice only if it is registered on EventBus.
 */
package com.ellalix.learner.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.events.PickOptionEvent;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class PickerBottomSheet extends BottomSheetDialogFragment {
    /**
     * Passed back unchanged in each event so the subscriber can tell which caller opened the
     * sheet. It stays 0 when the no-arg constructor is used.
     */
    int view_type;

    public PickerBottomSheet() {
        // Required empty public constructor
    }

    public PickerBottomSheet(int view_type) {
        this.view_type = view_type;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        (((View) getView().getParent())).setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run in onCreate, before the dialog is created, or the SheetDialog theme
        // has no effect.
        setStyle(STYLE_NORMAL, R.style.SheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_picker, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    @OnClick(R.id.lin_close)
    public void onBackClick() {
        this.dismiss();
    }

    @OnClick(R.id.lin_camera)
    public void onLinCameraClick() {
        // The event is posted before dismiss, so the subscriber receives the choice even though
        // the sheet then closes.
        EventBus.getDefault().post(new PickOptionEvent(view_type, 1));
        this.dismiss();
    }

    @OnClick(R.id.lin_gallery)
    public void onGalleryClick() {
        EventBus.getDefault().post(new PickOptionEvent(view_type, 2));
        this.dismiss();
    }
}
