/*
 * Shows a bottom sheet of nine notification switches and keeps them in step with the server. The
 * switches start from a JSON string handed to the constructor. Tapping a row logs an event through
 * the host HomeActivity and posts the opposite of that row's current state through changeStatus.
 * changeStatus records the request's type code and status in fields, and parseData reads them back
 * when the response arrives, so a switch moves only after the server reports success. An
 * unauthorised reply clears stored preferences and returns to LoginActivity.
 */
package com.ellalix.learner.dialogFragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.LoginActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

public class NotiSettingsFrag extends BottomSheetDialogFragment {

    @BindView(R.id.s_all)
    Switch s_all;
    @BindView(R.id.s_video)
    Switch s_video;
    @BindView(R.id.s_vo)
    Switch s_vo;
    @BindView(R.id.s_sq)
    Switch s_sq;
    @BindView(R.id.s_lq)
    Switch s_lq;
    @BindView(R.id.s_mcq)
    Switch s_mcq;
    @BindView(R.id.s_test)
    Switch s_test;
    @BindView(R.id.s_pair)
    Switch s_pair;
    @BindView(R.id.s_grammar)
    Switch s_grammar;
    @BindView(R.id.lin_all)
    LinearLayout lin_all;
    @BindView(R.id.lin_video)
    LinearLayout lin_video;
    @BindView(R.id.lin_vo)
    LinearLayout lin_vo;
    @BindView(R.id.lin_sq)
    LinearLayout lin_sq;
    @BindView(R.id.lin_lq)
    LinearLayout lin_lq;
    @BindView(R.id.lin_mcq)
    LinearLayout lin_mcq;
    @BindView(R.id.lin_test)
    LinearLayout lin_test;
    @BindView(R.id.lin_pair)
    LinearLayout lin_pair;
    @BindView(R.id.lin_grammar)
    LinearLayout lin_grammar;
    /**
     * type and status hold the most recent request sent by changeStatus. parseData relies on them
     * to know which switches a reply refers to, so they must be set before that reply is parsed.
     */
    String notification_status,type;
    int status;

    /**
     * Leaves notification_status null, so the parse in initView throws and is caught, and no
     * switch is checked from data.
     */
    public NotiSettingsFrag() {
        // Required empty public constructor
    }

    /**
     * Expects a JSON object string whose keys notify_all, notify_video, notify_voice,
     * notify_shortque, notify_longque, notify_mcq, notify_test, notify_pair and notify_grammar
     * hold 1 for an enabled switch.
     */
    public NotiSettingsFrag(String notification_status) {
        this.notification_status = notification_status;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.noti_settings_frag, container, false);
        // Binding has to come before initView, which reads every switch and row field.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        try{
            // Only a value of exactly 1 checks a switch; a missing key gives optInt 0 and leaves
            // the switch as the layout sets it. A parse failure is swallowed by the catch below,
            // and the click listeners are still attached after it.
            JSONObject jsonObject = new JSONObject(notification_status);
            if(jsonObject.optInt("notify_all")==1){
                s_all.setChecked(true);
            }
            if(jsonObject.optInt("notify_video")==1){
                s_video.setChecked(true);
            }
            if(jsonObject.optInt("notify_voice")==1){
                s_vo.setChecked(true);
            }
            if(jsonObject.optInt("notify_shortque")==1){
                s_sq.setChecked(true);
            }
            if(jsonObject.optInt("notify_longque")==1){
                s_lq.setChecked(true);
            }
            if(jsonObject.optInt("notify_mcq")==1){
                s_mcq.setChecked(true);
            }
            if(jsonObject.optInt("notify_test")==1){
                s_test.setChecked(true);
            }
            if(jsonObject.optInt("notify_pair")==1){
                s_pair.setChecked(true);
            }
            if(jsonObject.optInt("notify_grammar")==1){
                s_grammar.setChecked(true);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        // Each row listener sends the inverse of its switch without toggling it locally: a checked
        // s_all sends ALL with 0, and an unchecked one sends ALL with 1. The cast of getActivity
        // to HomeActivity requires this sheet to be shown from that activity.
        lin_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity)getActivity()).callEvent(Constants.EVENT_98_STUDENT_NOTI_ALL_NOTIFICATION_CLICKED,"HomeActivity");

                if(s_all.isChecked()){
                    changeStatus("ALL",0);
                }else{
                    changeStatus("ALL",1);
                }

            }
        });

        // The remaining rows follow the same pattern, each with its own event constant and
        // one-letter type code: V for s_video, O for s_vo, S for s_sq, L for s_lq, M for s_mcq, T
        // for s_test, P for s_pair and G for s_grammar.
        lin_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity)getActivity()).callEvent(Constants.EVENT_99_STUDENT_NOTI_VIDEO_NOTIFICATION_CLICKED,"HomeActivity");

                if(s_video.isChecked()){
                    changeStatus("V",0);
                }else{
                    changeStatus("V",1);
                }

            }
        });

        lin_vo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity)getActivity()).callEvent(Constants.EVENT_100_STUDENT_NOTI_VOICE_NOTIFICATION_CLICKED,"HomeActivity");

                if(s_vo.isChecked()){
                    changeStatus("O",0);
                }else{
                    changeStatus("O",1);
                }

            }
        });

        lin_sq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity)getActivity()).callEvent(Constants.EVENT_101_STUDENT_NOTI_SHORT_NOTIFICATION_CLICKED,"HomeActivity");

                if(s_sq.isChecked()){
                    changeStatus("S",0);
                }else{
                    changeStatus("S",1);
                }

            }
        });

        lin_lq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity)getActivity()).callEvent(Constants.EVENT_102_STUDENT_NOTI_LONG_NOTIFICATION_CLICKED,"HomeActivity");

                if(s_lq.isChecked()){
                    changeStatus("L",0);
                }else{
                    changeStatus("L",1);
                }

            }
        });

        lin_mcq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity)getActivity()).callEvent(Constants.EVENT_102_STUDENT_NOTI_MCQ_NOTIFICATION_CLICKED,"HomeActivity");

                if(s_mcq.isChecked()){
                    changeStatus("M",0);
                }else{
                    changeStatus("M",1);
                }

            }
        });

        lin_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity)getActivity()).callEvent(Constants.EVENT_102_STUDENT_NOTI_TEST_NOTIFICATION_CLICKED,"HomeActivity");

                if(s_test.isChecked()){
                    changeStatus("T",0);
                }else{
                    changeStatus("T",1);
                }

            }
        });

        lin_pair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity)getActivity()).callEvent(Constants.EVENT_103_STUDENT_NOTI_PAIR_NOTIFICATION_CLICKED,"HomeActivity");

                if(s_pair.isChecked()){
                    changeStatus("P",0);
                }else{
                    changeStatus("P",1);
                }

            }
        });
        lin_grammar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity)getActivity()).callEvent(Constants.EVENT_153_STUDENT_NOTI_GRAMMAR_NOTIFICATION_CLICKED,"HomeActivity");

                if(s_grammar.isChecked()){
                    changeStatus("G",0);
                }else{
                    changeStatus("G",1);
                }

            }
        });

    }

    /**
     * Stores type and status before posting so parseData can match the reply to this request; only
     * the latest request is remembered. The POST carries notify_status (0 or 1) and notify_type,
     * with the access_token read from SecurePreferences.
     */
    private void changeStatus(String type,int status) {
        this.type = type;
        this.status =status;
        WebApiHelper apiHelper = new WebApiHelper(139, this, true);
        RequestParams params = new RequestParams();
        params.put("notify_status",status);
        params.put("notify_type",type);
        String url = Constants.BASE_URL + Constants.NOTIFY_UPDATE_API;
        apiHelper.callPostApi(url, params, SecurePreferences.getStringPreference(getActivity(),"access_token"));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the background of the container the dialog places this view in, so only the
        // inflated layout's own background shows. getView is non-null here because onCreateView
        // has already returned a view.
        View parent = (View) getView().getParent();
        parent.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Applies a confirmed change using the stored type and status. For ALL, every switch takes the
     * new state. For a single type, status 1 checks only that switch and leaves s_all as it was,
     * even if all the other switches are now on. Status 0 unchecks that switch and also unchecks
     * s_all. Example: with everything on, tapping the video row sends V with 0, and a successful
     * reply turns off s_video and s_all.
     */
    public void parseData(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optBoolean("status")){
               if(type.equals("ALL")){
                   if(status == 1){
                       s_all.setChecked(true);
                       s_video.setChecked(true);
                       s_vo.setChecked(true);
                       s_sq.setChecked(true);
                       s_lq.setChecked(true);
                       s_mcq.setChecked(true);
                       s_test.setChecked(true);
                       s_pair.setChecked(true);
                       s_grammar.setChecked(true);
                   }else{
                       s_all.setChecked(false);
                       s_video.setChecked(false);
                       s_vo.setChecked(false);
                       s_sq.setChecked(false);
                       s_lq.setChecked(false);
                       s_mcq.setChecked(false);
                       s_test.setChecked(false);
                       s_pair.setChecked(false);
                       s_grammar.setChecked(false);
                   }
               }else if(type.equals("V")){
                   if(status==1){
                       s_video.setChecked(true);
                   }else{
                       s_video.setChecked(false);
                       s_all.setChecked(false);
                   }
               }
               else if(type.equals("O")){
                   if(status == 1){
                       s_vo.setChecked(true);
                   }else{
                       s_vo.setChecked(false);
                       s_all.setChecked(false);
                   }
               }else if(type.equals("S")){
                   if(status == 1){
                       s_sq.setChecked(true);
                   }else{
                       s_sq.setChecked(false);
                       s_all.setChecked(false);
                   }
               }else if(type.equals("L")){
                   if(status == 1){
                       s_lq.setChecked(true);
                   }else{
                       s_lq.setChecked(false);
                       s_all.setChecked(false);
                   }
               }
               else if(type.equals("M")){
                   if(status == 1){
                       s_mcq.setChecked(true);
                   }else{
                       s_mcq.setChecked(false);
                       s_all.setChecked(false);
                   }
               }
               else if(type.equals("T")){
                   if(status == 1){
                       s_test.setChecked(true);
                   }else{
                       s_test.setChecked(false);
                       s_all.setChecked(false);
                   }
               }else if(type.equals("P")){
                   if(status == 1){
                       s_pair.setChecked(true);
                   }else{
                       s_pair.setChecked(false);
                       s_all.setChecked(false);
                   }
               }else if(type.equals("G")){
                   if(status == 1){
                       s_grammar.setChecked(true);
                   }else{
                       s_grammar.setChecked(false);
                       s_all.setChecked(false);
                   }
               }
            } else {
                // A reply without a true status either logs the user out, when error equals
                // Constants.UNAUTHORISED, or shows the server's message. A reply lacking message
                // makes getString throw, which the catch below absorbs without a toast.
                if(jsonObject.optInt("error")==Constants.UNAUTHORISED){
                    logout();
                }else{
                    Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                }


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The null check covers a reply arriving after the fragment has left its activity. Stored
     * preferences are cleared, LoginActivity is started, and finishAffinity closes this activity
     * along with those below it in the task that share its affinity.
     */
    public void logout() {
        if (getActivity() != null) {
            SecurePreferences.clearSecurepreference(getActivity());
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finishAffinity();

        }


    }
}
