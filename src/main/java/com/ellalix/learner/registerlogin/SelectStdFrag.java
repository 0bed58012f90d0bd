/*
 * Shows the standards of one education board as cards and records the one the user taps. The list
 * and the board's short and long names arrive through the constructor. They are written to the
 * saved-instance bundle as JSON and strings, so a recreated fragment built with the empty
 * constructor restores them in onCreateView. The adapter adds one coming-soon card with a notify
 * button after the real standards. Tapping a real standard stores its id in the saved user_data
 * and moves on to SelectMediumFrag, which reads that data back.
 */
package com.ellalix.learner.registerlogin;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.LoginActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.model.StandardList;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SelectStdFrag extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Starts empty so the adapter still shows the coming-soon card when neither constructor
     * arguments nor saved state supply a list.
     */
    List<StandardList> listStd = new ArrayList<>();
    UserModel userModel;
    String boardShortName;
    String boardLongName;

    /**
     * The framework recreates fragments through this constructor; the fields then come from
     * savedInstanceState.
     */
    public SelectStdFrag() {

    }

    public SelectStdFrag(List<StandardList> listStd, String boardShortName, String boardLongName) {
        this.listStd = listStd;
        this.boardShortName = boardShortName;
        this.boardLongName = boardLongName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_std_frag, container, false);
        ButterKnife.bind(this, view);
        if (savedInstanceState != null) {
            // The TypeToken keeps the element type, so Gson builds StandardList objects rather
            // than generic maps.
            listStd = new Gson().fromJson(savedInstanceState.getString("listStd"), new TypeToken<List<StandardList>>() {}.getType());
            boardShortName = savedInstanceState.getString("boardShortName");
            boardLongName = savedInstanceState.getString("boardLongName");
        }
        view.findViewById(R.id.img_back).requestFocus();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reads listStd and the board names from the fragment each time it binds, so
        // they must be restored above before rows are laid out.
        EducationBoardSecondAdapter boardSecondAdapter = new EducationBoardSecondAdapter();
        recyclerview.setAdapter(boardSecondAdapter);
        initView();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("listStd", new Gson().toJson(listStd));
        outState.putString("boardShortName", boardShortName);
        outState.putString("boardLongName", boardLongName);
    }

    @OnClick(R.id.img_back)
    @Override
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        Gson gson = new Gson();
        userModel = gson.fromJson(SecurePreferences.getStringPreference(getActivity(), "user_data"), UserModel.class);
    }

    /**
     * An inner, non-static class, so it reads listStd, the board names and userModel directly from
     * the fragment.
     */
    class EducationBoardSecondAdapter extends RecyclerView.Adapter<EducationBoardSecondAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_education_board_second, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Positions 0 to size-1 are real standards; the extra last position skips this block
            // and is filled below.
            if (position < listStd.size()) {
                holder.tvStandardName.setText(listStd.get(position).getStdName());
                // FROM_HTML_MODE_COMPACT needs API 24 (Nougat); older devices use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.tvStandardDesc.setText(Html.fromHtml(listStd.get(position).getStdDescription(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    holder.tvStandardDesc.setText(Html.fromHtml(listStd.get(position).getStdDescription()));
                }
                holder.tvCourseName.setText(boardShortName);
                holder.tvBoardName.setText(boardLongName);
            }

            // Backgrounds cycle every three cards: position 4 gives 4 % 3 = 1 and bg2, and
            // position 6 gives 0 and bg1.
            switch (position % 3) {
                case 0:
                    holder.conMainLayout.setBackgroundResource(R.drawable.bg1);
                    break;
                case 1:
                    holder.conMainLayout.setBackgroundResource(R.drawable.bg2);
                    break;
                case 2:
                    holder.conMainLayout.setBackgroundResource(R.drawable.bg3);
                    break;
            }

            // With three standards, the card at position 3 is the coming-soon one; its board names
            // are blanked because a reused holder may still show those of a real standard.
            if (position == listStd.size()) {
                holder.btnNotify.setVisibility(View.VISIBLE);
                holder.tvStandardName.setText(getString(R.string.coming_soon));
                holder.tvStandardDesc.setText(getString(R.string.more_std_coming_soon));
                holder.tvCourseName.setText("");
                holder.tvBoardName.setText("");
            } else {
                // Hiding the button matters because holders are reused; one that last showed the
                // coming-soon card would otherwise keep it.
                holder.btnNotify.setVisibility(View.GONE);
            }

            holder.btnNotify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the in-memory model changes here. It reaches user_data when a standard
                    // card is tapped, because that saves this same object, and SelectMediumFrag
                    // then sends it as notify_me.
                    userModel.setNotify_me(1);
                    ((LoginActivity) getActivity()).callEvent(Constants.EVENT_118_SELECT_NOTIFY_IN_STD_FRAG, "LoginActivity");
                    showToast(2, getString(R.string.notify_new_std_added_title));
                }
            });

            holder.conMainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Taps on the coming-soon card are ignored, because its position equals the
                    // list size.
                    if (position < listStd.size()) {
                        ((LoginActivity) getActivity()).callEvent(Constants.EVENT_117_SELECT_STD_IN_STD_FRAG, "LoginActivity");
                        userModel.setCurrentStandardId(listStd.get(position).getStdId());
                        // Saving first matters because SelectMediumFrag rebuilds its model from
                        // user_data rather than receiving this object.
                        SecurePreferences.savePreferences(getActivity(), "user_data", new Gson().toJson(userModel));
                        loadFragmentLoginFull(new SelectMediumFrag(), "SelectMediumFrag");
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // One more than the list size, for the coming-soon card; an empty list still shows
            // that one card.
            return listStd.size() + 1;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvCourseName)
            TextView tvCourseName;

            @BindView(R.id.tvBoardName)
            TextView tvBoardName;

            @BindView(R.id.tvStandardName)
            TextView tvStandardName;

            @BindView(R.id.tvStandardDesc)
            TextView tvStandardDesc;

            @BindView(R.id.conMainLayout)
            ConstraintLayout conMainLayout;

            @BindView(R.id.btnNotify)
            Button btnNotify;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
