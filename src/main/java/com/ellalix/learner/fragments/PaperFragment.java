/*
 * Lists papers and hides those that fail the current subject and year filter. Selection lives in
 * two flags on each paper. The filter sheet opened from the filter icon edits those flags on these
 * same paper objects and then calls onRefresh, while onClear resets them. Rows are never removed:
 * each bind asks is_visible and collapses the row when its paper is filtered out, and a no-data
 * view appears when no paper passes.
 */
package com.ellalix.learner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.model.PaperModel;

import java.util.ArrayList;
import java.util.List;

public class PaperFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    Adapter adapter;
    @BindView(R.id.lin_nodata)
    LinearLayout lin_nodata;

    /**
     * The papers shown, in order. This list also supplies the filter's subject and year entries
     * and is the list the sheet hands back.
     */
    private List<PaperModel> main_list;
    /**
     * Built on the first filter click and reused afterwards, so checks made in the sheet persist
     * between openings.
     */
    private List<PaperModel> subjectList;
    private List<PaperModel> yearList;
    boolean isFromFilter = false;

    private List<PaperModel> filterList = new ArrayList<>();

    public PaperFragment() {

    }

    /**
     * The list is kept by reference, so flag changes made here and by the sheet land on the
     * caller's paper objects.
     */
    public PaperFragment(List<PaperModel> list) {
        this.main_list = list;
        this.filterList.addAll(list);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_papers, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick(R.id.img_back)
    @Override
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        // Flags are cleared whenever the view is created, so the screen starts with every paper
        // visible. Without a list the adapter is never created and nothing is shown.
        if (main_list != null) {
            for (int i = 0; i < main_list.size(); i++) {
                main_list.get(i).setIs_subject_selected(false);
                main_list.get(i).setIs_year_selected(false);
            }
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            adapter = new Adapter();
            recyclerView.setAdapter(adapter);
        }
    }

    @OnClick(R.id.filter_icon)
    public void onFilter() {
        if (main_list != null) {
            // Collect one paper per distinct subject and per distinct year, only on first use
            if (subjectList == null && yearList == null) {
                subjectList = new ArrayList<>();
                yearList = new ArrayList<>();
                // Names and years are compared with equals, so the comparison is case sensitive.
                // Example: A (Math, 2019), B (Math, 2020) and C (Physics, 2019) give subjects [A,
                // C] and years [A, B]. One paper can stand for both a subject and a year, and the
                // entries are the list's own objects.
                for (int i = 0; i < main_list.size(); i++) {
                    boolean isAvailable = false;
                    for (int j = 0; j < subjectList.size(); j++) {
                        if (main_list.get(i).getSubjectName().equals(subjectList.get(j).getSubjectName())) {
                            isAvailable = true;
                            break;
                        }
                    }
                    if (!isAvailable) {
                        PaperModel model = main_list.get(i);
                        subjectList.add(model);
                    }

                    boolean isAvailableYear = false;
                    for (int k = 0; k < yearList.size(); k++) {
                        if (main_list.get(i).getPaperYear().equals(yearList.get(k).getPaperYear())) {
                            isAvailableYear = true;
                            break;
                        }
                    }
                    if (!isAvailableYear) {
                        PaperModel model = main_list.get(i);
                        yearList.add(model);
                    }
                }
            }
            // The sheet receives the full list itself, rewrites its flags and passes it back
            // through onRefresh.
            PaperFilterFragment fragment = new PaperFilterFragment(main_list, subjectList, yearList);
            fragment.show(getFragmentManager(), "paperFilterFragment");
        }
    }

    /**
     * The sheet passes back the same list, already updated, and rebinding every row reapplies
     * is_visible to each one. The scan stops at the first visible paper and shows the no-data view
     * only when none passes.
     */
    public void onRefresh(List<PaperModel> mainList) {
        isFromFilter = true;
        this.main_list = mainList;
        adapter.notifyDataSetChanged();
        boolean isEmpty = true;
        for (int k = 0; k < main_list.size(); k++) {
            if (is_visible(main_list.get(k))) {
                isEmpty = false;
                break;
            }
        }
        if (isEmpty) {
            lin_nodata.setVisibility(View.VISIBLE);
        } else {
            lin_nodata.setVisibility(View.GONE);
        }
    }

    boolean flag = false;

    /**
     * With at least one subject and one year chosen, a paper needs both flags; with only subjects
     * chosen it needs its subject flag, and with only years its year flag. With nothing chosen,
     * every paper is shown. Example: choosing Math and 2020 over A (Math, 2019), B (Math, 2020)
     * and C (Physics, 2019) leaves only B shown. Each call scans the whole list, so one full
     * rebind takes time growing with the square of the list length.
     */
    public boolean is_visible(PaperModel paperModel) {
        if (isAnySubjectSelected() && isAnyYearSelected()) {
            if (paperModel.isIs_subject_selected() && paperModel.isIs_year_selected()) {
                flag = true;
                return true;
            } else {
                return false;
            }
        } else if (isAnySubjectSelected()) {
            if (paperModel.isIs_subject_selected()) {
                flag = true;
                return true;
            } else
                return false;
        } else if (isAnyYearSelected()) {
            if (paperModel.isIs_year_selected()) {
                flag = true;
                return true;
            } else
                return false;
        }
        return true;
    }

    class Adapter extends RecyclerView.Adapter<Adapter.MyViewHolder> {
        @NonNull
        @Override
        public Adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_papers, parent, false);
            return new Adapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Adapter.MyViewHolder holder, int position) {
            // Every paper gets a row even when filtered out. A hidden paper's row and separate
            // view are set to GONE so they take no space, and both are set back to VISIBLE because
            // holders are recycled.
            PaperModel model = main_list.get(position);

            if (is_visible(model)) {
                holder.layout_row.setVisibility(View.VISIBLE);
                holder.layout_view.setVisibility(View.VISIBLE);
            } else {
                holder.layout_row.setVisibility(View.GONE);
                holder.layout_view.setVisibility(View.GONE);
            }

            holder.txt_title.setText(model.getPaperTitle());
            holder.txt_sub_text.setText(model.getSubjectName() + " | " + model.getPaperYear());
            // The icon passes the paper's PDF link to a new PdfWebViewFragment, which is handed to
            // loadFragmentFull under that tag.
            holder.pdf_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadFragmentFull(new PdfWebViewFragment(model.getPaperPdfLink()), "PdfWebViewFragment");
                }
            });
        }

        @Override
        public int getItemCount() {
            return main_list.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txt_title)
            TextView txt_title;

            @BindView(R.id.txt_sub_text)
            TextView txt_sub_text;

            @BindView(R.id.pdf_icon)
            ImageView pdf_icon;

            @BindView(R.id.layout_row)
            RelativeLayout layout_row;

            @BindView(R.id.layout_view)
            View layout_view;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Returns true when any paper has its subject flag set; after the sheet's done step, that
     * means at least one subject is checked.
     */
    private boolean isAnySubjectSelected() {
        for (int j = 0; j < main_list.size(); j++) {
            if (main_list.get(j).isIs_subject_selected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when any paper has its year flag set.
     */
    private boolean isAnyYearSelected() {
        for (int j = 0; j < main_list.size(); j++) {
            if (main_list.get(j).isIs_year_selected()) {
                return true;
            }
        }
        return false;
    }

    @OnClick(R.id.txt_clear_filter)
    public void onClear() {
        isFromFilter = false;
        lin_nodata.setVisibility(View.GONE);
        // The adapter exists only when there is a list, so returning here avoids touching a null
        // adapter.
        if (main_list == null) {
            return;
        }
        for (int i = 0; i < main_list.size(); i++) {
            main_list.get(i).setIs_subject_selected(false);
            main_list.get(i).setIs_year_selected(false);
        }
        adapter.notifyDataSetChanged();
    }
}
