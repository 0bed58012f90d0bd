/*
 * Bottom sheet listing feedback categories built from two string arrays. Tapping a category passes
 * its title to a FeedBackFrag found by tag, then closes the sheet. onCreateView pairs titles and
 * descriptions by index into typeList before attaching the adapter, so the row count follows the
 * titles array. onActivityCreated clears the container background so that only the inflated
 * layout's own background shows.
 */
package com.ellalix.learner.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.model.FeedbackTypeModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SelectCategoryBottomSheet extends BottomSheetDialogFragment {

    @BindView(R.id.rec_list)
    RecyclerView rec_list;

    /**
     * Filled in onCreateView before the adapter is set, so the adapter never sees it null.
     */
    List<FeedbackTypeModel> typeList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.SheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_select_category, container, false);
        ButterKnife.bind(this, view);
        String[] titles = getResources().getStringArray(R.array.feedback_type_titles);
        String[] descriptions = getResources().getStringArray(R.array.feedback_type_descriptions);
        typeList = new ArrayList<>();
        // Entries are paired by position, titles[0] with descriptions[0] and so on, with the loop
        // bounded by titles.length.
        for (int i = 0; i < titles.length; i++) {
            typeList.add(new FeedbackTypeModel(titles[i], descriptions[i]));
        }
        rec_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rec_list.setAdapter(new TypeAdapter());
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // After super, the parent of this fragment's view is the sheet container provided by the
        // dialog; its colour is cleared on the next line.
        super.onActivityCreated(savedInstanceState);
        ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
    }

    @OnClick(R.id.img_close)
    public void onClose() {
        dismiss();
    }

    class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.TypeViewHolder> {

        @Override
        public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TypeViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.row_title_description, parent, false));
        }

        @Override
        public void onBindViewHolder(TypeViewHolder holder, int position) {
            final FeedbackTypeModel model = typeList.get(position);
            holder.txt_title.setText(model.getFeedbackTitle());
            holder.txt_description.setText(model.getFeedbackDis());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The feedback screen is looked up by the tag "FeedBackFrag" in the same
                    // fragment manager. If none is found the choice is dropped, but the sheet
                    // still closes.
                    FeedBackFrag feedBackFrag = (FeedBackFrag) getFragmentManager().findFragmentByTag("FeedBackFrag");
                    if (feedBackFrag != null) {
                        feedBackFrag.setTitle(model.getFeedbackTitle());
                    }
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return typeList.size();
        }

        public class TypeViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_title)
            TextView txt_title;
            @BindView(R.id.txt_description)
            TextView txt_description;

            public TypeViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
