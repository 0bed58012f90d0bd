/*
 * Shows a partner's notifications in a swipe-to-refresh list and opens learning content when a row
 * is tapped. initView reads the stored partner JSON and posts its partner id, with the stored
 * access token, to the get-notifications endpoint; it also sets the refresh gesture to repeat
 * that. parseData turns a JSON reply into list_notification, attaches a fresh NotificationAdapter
 * and switches between the list and the empty view. parseClearNotification reloads through
 * initView once a clear-all request succeeds. Both parsers log out on an unauthorised error and
 * otherwise toast the server message.
 */
package com.ellalix.learner.PartnerFragments;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.fragments.LongQuestionFrag;
import com.ellalix.learner.fragments.MCQTestListFrag;
import com.ellalix.learner.fragments.McqFragment;
import com.ellalix.learner.fragments.PairFragment;
import com.ellalix.learner.fragments.ShortQuestionFrag;
import com.ellalix.learner.fragments.VideoViewFrag;
import com.ellalix.learner.fragments.VoiceOverPartFrag;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.NotificationModel;
import com.ellalix.learner.model.PartnerModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class PartnerNotificationFrag extends BaseFragment {

    @BindView(R.id.rec_notification)
    RecyclerView rec_notification;
    @BindView(R.id.lin_nodata)
    LinearLayout lin_nodata;
    @BindView(R.id.txt_clear_all)
    TextView txt_clear_all;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipe_layout;
    /**
     * Replaced as a whole only by a successful parseData; the adapter keeps no copy and reads this
     * field for its count, its binding and its clicks.
     */
    List<NotificationModel> list_notification;
    /**
     * Deserialized from the "partner_data" preference in initView; onClearAllNotification reads
     * its id, so it depends on initView having run first, which onCreateView ensures.
     */
    PartnerModel partnerModel;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.notification_frag, container, false);
        // Binding must come before initView, because initView uses rec_notification and
        // swipe_layout, which stay null until ButterKnife fills them.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick(R.id.txt_clear_all)
    public void onClearAllNotification() {
        // Request code 193 keeps this call apart from the fetch in initView, which uses 192.
        WebApiHelper webApiHelper = new WebApiHelper(193, this, true);
        RequestParams requestParams = new RequestParams();
        requestParams.put("partner_id", partnerModel.getPartnerId());
        webApiHelper.callPostApi(Constants.BASE_URL + Constants.CLEAR_PARTNER_NOTIFICATION_API, requestParams,
                SecurePreferences.getStringPreference(getActivity(), "access_token"));
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        // Pops the top of the back stack, returning to whatever screen pushed this one.
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        rec_notification.setLayoutManager(new LinearLayoutManager(getActivity()));

        Gson gson = new Gson();
        // Gson returns null for a null string, so with no stored "partner_data" the getPartnerId
        // call below throws. The preference is read again on every refresh and after every
        // clear-all.
        partnerModel = gson.fromJson(SecurePreferences.getStringPreference(getActivity(), "partner_data"), PartnerModel.class);
        WebApiHelper webApiHelper = new WebApiHelper(192, this, true);
        RequestParams requestParams = new RequestParams();
        requestParams.put("partner_id", partnerModel.getPartnerId());
        webApiHelper.callPostApi(Constants.BASE_URL + Constants.GET_PARTNER_NOTIFICATION_API, requestParams,
                SecurePreferences.getStringPreference(getActivity(), "access_token"));
        // setOnRefreshListener replaces the previous listener, so the repeated initView calls from
        // refresh and clear-all do not stack listeners.
        swipe_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initView();
                // The spinner is hidden right after the request is sent, not when the reply
                // arrives.
                swipe_layout.setRefreshing(false);
            }
        });
    }


    public void parseData(String data) {
        Gson gson = new Gson();
        ResponseModel responseModel = gson.fromJson(data, ResponseModel.class);
        // A false status means the request was refused, and only the unauthorised error code ends
        // the session.
        if (responseModel.isStatus()) {
            list_notification = responseModel.getNotifications();
            // A new adapter is attached even for an empty list, so rows from an earlier fetch do
            // not stay behind the empty view.
            rec_notification.setAdapter(new NotificationAdapter());
            // With at least one item, the list and the clear-all button show and the empty view
            // hides. With zero items the reverse happens, so clear-all is never offered on an
            // empty list.
            if (list_notification.size() > 0) {
                lin_nodata.setVisibility(View.GONE);
                txt_clear_all.setVisibility(View.VISIBLE);
                rec_notification.setVisibility(View.VISIBLE);
            } else {
                lin_nodata.setVisibility(View.VISIBLE);
                txt_clear_all.setVisibility(View.GONE);
                rec_notification.setVisibility(View.GONE);
            }
        } else {
            if (responseModel.getError() == Constants.UNAUTHORISED) {
                logout();
            } else {

                // Any other error only shows the server's message and leaves the current list on
                // screen.
                showToast(1, responseModel.getMessage());
            }
        }
    }

    public void parseClearNotification(String result) {
        Gson gson = new Gson();
        ResponseModel responseModel = gson.fromJson(result, ResponseModel.class);
        if (responseModel.isStatus()) {
            // A successful clear reloads from the server instead of emptying the list locally, so
            // the empty view appears only once the server returns zero items. This also posts the
            // fetch again and resets the refresh listener.
            initView();
        } else {
            if (responseModel.getError() == Constants.UNAUTHORISED) {
                logout();
            } else {

                showToast(1, responseModel.getMessage());
            }
        }
    }

    /**
     * Binds list_notification entries to rows inflated from notification_item_design; it reads the
     * fragment's field on each call, so it always reflects the list that parseData last stored.
     */
    class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

        @Override
        public NotificationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.notification_item_design, viewGroup, false);
            return new NotificationViewHolder(view);
        }

        @Override
        public void onBindViewHolder(NotificationViewHolder notificationViewHolder, final int position) {
            try {
                // charAt(0) throws on an empty title; the catch then clears the badge text.
                notificationViewHolder.txt_first_char.setText(Html.fromHtml(list_notification.get(position).getNotificationTitle().charAt(0) + ""));
            } catch (Exception e) {
                notificationViewHolder.txt_first_char.setText("");
                e.printStackTrace();
            }
            // mutate gives this row's background its own drawable state, so recolouring it leaves
            // other rows sharing that background unchanged. The cast requires the badge background
            // in the layout to be a GradientDrawable.
            GradientDrawable gradientDrawable = (GradientDrawable) notificationViewHolder.txt_first_char.getBackground().mutate();
            // The colour cycles by position: with a palette of five colours, position 7 gets index
            // 7 % 5 = 2, the same colour as position 2.
            gradientDrawable.setColor(Constants.getSoftColors[position % Constants.getSoftColors.length]);
            // The title keeps its HTML styling, unlike the description below, which is flattened
            // to plain text.
            notificationViewHolder.txt_title.setText(Html.fromHtml(list_notification.get(position).getNotificationTitle()));
            // The flags overload of Html.fromHtml exists from API 24, and older devices use the
            // one-argument form. toString drops the styling spans, and trim strips the whitespace
            // left at either end.
            if (Build.VERSION.SDK_INT >= 24) {
                notificationViewHolder.txt_description.setText(Html.fromHtml(list_notification.get(position).getDescription(), Html.FROM_HTML_MODE_COMPACT).toString().trim());

            } else {
                notificationViewHolder.txt_description.setText(Html.fromHtml(list_notification.get(position).getDescription()).toString().trim());
            }
            // position is fixed when the row is bound; this index stays valid because a new list
            // always arrives together with a new adapter.
            notificationViewHolder.lin_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NotificationModel notificationModel = list_notification.get(position);
                    // Only notifications of type "CL" navigate; taps on any other type do nothing.
                    if (notificationModel.getNotificationType().equals("CL")) {
                        ChapterModel chapterModel = null;
                        SubjectModel subjectModel = null;
                        // Each content letter builds the same chapter and subject models from the
                        // notification and differs only in the fragment it opens; a letter outside
                        // V, O, S, L, M, P and T opens nothing.
                        if (notificationModel.getNotifyType().equals("V")) {
                            chapterModel = new ChapterModel();
                            chapterModel.setChapterId(String.valueOf(notificationModel.getChapterId()));
                            chapterModel.setSubjectId(String.valueOf(notificationModel.getSubjectId()));
                            subjectModel = new SubjectModel();
                            subjectModel.setSubjectId(notificationModel.getSubjectId() + "");
                            subjectModel.setSubjectName(notificationModel.getSubject_name());
                            // subject_price must be a whole-number string, or Integer.parseInt
                            // throws NumberFormatException before any fragment opens.
                            subjectModel.setSubject_price(Integer.parseInt(notificationModel.getSubject_price()));
                            loadFragmentFull(new VideoViewFrag(chapterModel, subjectModel, notificationModel.getAnyId()), "VideoViewFrag");

                        } else if (notificationModel.getNotifyType().equals("O")) {
                            chapterModel = new ChapterModel();
                            chapterModel.setChapterId(String.valueOf(notificationModel.getChapterId()));
                            chapterModel.setSubjectId(String.valueOf(notificationModel.getSubjectId()));
                            subjectModel = new SubjectModel();
                            subjectModel.setSubjectId(notificationModel.getSubjectId() + "");
                            subjectModel.setSubjectName(notificationModel.getSubject_name());
                            subjectModel.setSubject_price(Integer.parseInt(notificationModel.getSubject_price()));
                            loadFragmentFull(new VoiceOverPartFrag(chapterModel, subjectModel, notificationModel.getAnyId()), "VoiceOverPartFrag");
                        } else if (notificationModel.getNotifyType().equals("S")) {
                            chapterModel = new ChapterModel();
                            chapterModel.setChapterId(String.valueOf(notificationModel.getChapterId()));
                            chapterModel.setSubjectId(String.valueOf(notificationModel.getSubjectId()));
                            subjectModel = new SubjectModel();
                            subjectModel.setSubjectId(notificationModel.getSubjectId() + "");
                            subjectModel.setSubjectName(notificationModel.getSubject_name());
                            subjectModel.setSubject_price(Integer.parseInt(notificationModel.getSubject_price()));
                            loadFragmentFull(new ShortQuestionFrag(chapterModel, subjectModel, notificationModel.getAnyId()), "ShortQuestionFrag");
                        } else if (notificationModel.getNotifyType().equals("L")) {
                            chapterModel = new ChapterModel();
                            chapterModel.setChapterId(String.valueOf(notificationModel.getChapterId()));
                            chapterModel.setSubjectId(String.valueOf(notificationModel.getSubjectId()));
                            subjectModel = new SubjectModel();
                            subjectModel.setSubjectId(notificationModel.getSubjectId() + "");
                            subjectModel.setSubjectName(notificationModel.getSubject_name());
                            subjectModel.setSubject_price(Integer.parseInt(notificationModel.getSubject_price()));
                            loadFragmentFull(new LongQuestionFrag(chapterModel, subjectModel, notificationModel.getAnyId()), "LongQuestionFrag");
                        } else if (notificationModel.getNotifyType().equals("M")) {
                            chapterModel = new ChapterModel();
                            chapterModel.setChapterId(String.valueOf(notificationModel.getChapterId()));
                            chapterModel.setSubjectId(String.valueOf(notificationModel.getSubjectId()));
                            subjectModel = new SubjectModel();
                            subjectModel.setSubjectId(notificationModel.getSubjectId() + "");
                            subjectModel.setSubjectName(notificationModel.getSubject_name());
                            subjectModel.setSubject_price(Integer.parseInt(notificationModel.getSubject_price()));
                            // Unlike the other branches, McqFragment gets a fourth argument, the
                            // fixed string "0".
                            loadFragmentFull(new McqFragment(chapterModel, subjectModel, notificationModel.getAnyId(),"0"), "McqFragment");
                        } else if (notificationModel.getNotifyType().equals("P")) {
                            chapterModel = new ChapterModel();
                            chapterModel.setChapterId(String.valueOf(notificationModel.getChapterId()));
                            chapterModel.setSubjectId(String.valueOf(notificationModel.getSubjectId()));
                            subjectModel = new SubjectModel();
                            subjectModel.setSubjectId(notificationModel.getSubjectId() + "");
                            subjectModel.setSubjectName(notificationModel.getSubject_name());
                            subjectModel.setSubject_price(Integer.parseInt(notificationModel.getSubject_price()));
                            loadFragmentFull(new PairFragment(chapterModel, subjectModel, notificationModel.getAnyId()), "PairFragment");
                        } else if (notificationModel.getNotifyType().equals("T")) {
                            chapterModel = new ChapterModel();
                            chapterModel.setChapterId(String.valueOf(notificationModel.getChapterId()));
                            chapterModel.setSubjectId(String.valueOf(notificationModel.getSubjectId()));
                            subjectModel = new SubjectModel();
                            subjectModel.setSubjectId(notificationModel.getSubjectId() + "");
                            subjectModel.setSubjectName(notificationModel.getSubject_name());
                            subjectModel.setSubject_price(Integer.parseInt(notificationModel.getSubject_price()));
                            // The test-list branch passes only the chapter and subject, with no
                            // any id.
                            MCQTestListFrag mcqTestListFrag = new MCQTestListFrag(chapterModel, subjectModel);
                            loadFragmentFull(mcqTestListFrag, "MCQTestListFrag");
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Requires list_notification to be non-null, which holds because parseData sets it
            // before it creates the adapter.
            return list_notification.size();
        }

        public class NotificationViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txt_first_char)
            TextView txt_first_char;
            @BindView(R.id.txt_title)
            TextView txt_title;
            @BindView(R.id.txt_description)
            TextView txt_description;
            @BindView(R.id.lin_row)
            LinearLayout lin_row;

            public NotificationViewHolder(View itemView) {
                super(itemView);
                // Fills the four annotated views from this row's itemView.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
