/*
 * Shows a bottom sheet with two check lists, one of subjects and one of years, whose entries are
 * paper objects from the full list, so checking a row flips that paper's own selection flag.
 * Pressing done spreads each checked subject or year to every paper that shares it, then hands the
 * list back to the screen registered under the tag "PaperFragment". Clear resets every paper's
 * flags and asks that screen to clear too. The three lists arrive only through the constructor, so
 * a recreated sheet has none and closes itself.
 */
package com.ellalix.learner.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.model.PaperModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class PaperFilterFragment extends BottomSheetDialogFragment {
    /**
     * The full list of papers. onFilter and onClear rewrite the flags of each entry, and onFilter
     * sends this same list back.
     */
    private List<PaperModel> paperList;
    /**
     * Holds one paper per distinct subject; that paper's subject flag records whether the subject
     * is checked.
     */
    private List<PaperModel> subjectList;
    /**
     * Holds one paper per distinct year; that paper's year flag records whether the year is
     * checked.
     */
    private List<PaperModel> yearList;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    Adapter adapter;

    @BindView(R.id.recyclerviewYear)
    RecyclerView recyclerviewYear;
    YearAdapter yearAdapter;

    public PaperFilterFragment() {
        // Used by the framework when recreating the fragment; the lists are not restored.
    }

    public PaperFilterFragment(List<PaperModel> paperList, List<PaperModel> subjectList, List<PaperModel> yearList) {
        this.paperList = paperList;
        this.subjectList = subjectList;
        this.yearList = yearList;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The inflated layout's parent is the bottom sheet's own container, and clearing its
        // background lets only the layout's own background show.
        View root = (View) getView().getParent();
        root.setBackgroundColor(Color.TRANSPARENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_paper, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Recreated without the lists; there is nothing to show.
        if (subjectList == null) {
            dismiss();
            return;
        }
        // Each RecyclerView gets its own vertical layout manager, because one manager cannot serve
        // two RecyclerViews.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new Adapter();
        recyclerView.setAdapter(adapter);

        recyclerviewYear.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerviewYear.setLayoutManager(layoutManager);
        yearAdapter = new YearAdapter();
        recyclerviewYear.setAdapter(yearAdapter);
    }

    @OnClick(R.id.btn_dismiss)
    public void onDismiss() {
        dismiss();
    }

    @OnClick(R.id.txt_clear)
    public void onClear() {
        // Clears both flags on every paper. The check-list entries are papers from this list, so
        // this also unchecks every subject and year row.
        for (int i = 0; i < paperList.size(); i++) {
            paperList.get(i).setIs_year_selected(false);
            paperList.get(i).setIs_subject_selected(false);
        }
        // The flags are reset even when no fragment is found under this tag, but then no list gets
        // redrawn.
        Fragment obj = getFragmentManager().findFragmentByTag("PaperFragment");
        if (obj != null) {
            PaperFragment paperFragment = (PaperFragment) obj;
            paperFragment.onClear();
        }
        dismiss();
    }

    /**
     * Lists subjectList; a row's position is its index in that list.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.MyViewHolder> {
        @NonNull
        @Override
        public Adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_sub, parent, false);
            return new Adapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Adapter.MyViewHolder holder, int position) {
            PaperModel model = subjectList.get(position);
            holder.txt_title.setText(model.getSubjectName());

            // The flag is applied on every bind, both ways, because a recycled holder may still
            // show the previous row's check state.
            if (model.isIs_subject_selected()) {
                holder.radio.setChecked(true);
            } else {
                holder.radio.setChecked(false);
            }

            // Tapping anywhere on the row toggles only this paper's subject flag; nothing spreads
            // to other papers until done is pressed. notifyItemChanged rebinds the row so the
            // check box follows the flag.
            holder.row_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (model.isIs_subject_selected()) {
                        model.setIs_subject_selected(false);
                    } else {
                        model.setIs_subject_selected(true);
                    }
                    notifyItemChanged(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return subjectList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txt_title)
            TextView txt_title;

            @BindView(R.id.row_layout)
            LinearLayout row_layout;

            @BindView(R.id.radio)
            CheckBox radio;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Works like Adapter but over yearList: it shows the year and toggles the year flag.
     */
    class YearAdapter extends RecyclerView.Adapter<YearAdapter.MyViewHolder> {
        @NonNull
        @Override
        public YearAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_sub, parent, false);
            return new YearAdapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull YearAdapter.MyViewHolder holder, int position) {
            PaperModel model = yearList.get(position);
            holder.txt_title.setText(model.getPaperYear());

            if (model.isIs_year_selected()) {
                holder.radio.setChecked(true);
            } else {
                holder.radio.setChecked(false);
            }

            holder.row_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (model.isIs_year_selected()) {
                        model.setIs_year_selected(false);
                    } else {
                        model.setIs_year_selected(true);
                    }
                    notifyItemChanged(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return yearList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txt_title)
            TextView txt_title;

            @BindView(R.id.row_layout)
            LinearLayout row_layout;

            @BindView(R.id.radio)
            CheckBox radio;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * Returns true when a checked subject entry has the same name as the given paper, compared
     * without regard to case. It returns false when no entry with that name is checked.
     */
    private boolean isSubjectSelected(PaperModel inModel) {
        for (int j = 0; j < subjectList.size(); j++) {
            if (subjectList.get(j).getSubjectName().equalsIgnoreCase(inModel.getSubjectName())) {
                if (subjectList.get(j).isIs_subject_selected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true when a checked year entry matches the paper's year, ignoring case; otherwise it
     * returns false.
     */
    private boolean isYearSelected(PaperModel inModel) {
        for (int j = 0; j < yearList.size(); j++) {
            if (yearList.get(j).getPaperYear().equalsIgnoreCase(inModel.getPaperYear())) {
                if (yearList.get(j).isIs_year_selected()) {
                    return true;
                }
            }
        }
        return false;
    }

    @OnClick(R.id.btn_done)
    public void onFilter() {
        // Each branch leaves the subject flag equal to isSubjectSelected and the year flag equal
        // to isYearSelected for that paper. Example: take papers A (Math, 2019), B (Math, 2020)
        // and C (Physics, 2019), with Math checked on A and 2020 checked on B. A ends with subject
        // true and year false, B with both true, and C with both false.
        for (int i = 0; i < paperList.size(); i++) {
            if (isSubjectSelected(paperList.get(i)) && isYearSelected(paperList.get(i))) {
                paperList.get(i).setIs_year_selected(true);
                paperList.get(i).setIs_subject_selected(true);
            } else if (isSubjectSelected(paperList.get(i))) {
                paperList.get(i).setIs_subject_selected(true);
                paperList.get(i).setIs_year_selected(false);
            } else if (isYearSelected(paperList.get(i))) {
                paperList.get(i).setIs_subject_selected(false);
                paperList.get(i).setIs_year_selected(true);
            } else {
                paperList.get(i).setIs_subject_selected(false);
                paperList.get(i).setIs_year_selected(false);
            }
        }
        // The paper list decides what to show from these flags. Without a fragment under this tag
        // the flags still change, but nothing is refreshed.
        Fragment obj = getFragmentManager().findFragmentByTag("PaperFragment");
        if (obj != null) {
            PaperFragment paperFragment = (PaperFragment) obj;
            paperFragment.onRefresh(paperList);
        }
        dismiss();
    }
}
