/*
 * Bottom sheet listing the marks 1 to 10 for one question. onCreateView inflates and binds the
 * list and fills it through an ArrayAdapter. On a tap it hands the question's two positions and
 * the chosen mark string to the ManualPaperFragment found by tag in the parent fragment manager,
 * then closes.
 */
package com.ellalix.learner.fragments.teacher.generate_paper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ellalix.learner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks picker for one question of ManualPaperFragment's list; the chosen mark goes back through
 * setMarkSelction.
 */
public class SelectMarkFragment extends BottomSheetDialogFragment {

    @BindView(R.id.list_marks)
    ListView list_marks;

    /**
     * Identify the question in ManualPaperFragment's grouped list. After recreation both hold the
     * int default of 0.
     */
    int groupPosition, childPosition;

    public SelectMarkFragment() {
        // Used by the framework when recreating the fragment; the positions are not restored.
    }

    public SelectMarkFragment(int groupPosition, int childPosition) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_select_mark, container, false);
        ButterKnife.bind(this, view);
        // Final so the click listener can read it. Row position i maps to mark i + 1, so the third
        // row (position 2) yields "3".
        final List<String> marks = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            marks.add(String.valueOf(i));
        }
        list_marks.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, marks));
        list_marks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
                ManualPaperFragment fragment = (ManualPaperFragment) getParentFragmentManager().findFragmentByTag("ManualPaperFragment");
                // When no fragment carries that tag the mark is dropped, yet the sheet still
                // closes.
                if (fragment != null) {
                    fragment.setMarkSelction(groupPosition, childPosition, marks.get(position));
                }
                dismiss();
            }
        });
        return view;
    }
}
