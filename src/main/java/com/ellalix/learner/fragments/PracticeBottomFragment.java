/*
 * Shows a bottom sheet that lists subjects. Tapping a subject hands it to an open quiz screen or,
 * failing that, to the home screen, and then closes the sheet. The list arrives through the
 * constructor and the inner adapter reads it directly. onCreateView binds the views, then initView
 * attaches the adapter to the RecyclerView.
 */
package com.ellalix.learner.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class PracticeBottomFragment extends BottomSheetDialogFragment {

    /**
     * Shared with DateAdapter. It stays null when the no-argument constructor is used, and the
     * adapter then shows zero rows.
     */
    private List<SubjectModel> list;

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.txt_title)
    TextView txt_title;
    DateAdapter dateAdapter;

    public PracticeBottomFragment() {

    }

    @SuppressLint("ValidFragment")
    public PracticeBottomFragment(List<SubjectModel> list) {
        // The list is held only in this field and is not put into the fragment's arguments.
        this.list = list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The parent of the inflated layout is the sheet's container. Color 0 is fully
        // transparent, so only the layout's own background shows. getView() is non-null here
        // because onCreateView has returned a view.
        View view = (View) getView().getParent();
        view.setBackgroundColor(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_common, container, false);
        // Must run before initView, which dereferences rvList.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView(){
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        dateAdapter = new DateAdapter();
        rvList.setAdapter(dateAdapter);
        // Stops the RecyclerView from passing nested scroll events up to the enclosing sheet.
        rvList.setNestedScrollingEnabled(false);
    }

    /******************** RecyclerView Adapter **********************/
    public class DateAdapter extends RecyclerView.Adapter<DateAdapter.ItemViewHolder> {

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_subject_bottom, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ItemViewHolder holder, int position) {
            // getItemCount bounds position to 0..size-1, so this lookup stays in range.
            final SubjectModel model = list.get(position);

            holder.txt_subject.setText(model.getSubjectName());

            holder.layout_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An open PracticeQuizFragment takes priority, so when both tags exist only
                    // the quiz receives the subject. The casts rely on each tag belonging to that
                    // class. If neither fragment is found, the tap only closes the sheet.
                    Fragment fragment1 = getFragmentManager().findFragmentByTag("PracticeQuizFragment");
                    if(fragment1!=null){
                        PracticeQuizFragment practiceQuizFragment = (PracticeQuizFragment) fragment1;
                        practiceQuizFragment.setModel(model);
                    } else {
                        Fragment fragment = getFragmentManager().findFragmentByTag("HomeFragment");
                        if(fragment!=null){
                            HomeFragment homeFragment = (HomeFragment)fragment;
                            homeFragment.openFlashCard(model);
                        }
                    }
                    // Runs on every path, including when neither fragment was found.
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows, so the adapter never reads it.
            return list == null ? 0 : list.size();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txt_subject)
            TextView txt_subject;
            @BindView(R.id.layout_row)
            LinearLayout layout_row;
            public ItemViewHolder(View view) {
                super(view);
                // Fills txt_subject and layout_row before onBindViewHolder uses them.
                ButterKnife.bind(this, view);
            }
        }
    }
}
