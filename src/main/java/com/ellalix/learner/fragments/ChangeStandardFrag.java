/*
 * Shows the user's current board and standard, lets them pick a new board, standard and medium
 * language, and sends that choice to the server. initView loads the saved user data from secure
 * preferences and, when online, fetches the board list to fill the board spinner. Choosing a board
 * refills the standard and language spinners from shared list fields, and the three adapters read
 * those same fields. Confirming in a dialog posts the three selections. On success, the user data
 * and language are saved again and the app restarts at the home screen.
 */
package com.ellalix.learner.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.helper.CallBack;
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

public class ChangeStandardFrag extends BaseFragment {

    @BindView(R.id.txt_current_board_std)
    TextView txt_current_board_std;
    @BindView(R.id.spinner_board)
    Spinner spinner_board;
    @BindView(R.id.spinner_standard)
    Spinner spinner_standard;
    @BindView(R.id.spinner_language)
    Spinner spinner_language;

    /**
     * These lists are shared by the spinner adapters, the board listener and the change handler.
     * Each adapter reads its field at call time, so a replaced list shows only once a new adapter
     * is set.
     */
    List<BoardList> listEducationBoard = new ArrayList<>();
    List<StandardList> list_standard = new ArrayList<>();
    List<String> list_language = new ArrayList<>();
    /**
     * Parsed from the "user_data" preference in initView. It supplies the current board id,
     * standard id and medium language used for the label, for preselection and for the update.
     */
    UserModel userModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the container but not attached, since the fragment manager adds the
        // returned view itself.
        View views = LayoutInflater.from(getActivity()).inflate(R.layout.changestandard_frag, container, false);
        // Binding has to happen before initView, which uses the spinners and the label.
        ButterKnife.bind(this,views);
        initView();
        return views;
    }

    @OnClick(R.id.img_back)
    @Override
    public void onBack() {
        getFragmentManager().popBackStack();

    }

    @Override
    public void initView() {
        // Offline, no board request is made, so the board and standard lists stay empty and the
        // change button only shows the select_board_std toast.
        if (Constants.isOnline(getActivity())) {
            // The callback reads userModel, which is assigned by the code after this request is
            // started.
            WebApiHelper.callPostApi(frag_context, Constants.GET_BOARD_LIST_API, null, true, new CallBack() {
                @Override
                public void onResponse(String responseString) {
                        try {

                            ResponseModel responseModel = new Gson().fromJson(responseString, ResponseModel.class);
                            // On success the board list replaces the field and the label is set.
                            // The board spinner then gets its adapter, and its listener fills the
                            // standard and language spinners for the selected board.
                            if (responseModel.isStatus()) {
                                listEducationBoard = responseModel.getBoardList();
                                setCurrentStandard();
                                spinner_board.setAdapter(new CustomAdapter());
                                spinner_board.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Each board carries its own standards. A new adapter puts
                                        // the standard spinner back on that board's first
                                        // standard.
                                        list_standard = listEducationBoard.get(position).getStandardList();
                                        spinner_standard.setAdapter(new StandardAdapter());

                                        // the second board drops the first language option
                                        if (position == 1) {
                                            // Removes from the current list, so the two-entry list
                                            // "Gujarati", "English" becomes just "English".
                                            list_language.remove(0);
                                        }else {
                                            // Any other board rebuilds the two-entry list instead
                                            // of changing it, which restores the entry that
                                            // position 1 removed.
                                            list_language = new ArrayList<>();
                                            list_language.add("Gujarati");
                                            list_language.add("English");
                                        }
                                        // Setting a new adapter puts the language spinner back on
                                        // its first entry, so the saved language is selected again
                                        // when the new list still holds it.
                                        spinner_language.setAdapter(new LanguageAdapter());
                                        // The match ignores case. If nothing matches, the first
                                        // entry stays selected, for example a saved "Gujarati" on
                                        // board 1 leaves "English" at index 0.
                                        for (int i = 0; i < list_language.size(); i++) {
                                            if (list_language.get(i).equalsIgnoreCase(userModel.getUser_medium_language())) {
                                                spinner_language.setSelection(i);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            } else if (responseModel.getError() == Constants.UNAUTHORISED) {
                                // When the server answers unauthorised, logout is called instead
                                // of showing the message.
                                logout();
                            } else {
                                showToast(Toast.LENGTH_LONG, responseModel.getMessage());
                            }
                        } catch (Exception ex) {
                            // A parse failure or a missing field in the response ends up here and
                            // is only printed, so the spinners keep their earlier state.
                            ex.printStackTrace();
                        }

                }
            });
        }

        // This runs after the request is started rather than inside its callback, so the language
        // spinner is filled even when offline.
        userModel = new Gson().fromJson(SecurePreferences.getStringPreference(getActivity(), "user_data"), UserModel.class);

        // Index 0 is Gujarati and index 1 is English, which matches the setSelection choice below.
        list_language.add("Gujarati");
        list_language.add("English");

        spinner_language.setAdapter(new LanguageAdapter());

        // Any saved language other than Gujarati, ignoring case, selects English at index 1.
        if (userModel.getUser_medium_language().equalsIgnoreCase("Gujarati")){
            spinner_language.setSelection(0);
        }else {
            spinner_language.setSelection(1);
        }

    }

    /**
     * Scans each board for the saved board id, then that board's standards for the saved standard
     * id, and writes both names into the label. If nothing matches, the label is left unchanged.
     * The break leaves only the standard loop.
     */
    private void setCurrentStandard() {
        for (int i =0;i<listEducationBoard.size();i++){
            if (listEducationBoard.get(i).getBoardId().equalsIgnoreCase(userModel.getCurrentBoardId())){
                for (int j=0;j<listEducationBoard.get(i).getStandardList().size();j++){
                    if (listEducationBoard.get(i).getStandardList().get(j).getStdId().equalsIgnoreCase(userModel.getCurrentStandardId())){

                        // Html.fromHtml turns the b tags into bold spans around the board's long
                        // name and the standard's name.
                        txt_current_board_std.setText(Html.fromHtml("Your current standard <b>" + listEducationBoard.get(i).getBoardLongName()
                                + "</b> - <b>" + listEducationBoard.get(i).getStandardList().get(j).getStdName() + "</b>"));

                        break;
                    }
                }
            }
        }

    }

    @OnClick(R.id.btn_change)
    public void onChangeStandardClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_86_CHANGE_STD_CLICKED,"HomeActivity");

        // Both lists are filled only after a board list has arrived and a board is selected. Until
        // then the user gets a toast instead of the dialog.
        if (listEducationBoard.size()>0 && list_standard.size()>0){

            // The dialog has no title and a transparent window background. It is not cancelable,
            // so only its two buttons close it.
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            dialog.setCancelable(false);
            // Reuses the delete_route_dialog layout with its message and button labels replaced,
            // so btnLogout here means confirm.
            dialog.setContentView(R.layout.delete_route_dialog);
            TextView txt_message = dialog.findViewById(R.id.txt_message);
            final Button btnCancel = dialog.findViewById(R.id.btnCancel);
            Button btnLogout = dialog.findViewById(R.id.btnLogout);
            txt_message.setText(getResources().getString(R.string.change_standard_msg));
            btnCancel.setText(getString(R.string.no));
            btnLogout.setText(getString(R.string.im_sure));
            btnLogout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                    RequestParams params = new RequestParams();
                    // Positions are read from the spinners at tap time. They index the same lists
                    // their adapters display, so each position maps to the entry the user sees.
                    params.put("board_id", listEducationBoard.get(spinner_board.getSelectedItemPosition()).getBoardId());
                    params.put("standard_id", list_standard.get(spinner_standard.getSelectedItemPosition()).getStdId());
                    params.put("user_medium_language", list_language.get(spinner_language.getSelectedItemPosition()));

                    WebApiHelper.callPostApi(frag_context, Constants.CHANGE_BOARD_STANDARD_API, params, true, new CallBack() {
                        @Override
                        public void onResponse(String responseString) {
                            try {

                                ResponseModel responseModel = new Gson().fromJson(responseString, ResponseModel.class);
                                if (responseModel.isStatus()) {

                                    // The selections are read again when the response arrives
                                    // rather than captured before the request, so they reflect the
                                    // spinners at that moment.
                                    userModel.setCurrentBoardId(listEducationBoard.get(spinner_board.getSelectedItemPosition()).getBoardId());
                                    userModel.setCurrentStandardId(list_standard.get(spinner_standard.getSelectedItemPosition()).getStdId());
                                    userModel.setUser_medium_language(list_language.get(spinner_language.getSelectedItemPosition()));

                                    // Stores the whole user JSON and the language separately.
                                    // finishAffinity closes this task's activities, so
                                    // HomeActivity starts fresh with the new values.
                                    SecurePreferences.savePreferences(getActivity(), "user_data", new Gson().toJson(userModel));
                                    SecurePreferences.savePreferences(getActivity(), "language", userModel.getUser_medium_language());
                                    getActivity().finishAffinity();
                                    startActivity(new Intent(getActivity(), HomeActivity.class));

                                } else if (responseModel.getError() == Constants.UNAUTHORISED) {
                                    logout();
                                } else {
                                    showToast(Toast.LENGTH_LONG, responseModel.getMessage());
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }
                    });
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();

        }else {
            showToast(Toast.LENGTH_LONG,getString(R.string.select_board_std));
        }

    }

    public void parseChangeResponse(String responseString) {
    }

    public void parseBoard(String responseString) {

    }

    /**
     * The board spinner's adapter, with one row per board showing its short name as HTML. The
     * fragment works from positions and indexes listEducationBoard directly instead of using
     * getItem.
     */
    public class CustomAdapter extends BaseAdapter {

        LayoutInflater inflate = LayoutInflater.from(getActivity());

        @Override
        public int getCount() {
            return listEducationBoard.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, with convertView ignored and no parent passed.
            View layoutView = inflate.inflate(R.layout.simple_item_spinner, null);

            TextView textview = layoutView.findViewById(R.id.txt_name);
            String str = listEducationBoard.get(position).getBoardShortName();
            textview.setText(Html.fromHtml(str));

            return layoutView;
        }
    }

    /**
     * The standard spinner's adapter. It reads list_standard at call time, so it shows whichever
     * board's standards were assigned last.
     */
    public class StandardAdapter extends BaseAdapter {

        LayoutInflater inflate = LayoutInflater.from(getActivity());

        @Override
        public int getCount() {
            return list_standard.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View layoutView = inflate.inflate(R.layout.simple_item_spinner, null);

            TextView textview = layoutView.findViewById(R.id.txt_name);
            String str = list_standard.get(position).getStdName();
            textview.setText(Html.fromHtml(str));

            return layoutView;
        }
    }

    /**
     * The language spinner's adapter. Its count follows list_language, giving one entry after
     * board position 1 and two otherwise.
     */
    public class LanguageAdapter extends BaseAdapter {

        LayoutInflater inflate = LayoutInflater.from(getActivity());

        @Override
        public int getCount() {
            return list_language.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View layoutView = inflate.inflate(R.layout.simple_item_spinner, null);

            TextView textview = layoutView.findViewById(R.id.txt_name);
            String str = list_language.get(position);
            textview.setText(Html.fromHtml(str));

            return layoutView;
        }
    }

}
