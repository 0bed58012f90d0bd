/*
 * Fetches the list of education boards and lets the user pick one before choosing a standard.
 * initView posts to the board list API with the saved access token; parseData takes the JSON reply
 * and, on success, replaces listEducationBoard and sets a fresh adapter over it. A row tap records
 * the board id in the saved user_data, then opens SelectStdFrag with that board's standards and
 * names. The host activity must be a LoginActivity, since the tap casts to it to log an event.
 */
package com.ellalix.learner.registerlogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ellalix.learner.LoginActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.BoardList;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SelectBoardFrag extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Starts empty and is replaced whole by parseData; the adapter reads it by position.
     */
    List<BoardList> listEducationBoard = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_board_frag, container, false);
        ButterKnife.bind(this, view);
        view.findViewById(R.id.img_back).requestFocus();
        // The layout manager is set before any adapter arrives, since a RecyclerView lays out
        // nothing without one.
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        initView();

        return view;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        // Uses the fragment manager this fragment was added to, so it returns to the screen shown
        // before board selection.
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        // When offline, no request is sent and the list stays empty.
        if (Constants.isOnline(getActivity())) {
            WebApiHelper gethelp = new WebApiHelper(103, this, true);
            gethelp.callPostApi(Constants.BASE_URL + Constants.GET_BOARD_LIST_API, null,
                    SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    /**
     * An error code equal to Constants.UNAUTHORISED signs the user out through logout; any other
     * failure only shows the server's message and leaves the current list in place.
     */
    public void parseData(String apidata) {
        ResponseModel responseModel = new Gson().fromJson(apidata, ResponseModel.class);
        if (responseModel.isStatus()) {
            listEducationBoard = responseModel.getBoardList();
            // A new adapter is made for each successful reply, so the RecyclerView binds every row
            // from the new list.
            EducationBoardAdapter educationBoardAdapter = new EducationBoardAdapter();
            recyclerview.setAdapter(educationBoardAdapter);
        } else {
            if (responseModel.getError() == Constants.UNAUTHORISED) {
                logout();
            } else
                showToast(1, responseModel.getMessage());
        }
    }

    class EducationBoardAdapter extends RecyclerView.Adapter<EducationBoardAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_education_board, parent, false);
            return new EducationBoardAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.tvCourseName.setText(listEducationBoard.get(position).getBoardShortName());
            holder.tvBoardName.setText(listEducationBoard.get(position).getBoardLongName());

            // Skipping both caches makes every bind fetch the logo again; the app icon shows until
            // it arrives.
            Glide.with(getActivity()).load("" + listEducationBoard.get(position).getBoardLogo()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.app_icon).into(holder.img_logo);

            // Rows cycle through three background drawables
            if (position % 3 == 0) {
                // Position 4 gives 4 % 3 = 1 and takes bg2 below, while positions 0, 3 and 6 land
                // here with bg1.
                holder.conMainLayout.setBackgroundResource(R.drawable.bg1);
            } else if (position % 3 == 1) {
                holder.conMainLayout.setBackgroundResource(R.drawable.bg2);
            } else if (position % 3 == 2) {
                holder.conMainLayout.setBackgroundResource(R.drawable.bg3);
            }

            holder.rel_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((LoginActivity) getActivity()).callEvent(Constants.EVENT_114_TNC_CLICKED_MOBILE_FRAG, "LoginActivity");
                    // user_data is read, changed and written back as JSON so the chosen board id
                    // is stored with the rest of the saved user; it must already hold a user,
                    // because the parsed result is used directly.
                    Gson gson = new Gson();
                    UserModel userModel = gson.fromJson(SecurePreferences.getStringPreference(getActivity(), "user_data"), UserModel.class);
                    userModel.setCurrentBoardId(listEducationBoard.get(position).getBoardId());
                    SecurePreferences.savePreferences(getActivity(), "user_data", new Gson().toJson(userModel));
                    // SelectStdFrag receives the board's standard list and both names, and
                    // loadFragmentLoginFull shows it under the tag SelectStdFrag.
                    loadFragmentLoginFull(new SelectStdFrag(listEducationBoard.get(position).getStandardList(), listEducationBoard.get(position).getBoardShortName(), listEducationBoard.get(position).getBoardLongName()), "SelectStdFrag");
                }
            });
        }

        @Override
        public int getItemCount() {
            return listEducationBoard.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img_logo)
            ImageView img_logo;
            @BindView(R.id.rel_row)
            RelativeLayout rel_row;
            @BindView(R.id.conMainLayout)
            ConstraintLayout conMainLayout;
            @BindView(R.id.tvCourseName)
            TextView tvCourseName;
            @BindView(R.id.tvBoardName)
            TextView tvBoardName;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding in the holder's constructor lets each recycled row reuse its looked-up
                // views.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
