/*
 * Lets a user pick a new board, standard and medium from a list fetched from the server, confirm
 * the pick in a dialog and save it as their current selection. initView reads the saved user from
 * preferences and calls callApi, and parseData handles the reply for request id 148 by filling the
 * outer list; each board row then builds a NestedAdapter grid of its standards. Confirming a tile
 * stores the choice in the selected_* fields and sends request 149, and parseData then writes
 * those fields into the user model, saves it and starts HomeActivity.
 */
package com.ellalix.learner.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.BoardList;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.StandardList;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class ChangeStdFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Boards for the outer list. A successful 148 reply replaces this list, and Adapter reads it
     * for both the count and the row data.
     */
    List<BoardList> listEducationBoard = new ArrayList<>();

    /**
     * User read from the user_data preference in initView. NestedAdapter compares each tile
     * against its current standard and medium, and parseData updates and saves it after a
     * successful change.
     */
    UserModel userModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_change_std, container, false);
        // Binding has to happen before initView, which uses recyclerView.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        // getFragmentManager can return null when the fragment is not attached; in that case the
        // back tap does nothing.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The user must be read before any tile binds, because NestedAdapter dereferences
        // userModel for every tile.
        userModel = new Gson().fromJson(SecurePreferences.getStringPreference(getActivity(), "user_data"), UserModel.class);

        callApi();
    }

    /**
     * Sends the board-list request with no params, only the saved access token. It sends nothing
     * when Constants.isOnline reports no connection, so no adapter is ever set and the list stays
     * blank.
     */
    public void callApi() {
        if (Constants.isOnline(getActivity())) {
            String url = Constants.BASE_URL + Constants.GET_BOARD_LIST_API;
            // 148 tags this request so parseData can tell the board-list reply apart from the
            // change reply, which uses 149.
            WebApiHelper mWebApiHelper = new WebApiHelper(148, this, true);
            mWebApiHelper.callPostApi(url, null, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    //getting response from the server
    public void parseData(String response, int requestId) {
        ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
        // Any other id falls to the else branch, which treats the reply as the result of a
        // standard change.
        if (requestId == 148) {
            try {
                if (responseModel.isStatus()) {
                    // A new Adapter is set on each success so the list shows the boards just
                    // received.
                    listEducationBoard = responseModel.getBoardList();

                    Adapter mAdapter = new Adapter();
                    recyclerView.setAdapter(mAdapter);

                } else {
                    // An unauthorised error logs the user out; any other failure shows the
                    // server's message.
                    if (responseModel.getError() == Constants.UNAUTHORISED) {
                        logout();
                    } else {
                        showToast(1, responseModel.getMessage());
                    }
                }
            } catch (Exception e) {
                // Exceptions while handling the reply are only printed, so a reply that cannot be
                // handled leaves the screen unchanged.
                e.printStackTrace();
            }
        } else {
            try {
                if (responseModel.isStatus()) {
                    // The selected_* fields were set when the user confirmed, just before request
                    // 149 was sent, so they hold the choice this reply accepts.
                    userModel.setCurrentBoardId(selected_board_id);
                    userModel.setCurrentStandardId(selected_std_id);
                    userModel.setUser_medium_language(selected_std_medium);
                    SecurePreferences.savePreferences(getActivity(), "user_data", new Gson().toJson(userModel));
                    // The medium is also saved under its own language key, apart from the
                    // user_data JSON.
                    SecurePreferences.savePreferences(getActivity(), "language", userModel.getUser_medium_language());

                    // finishAffinity finishes this activity and those below it with the same
                    // affinity, so HomeActivity starts without the old screens behind it.
                    getActivity().finishAffinity();
                    startActivity(new Intent(getActivity(), HomeActivity.class));
                } else {
                    if (responseModel.getError() == Constants.UNAUTHORISED) {
                        logout();
                    } else {
                        showToast(1, responseModel.getMessage());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Outer list: one row per board, each row holding a two-column grid of that board's standards.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_change_std, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            final BoardList model = listEducationBoard.get(position);

            holder.txt_board_name.setText(listEducationBoard.get(position).getBoardShortName());
            holder.nested_recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

            // GSEB standards may be offered in Gujarati, English or both mediums
            if (model.getBoardShortName().equals("GSEB")) {

                List<StandardList> list = model.getStandardList();
                List<StandardList> newList = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    final StandardList standardList = list.get(i);

                    // A GSEB standard gets one tile per medium that has subjects, but it gets two
                    // tiles only for student users. For example, 4 Gujarati and 3 English subjects
                    // give a Gujarati and an English tile for a student, but only a Gujarati tile
                    // otherwise, because the first else-if wins. A standard with no subjects in
                    // either medium gets no tile.
                    if (standardList.getTotal_subject_gujarati() > 0 && standardList.getTotal_subject_english() > 0 &&
                            SecurePreferences.getStringPreference(frag_context, "register_user_type").equalsIgnoreCase("student")) {
                        // New StandardList copies are built so that each tile carries its own
                        // language value instead of sharing the source entry.
                        newList.add(new StandardList(standardList.getStdId(), standardList.getBoardId(), standardList.getStdName(), standardList.getStdDescription(), standardList.getStdStatus(), standardList.getBoardShortName(), standardList.getBoardLongName(), "Gujarati"));
                        newList.add(new StandardList(standardList.getStdId(), standardList.getBoardId(), standardList.getStdName(), standardList.getStdDescription(), standardList.getStdStatus(), standardList.getBoardShortName(), standardList.getBoardLongName(), "English"));
                    } else if (list.get(i).getTotal_subject_gujarati() > 0) {
                        newList.add(new StandardList(standardList.getStdId(), standardList.getBoardId(), standardList.getStdName(), standardList.getStdDescription(), standardList.getStdStatus(), standardList.getBoardShortName(), standardList.getBoardLongName(), "Gujarati"));
                    } else if (list.get(i).getTotal_subject_english() > 0) {
                        newList.add(new StandardList(standardList.getStdId(), standardList.getBoardId(), standardList.getStdName(), standardList.getStdDescription(), standardList.getStdStatus(), standardList.getBoardShortName(), standardList.getBoardLongName(), "English"));
                    }
                }

                // The board's logo and id go to the grid so every tile can show the logo and send
                // the board id when chosen.
                NestedAdapter mNestedAdapter = new NestedAdapter(newList, model.getBoardLogo(), model.getBoardId());
                holder.nested_recyclerView.setAdapter(mNestedAdapter);

            } else {
                // Other boards list only standards that have English subjects, each as a single
                // English tile.
                List<StandardList> list = model.getStandardList();
                List<StandardList> newList = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    final StandardList standardList = list.get(i);

                    if (standardList.getTotal_subject_english() > 0) {
                        newList.add(new StandardList(standardList.getStdId(), standardList.getBoardId(), standardList.getStdName(), standardList.getStdDescription(), standardList.getStdStatus(), standardList.getBoardShortName(), standardList.getBoardLongName(), "English"));
                    }
                }

                NestedAdapter mNestedAdapter = new NestedAdapter(newList, model.getBoardLogo(), model.getBoardId());
                holder.nested_recyclerView.setAdapter(mNestedAdapter);
            }

        }

        @Override
        public int getItemCount() {

            // Reads the fragment's list directly, so the count matches whatever parseData stored
            // last.
            return listEducationBoard.size();
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.nested_recyclerView)
            RecyclerView nested_recyclerView;

            @BindView(R.id.txt_board_name)
            TextView txt_board_name;


            public MyViewHolder(final View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }

    /**
     * The choice confirmed in the dialog. It is written just before request 149 is sent and read
     * back by parseData when that reply succeeds.
     */
    String selected_board_id, selected_std_id, selected_std_medium;


    /**
     * Grid of one board's standard tiles. Every tile shares the logo URL and board id given to the
     * constructor.
     */
    class NestedAdapter extends RecyclerView.Adapter<NestedAdapter.MyViewHolder> {

        List<StandardList> list_standard;
        String logo_url;
        String boardId;

        public NestedAdapter(List<StandardList> list_standard, String logo_url, String boardId) {
            this.list_standard = list_standard;
            this.logo_url = logo_url;
            this.boardId = boardId;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_nested_change_std, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            final StandardList model = list_standard.get(position);

            holder.txt_std.setText(model.getStdName());
            holder.txt_std_medium.setText(model.getLanguage());

            Glide.with(getActivity()).load(logo_url).placeholder(R.drawable.app_icon).circleCrop().into(holder.img_logo);


            // The check mark shows only when both the standard id and the medium match the user's
            // current ones, ignoring case, so the same standard in the other medium stays
            // unmarked.
            if (model.getStdId().equalsIgnoreCase(userModel.getCurrentStandardId()) && model.getLanguage().equalsIgnoreCase(userModel.getUser_medium_language()))
                holder.layout_selected.setVisibility(View.VISIBLE);
            else holder.layout_selected.setVisibility(View.GONE);

            // Colors repeat by position; for example, with five colors, position 7 takes index 2.
            holder.layout_card.setCardBackgroundColor(Constants.getSoftColors[position % Constants.getSoftColors.length]);

            holder.layout_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A new confirmation dialog is built on each tap. It is not cancelable, so the
                    // user has to press one of its buttons to close it.
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    }
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.delete_route_dialog);
                    TextView txt_message = dialog.findViewById(R.id.txt_message);
                    Button btn_no = dialog.findViewById(R.id.btnCancel);
                    Button btn_yes = dialog.findViewById(R.id.btnLogout);
                    // The dialog reuses an existing layout, replacing its message and both button
                    // labels for this prompt.
                    txt_message.setText(getResources().getString(R.string.change_standard_msg));
                    btn_no.setText(getString(R.string.no));
                    btn_yes.setText(getString(R.string.im_sure));


                    btn_yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                            // These fields are stored before the request so parseData can apply
                            // the same choice when the reply succeeds; a later confirmation
                            // overwrites them.
                            selected_board_id = boardId;
                            selected_std_id = model.getStdId();
                            selected_std_medium = model.getLanguage();

                            String url = Constants.BASE_URL + Constants.CHANGE_BOARD_STANDARD_API;
                            // Id 149 sends the reply to parseData's else branch, which saves the
                            // new selection.
                            WebApiHelper mWebApiHelper = new WebApiHelper(149, ChangeStdFragment.this, true);
                            RequestParams params = new RequestParams();
                            params.put("board_id", boardId);
                            params.put("standard_id", model.getStdId());
                            params.put("user_medium_language", model.getLanguage());
                            mWebApiHelper.callPostApi(url, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
                        }
                    });

                    // Declining only closes the dialog; nothing is stored or sent.
                    btn_no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                }
            });

        }

        @Override
        public int getItemCount() {
            // This is the size of the filtered list built for the board, so standards that got no
            // tile are not counted.
            return list_standard.size();
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.layout_row)
            RelativeLayout layout_row;

            @BindView(R.id.txt_std)
            TextView txt_std;

            @BindView(R.id.txt_std_medium)
            TextView txt_std_medium;

            @BindView(R.id.img_logo)
            ImageView img_logo;

            @BindView(R.id.layout_selected)
            RelativeLayout layout_selected;

            @BindView(R.id.layout_card)
            CardView layout_card;


            public MyViewHolder(final View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }

    }

}
