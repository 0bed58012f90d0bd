/*
 * Shows a bottom sheet with two video qualities, low then high, and a check mark on the current
 * one. Tapping a row passes its index to the host PlayerActivity and closes the sheet. is_low
 * comes from the constructor or, after recreation, from the saved Bundle; the adapter reads it and
 * list_quality when binding rows. The sheet opens fully expanded.
 */
package com.ellalix.learner.dialogFragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellalix.learner.PlayerActivity;
import com.ellalix.learner.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ChangeVideoQuality extends BottomSheetDialogFragment {
    @BindView(R.id.rec_videoquality)
    RecyclerView rec_videoquality;
    /**
     * Row labels by position, with index 0 for low and index 1 for high. This order is what the
     * position passed to changeVideoQuality means.
     */
    List<String> list_quality = new ArrayList<>();
    /**
     * True puts the check mark on row 0, false puts it on row 1.
     */
    boolean is_low;

    /**
     * Used when the framework recreates the fragment. is_low then comes back from the saved state.
     */
    public ChangeVideoQuality(){}
    public ChangeVideoQuality(boolean is_low){
        this.is_low = is_low;
    }
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Opens the sheet at full height as soon as the dialog is shown, instead of at its peek
        // height. getDialog is non-null only when the fragment is shown as a dialog.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialoginterface) {
                BottomSheetBehavior.from(((BottomSheetDialog) dialoginterface).findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        View contentView =  inflater.inflate(R.layout.changevideoquality_frag, container, false);
        ButterKnife.bind(ChangeVideoQuality.this,contentView);
        // Restored before initView so the adapter binds rows with the saved value.
        if (savedInstanceState != null) {
            is_low = savedInstanceState.getBoolean("is_low");
        }
        initView();

        return contentView ;
    }
    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_low", is_low);
    }
    private void initView() {
        rec_videoquality.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The labels come from string resources; only their order matters to the rest of the code.
        list_quality.add(getString(R.string.low_resolution));
        list_quality.add(getString(R.string.high_resolution));
        rec_videoquality.setAdapter(new VideoQualityAdapter());
    }
    public class VideoQualityAdapter extends RecyclerView.Adapter<VideoQualityAdapter.VideoQualityViewHolder> {
        @NonNull
        @Override
        public VideoQualityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.vidquality_item_design, parent, false);
            return new VideoQualityViewHolder(view);
        }
        @Override
        public void onBindViewHolder(@NonNull VideoQualityViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            holder.txt_name.setText(list_quality.get(position));
            // For example, with is_low true row 0 shows the check and row 1 hides it. Every branch
            // sets visibility, so a reused holder does not keep a stale check mark.
            if (position == 0 && is_low) {
                holder.img_check.setVisibility(View.VISIBLE);
            } else if (position == 1 && !is_low) {
                holder.img_check.setVisibility(View.VISIBLE);
            } else {
                holder.img_check.setVisibility(View.GONE);
            }

            // The position is captured at bind time. The cast requires the host activity to be a
            // PlayerActivity; any other host throws ClassCastException on tap.
            holder.lin_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((PlayerActivity) getActivity()).changeVideoQuality(position);
                    ChangeVideoQuality.this.dismiss();
                }
            });
        }
        @Override
        public int getItemCount() {
            return list_quality.size();
        }

        public class VideoQualityViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txt_name)
            TextView txt_name;
            @BindView(R.id.img_check)
            ImageView img_check;
            @BindView(R.id.lin_row)
            LinearLayout lin_row;
            public VideoQualityViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binds this holder's fields to the row's views through the holder's own binding
                // class.
                ButterKnife.bind(VideoQualityViewHolder.this, itemView);
            }
        }
    }
    /**
     * Clears the bottom sheet container's background so only this layout's own background shows.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requires access to parent.
        View parent = (View) getView().getParent();
        parent.setBackgroundColor(Color.TRANSPARENT);
    }
}
