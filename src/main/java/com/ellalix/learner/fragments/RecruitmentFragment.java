/*
 * Shows a static recruitment page: its back image pops the fragment back stack and its link text
 * opens an external viewer.
 */
package com.ellalix.learner.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;

public class RecruitmentFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_recruitment, container, false);
        ButterKnife.bind(this, root);
        initView();
        return root;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        // Returns to the fragment that was shown before this one; no state is kept.
        getFragmentManager().popBackStack();
    }

    /**
     * Nothing to set up, since the layout is static and only the two clicks are bound.
     */
    @Override
    public void initView() {}

    /**
     * Logs the click through HomeActivity first when it is the host (PartnerActivity opens this too).
     */
    @OnClick(R.id.txt_link)
    void onLink() {
        if (getActivity() instanceof HomeActivity) ((HomeActivity) getActivity()).callEvent(Constants.EVENT_82_RECRUITMENT_LINK_CLICKED, HomeActivity.class.getSimpleName());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK lets the viewer open in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("https://learning-portal.example/career"));
        startActivity(intent);
    }
}
