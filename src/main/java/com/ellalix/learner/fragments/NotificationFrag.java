/*
 * Shows the user's notifications in a list, supports pull-to-refresh and clear-all, and opens a
 * study screen when a row is tapped. onCreateView binds the views and calls initView, which posts
 * the fetch request through WebApiHelper with the stored access token. parseData turns a JSON
 * reply into a ResponseModel and, on success, stores the list in list_notification and attaches a
 * fresh NotificationAdapter. The adapter reads that shared field directly, so the field must be
 * assigned before the adapter is set, which is the order parseData follows. Clearing posts a
 * second request, and parseClearNotification reloads through initView on success.
 */
package com.ellalix.learner.fragments;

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
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.NotificationModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class NotificationFrag extends BaseFragment {

    @BindView(R.id.rec_notification)
    RecyclerView rec_notification;
    /**
     * Assigned only by parseData on a successful reply and read by the adapter at bind time. It
     * stays null until then, and no adapter exists before it is set.
     */
    List<NotificationModel> list_notification;
    @BindView(R.id.linNoData)
    LinearLayout linNoData;
    @BindView(R.id.txt_clear_all)
    TextView txt_clear_all;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipe_layout;

    /**
     * Inflates notification_frag, binds the fields and starts the first fetch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.notification_frag, container, false);
        ButterKnife.bind(this, view);
        initView();
        // initView, called just above, registers an identical listener; this one replaces it until
        // the next initView call.
        swipe_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh re-runs initView, and the spinner is switched off right after the
                // request is issued rather than when parseData runs.
                initView();
                swipe_layout.setRefreshing(false);
            }
        });
        return view;
    }

    @OnClick(R.id.txt_clear_all)
    public void onClearAllNotification() {
        // Unlike the fetch in initView, this request carries the stored user_id as a form
        // parameter along with the access token.
        WebApiHelper webApiHelper = new WebApiHelper(157, this, true);
        RequestParams params = new RequestParams();
        params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
        webApiHelper.callPostApi(Constants.BASE_URL + Constants.CLEAR_NOTIFICATION_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        // Pops the top back-stack entry.
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        // Set again on every call, including each refresh and each successful clear.
        rec_notification.setLayoutManager(new LinearLayoutManager(getActivity()));
        WebApiHelper webApiHelper = new WebApiHelper(137, this, true);
        // The fetch sends no form parameters; only the access token goes with it.
        webApiHelper.callPostApi(Constants.BASE_URL + Constants.GET_NOTIFICATION_API, null, SecurePreferences.getStringPreference(getActivity(), "access_token"));

        // Re-registering on each call keeps pull-to-refresh pointed at initView.
        swipe_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initView();
                swipe_layout.setRefreshing(false);
            }
        });
    }

    /**
     * Has three outcomes: success shows the list, an error equal to Constants.UNAUTHORISED calls
     * logout, and anything else toasts the server message. Every success builds a new adapter that
     * replaces the old one, so the whole list redraws.
     */
    public void parseData(String response) {
        ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
        if (responseModel.isStatus()) {
            list_notification = responseModel.getNotifications();
            NotificationAdapter notificationAdapter = new NotificationAdapter();
            rec_notification.setAdapter(notificationAdapter);

            // With 0 items the no-data panel shows and both the list and the clear-all link are
            // hidden; with 3 items the reverse holds.
            if (list_notification.size() > 0) {
                linNoData.setVisibility(View.GONE);
                txt_clear_all.setVisibility(View.VISIBLE);
                rec_notification.setVisibility(View.VISIBLE);
            } else {
                linNoData.setVisibility(View.VISIBLE);
                txt_clear_all.setVisibility(View.GONE);
                rec_notification.setVisibility(View.GONE);
            }

        } else if (responseModel.getError() == Constants.UNAUTHORISED) {
            // Unauthorised replies call logout instead of showing a toast.
            logout();
        } else {
            showToast(1, responseModel.getMessage());
        }
    }

    /**
     * On success the list is fetched again through initView rather than emptied locally, so the
     * screen shows whatever the server now returns.
     */
    public void parseClearNotification(String response) {
        ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
        if (responseModel.isStatus()) {
            initView();
        } else if (responseModel.getError() == Constants.UNAUTHORISED) {
            logout();
        } else {
            showToast(1, responseModel.getMessage());
        }
    }

    /**
     * Reads the outer list_notification on every call instead of holding its own copy, so it must
     * only be attached after that field is set.
     */
    class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

        @Override
        public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.notification_item_design, parent, false);
            return new NotificationViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final NotificationViewHolder holder, final int position) {
            try {
                // A null or empty title makes this line throw, and the catch leaves the badge
                // blank.
                holder.txt_first_char.setText(Html.fromHtml("" + list_notification.get(position).getNotificationTitle().charAt(0)));
            } catch (Exception e) {
                e.printStackTrace();
                holder.txt_first_char.setText("");
            }
            ((GradientDrawable)holder.txt_first_char.getBackground().mutate()).setColor(Constants.getSoftColors[position%Constants.getSoftColors.length]);
            // Title and description are set only when non-empty. Otherwise the view is cleared.
            if (list_notification.get(position).getNotificationTitle() != null && !list_notification.get(position).getNotificationTitle().isEmpty()) {
                holder.txt_title.setText(Html.fromHtml("" + list_notification.get(position).getNotificationTitle()));
            } else {
                holder.txt_title.setText("");
            }
            if (list_notification.get(position).getDescription() != null && !list_notification.get(position).getDescription().isEmpty()) {
                // From API 24 the two-argument fromHtml with FROM_HTML_MODE_COMPACT is used, and
                // older versions use the one-argument form. toString drops the styling, and trim
                // removes whitespace that block tags leave at the ends.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.txt_description.setText(Html.fromHtml("" + list_notification.get(position).getDescription(), Html.FROM_HTML_MODE_COMPACT).toString().trim());
                } else {
                    holder.txt_description.setText(Html.fromHtml("" + list_notification.get(position).getDescription()).toString().trim());
                }
            } else {
                holder.txt_description.setText("");
            }
            // The today and yesterday strings from Constants must match changeDateFormat's format
            // for these comparisons to succeed. A match shows the localized today or yesterday
            // label; otherwise the raw created date is formatted by getFormatedDate.
            String notifyDate = Constants.changeDateFormat(list_notification.get(position).getCreatedDate());
            if (Constants.getCurrentDate().equalsIgnoreCase(notifyDate)){
                holder.txt_date.setText(getString(R.string.today));
            }else if (Constants.getYesterdayDate().equalsIgnoreCase(notifyDate)){
                holder.txt_date.setText(getString(R.string.yesterday));
            }else {
                holder.txt_date.setText(Constants.getFormatedDate(list_notification.get(position).getCreatedDate()));
            }


            // The listener captures the position passed in at bind time and reads the list entry
            // at that index when tapped.
            holder.lin_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NotificationModel notificationModel = list_notification.get(position);
                    // Only notifications typed "CL" navigate; for them notifyType picks the
                    // screen, and an unrecognised letter does nothing. Each branch builds a
                    // ChapterModel and a SubjectModel from the notification's ids, name and price.
                    // A price string that is not a whole number makes Integer.parseInt throw
                    // NumberFormatException.
                    if (notificationModel.getNotificationType().equals("CL")) {
                        if (notificationModel.getNotifyType().equals("V")) {
                            ChapterModel chapterModel = new ChapterModel();
                            chapterModel.setChapterId("" + notificationModel.getChapterId());
                            chapterModel.setSubjectId(String.valueOf(notificationModel.getSubjectId()));

                            SubjectModel subjectModel = new SubjectModel();
                            subjectModel.setSubjectId(notificationModel.getSubjectId() + "");
                            subjectModel.setSubjectName(notificationModel.getSubject_name());
                            subjectModel.setSubject_price(Integer.parseInt(notificationModel.getSubject_price()));
                            // Type V opens VideoViewFrag, passing getAnyId as the third argument;
                            // the other branches follow the same pattern.
                            loadFragmentFull(new VideoViewFrag(chapterModel, subjectModel, notificationModel.getAnyId()), "VideoViewFrag");
                        } else if (notificationModel.getNotifyType().equals("O")) {
                            ChapterModel chapterModel = new ChapterModel();
                            chapterModel.setChapterId("" + notificationModel.getChapterId());
                            chapterModel.setSubjectId(String.valueOf(notificationModel.getSubjectId()));

                            SubjectModel subjectModel = new SubjectModel();
                            subjectModel.setSubjectId(notificationModel.getSubjectId() + "");
                            subjectModel.setSubjectName(notificationModel.getSubject_name());
                            subjectModel.setSubject_price(Integer.parseInt(notificationModel.getSubject_price()));
                            loadFragmentFull(new VoiceOverPartFrag(chapterModel, subjectModel, notificationModel.getAnyId()), "VoiceOverPartFrag");
                        } else if (notificationModel.getNotifyType().equals("S")) {
                            ChapterModel chapterModel = new ChapterModel();
                            chapterModel.setChapterId("" + notificationModel.getChapterId());
                            chapterModel.setSubjectId(String.valueOf(notificationModel.getSubjectId()));

                            SubjectModel subjectModel = new SubjectModel();
                            subjectModel.setSubjectId(notificationModel.getSubjectId() + "");
                            subjectModel.setSubjectName(notificationModel.getSubject_name());
                            subjectModel.setSubject_price(Integer.parseInt(notificationModel.getSubject_price()));
                            loadFragmentFull(new ShortQuestionFrag(chapterModel, subjectModel, notificationModel.getAnyId()), "ShortQuestionFrag");
                        } else if (notificationModel.getNotifyType().equals("L")) {
                            ChapterModel chapterModel = new ChapterModel();
                            chapterModel.setChapterId("" + notificationModel.getChapterId());
                            chapterModel.setSubjectId(String.valueOf(notificationModel.getSubjectId()));

                            SubjectModel subjectModel = new SubjectModel();
                            subjectModel.setSubjectId(notificationModel.getSubjectId() + "");
                            subjectModel.setSubjectName(notificationModel.getSubject_name());
                            subjectModel.setSubject_price(Integer.parseInt(notificationModel.getSubject_price()));
                            loadFragmentFull(new LongQuestionFrag(chapterModel, subjectModel, notificationModel.getAnyId()), "LongQuestionFrag");
                        } else if (notificationModel.getNotifyType().equals("M")) {
                            ChapterModel chapterModel = new ChapterModel();
                            chapterModel.setChapterId("" + notificationModel.getChapterId());
                            chapterModel.setSubjectId(String.valueOf(notificationModel.getSubjectId()));

                            SubjectModel subjectModel = new SubjectModel();
                            subjectModel.setSubjectId(notificationModel.getSubjectId() + "");
                            subjectModel.setSubjectName(notificationModel.getSubject_name());
                            subjectModel.setSubject_price(Integer.parseInt(notificationModel.getSubject_price()));
                            // McqFragment takes an extra fixed "0" argument besides the models and
                            // id.
                            loadFragmentFull(new McqFragment(chapterModel, subjectModel, notificationModel.getAnyId(), "0"), "McqFragment");
                        } else if (notificationModel.getNotifyType().equals("P")) {
                            ChapterModel chapterModel = new ChapterModel();
                            chapterModel.setChapterId("" + notificationModel.getChapterId());
                            chapterModel.setSubjectId(String.valueOf(notificationModel.getSubjectId()));

                            SubjectModel subjectModel = new SubjectModel();
                            subjectModel.setSubjectId(notificationModel.getSubjectId() + "");
                            subjectModel.setSubjectName(notificationModel.getSubject_name());
                            subjectModel.setSubject_price(Integer.parseInt(notificationModel.getSubject_price()));
                            loadFragmentFull(new PairFragment(chapterModel, subjectModel, notificationModel.getAnyId()), "PairFragment");
                        } else if (notificationModel.getNotifyType().equals("T")) {
                            ChapterModel chapterModel = new ChapterModel();
                            chapterModel.setChapterId("" + notificationModel.getChapterId());
                            chapterModel.setSubjectId(String.valueOf(notificationModel.getSubjectId()));

                            SubjectModel subjectModel = new SubjectModel();
                            subjectModel.setSubjectId(notificationModel.getSubjectId() + "");
                            subjectModel.setSubjectName(notificationModel.getSubject_name());
                            subjectModel.setSubject_price(Integer.parseInt(notificationModel.getSubject_price()));
                            // The test list is the only screen opened without getAnyId; it
                            // receives just the chapter and subject models.
                            MCQTestListFrag mcqTestListFrag = new MCQTestListFrag(chapterModel, subjectModel);
                            loadFragmentFull(mcqTestListFrag, "MCQTestListFrag");
                        } else if (notificationModel.getNotifyType().equals("G")) {
                            ChapterModel chapterModel = new ChapterModel();
                            chapterModel.setChapterId("" + notificationModel.getChapterId());
                            chapterModel.setSubjectId(String.valueOf(notificationModel.getSubjectId()));

                            SubjectModel subjectModel = new SubjectModel();
                            subjectModel.setSubjectId(notificationModel.getSubjectId() + "");
                            subjectModel.setSubjectName(notificationModel.getSubject_name());
                            subjectModel.setSubject_price(Integer.parseInt(notificationModel.getSubject_price()));
                            loadFragmentFull(new GrammarFragment(chapterModel, subjectModel, notificationModel.getAnyId()), "GrammarFragment");
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the shared list, which parseData always sets before creating this adapter.
            return list_notification.size();
        }

        /**
         * ButterKnife.bind in the constructor fills these five fields through
         * NotificationFrag$NotificationAdapter$NotificationViewHolder_ViewBinding.
         */
        public class NotificationViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_first_char)
            TextView txt_first_char;
            @BindView(R.id.txt_title)
            TextView txt_title;
            @BindView(R.id.txt_description)
            TextView txt_description;
            @BindView(R.id.lin_row)
            LinearLayout lin_row;
            @BindView(R.id.txt_date)
            TextView txt_date;

            public NotificationViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }

}
