/*
 * Shows the user's watch history for one calendar day as a paged list. initView builds the adapter
 * and the calendar, then requests page 1 for today. Picking a date resets the page to 1 and
 * requests again, and binding the last row asks for the next page. callApi posts the user id, the
 * date, locally stored progress and the page number. A successful reply replaces the list on page
 * 1 or extends it on later pages. The fields pagination, current_date and loading are shared by
 * the adapter and callApi, and a reply only changes the list when its page and date are still the
 * current ones.
 */
package com.ellalix.learner.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.dbhelper.DbHelper;
import com.ellalix.learner.dialogFragment.QuesAnsFragNew;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.GeneralModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.vid_download.VidDownModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.stacktips.view.CalendarListener;
import com.stacktips.view.CustomCalendarView;
import com.stacktips.view.DayDecorator;
import com.stacktips.view.DayView;
import com.stacktips.view.utils.CalendarUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistoryFragment extends BaseFragment {


    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and are null before that
     * call.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the rows the adapter shows. A page-1 reply swaps in a new list, and later pages are
     * appended to it.
     */
    List<GeneralModel> history_list;
    @BindView(R.id.calendar_view)
    CustomCalendarView calendar_view;
    Calendar currentCalendar;
    /**
     * Stays true once the user picks a date, after which replies no longer reapply the today
     * highlight.
     */
    boolean isClicked = false;
    //loadmore
    int pagination = 1;
    /**
     * Holds the total row count reported by the server. It is 0 until the first successful reply,
     * which keeps the adapter from requesting more pages.
     */
    long total_records;
    int pastVisibleItems;
    int visibleItemCount;
    int totalItemCount;
    /**
     * Stays true while a request for the current page and date is pending, which stops last-row
     * binds from requesting another page.
     */
    Boolean loading = true;
    private Adapter adapter;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.linearNoData)
    LinearLayout linearNoData;
    /**
     * Holds the date sent as history_date. It is replaced when a calendar day is chosen.
     */
    String current_date;
    List<GeneralModel> temp_list;
    DbHelper dbHelper;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        // Binding must come before initView, because initView uses recyclerView and calendar_view.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        // getFragmentManager returns null when the fragment is not attached, so the pop is skipped
        // then.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void initView() {

        // The DbHelper must exist before callApi, because every request reads progress data from
        // it.
        dbHelper = new DbHelper(getActivity());
        history_list = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new Adapter();
        recyclerView.setAdapter(adapter);

        // The first load is page 1 for today's date.
        current_date = Constants.getCurrentDate();
        callApi(current_date);

        // The calendar opens on the current month, with weeks starting on Monday and days outside
        // the month hidden.
        currentCalendar = Calendar.getInstance(Locale.getDefault());
        calendar_view.setFirstDayOfWeek(Calendar.MONDAY);
        calendar_view.setShowOverflowDate(false);
        calendar_view.refreshCalendar(currentCalendar);
        Typeface typeface = Typeface.createFromAsset(frag_context.getAssets(), "font/Montserrat-Regular.otf");
        calendar_view.setCustomTypeface(typeface);

        calendar_view.setCalendarListener(new CalendarListener() {
            @Override
            public void onDateSelected(Date date) {
                // The page is reset to 1 before the request, so the reply replaces the list
                // instead of appending to the previous day's rows.
                current_date = Constants.getFormatFullDate(date);
                pagination = 1;
                callApi(current_date);
                isClicked = true;
            }

            @Override
            public void onMonthChanged(Date date) {
                // Moves to the next month, sets day 1, then steps back one day, which gives the
                // last day of the shown month; for example, a date in April becomes 1 May and then
                // 30 April.
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.add(Calendar.MONTH, 1);  // number of months to add
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.add(Calendar.DATE, -1);
                cal.getTime();  // Returns a java.util.Date instance with the last day of the desired month

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            }
        });
    }

    /**
     * Installs the today decorator and redraws the current month so that it takes effect.
     */
    private void setRange() {
        List<DayDecorator> decorators = new ArrayList<>();
        decorators.add(new DecorateCalander());
        calendar_view.setDecorators(decorators);
        calendar_view.refreshCalendar(currentCalendar);
    }

    /**
     * Colours only the cell whose date is today, and leaves the other days unchanged.
     */
    private class DecorateCalander implements DayDecorator {

        @Override
        public void decorate(DayView dayView) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dayView.getDate());
            if (CalendarUtils.isToday(calendar)) {
                dayView.setTextColor(getResources().getColor(R.color.colorPrimary));

            }

        }
    }

    /**
     * Does nothing while offline. requestedPage records the page of this request so the reply can
     * be checked against the state at the time it arrives.
     */
    public void callApi(String current_date) {
        if (Constants.isOnline(getActivity())) {
            final int requestedPage = pagination;
            loading = true;
            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            params.put("history_date", current_date);
            // Local progress data goes out with every request and is deleted after any successful
            // reply.
            params.put("progress_data", dbHelper.getProgressData());
            params.put("pageno", pagination);
            WebApiHelper.callPostApi(frag_context, Constants.GET_USER_WATCH_HISTORY_NEW_API, params, true, new CallBack() {
                @Override
                public void onResponse(String response) {
                    // A response for a date or page that is no longer current does not touch the list.
                    boolean isCurrent = requestedPage == pagination
                            && current_date.equals(HistoryFragment.this.current_date);
                    if (isCurrent) {
                        loading = false;
                    }

                    try {

                        // A malformed reply makes Gson or the field access throw, and the catch
                        // below then rolls the page back.
                        Gson gson = new Gson();
                        ResponseModel responseModel = gson.
                                fromJson(response, ResponseModel.class);

                        if (responseModel.isStatus()) {

                            // The deletion comes before the currency check, so even a reply for an
                            // older date or page clears the stored progress.
                            dbHelper.deleteProgress();
                            if (!isCurrent) {
                                return;
                            }
                            total_records = responseModel.getTotalRecords();
                            temp_list = responseModel.getHistoryList();
                            // Page 1 always installs a fresh list and shows the no-data layout
                            // when it is empty. Later pages only append when they bring rows.
                            if (pagination == 1) {

                                if (temp_list.size() > 0) {
                                    history_list = new ArrayList<>();
                                    history_list.addAll(temp_list);
                                    adapter.notifyDataSetChanged();
                                    linearNoData.setVisibility(View.GONE);
                                } else {
                                    history_list = new ArrayList<>();
                                    adapter.notifyDataSetChanged();
                                    linearNoData.setVisibility(View.VISIBLE);
                                }
                            } else {

                                if (temp_list.size() > 0) {
                                    history_list.addAll(temp_list);
                                    adapter.notifyDataSetChanged();
                                    linearNoData.setVisibility(View.GONE);
                                }
                            }

                            // Until a date has been clicked, each applied reply reinstalls the
                            // decorator that highlights today.
                            if (!isClicked) {
                                setRange();
                            }

                        } else {
                            // A failed next page moves pagination back by one so the next last-row
                            // bind retries it. For example, if page 3 fails, pagination becomes 2,
                            // and the retry raises it to 3 again.
                            if (isCurrent && requestedPage > 1) {
                                pagination = requestedPage - 1;
                            }
                            // An unauthorised error logs the user out, and any other error is
                            // shown as a toast.
                            if (responseModel.getError() == Constants.UNAUTHORISED) {
                                logout();
                            } else {
                                showToast(1, responseModel.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        // A parse failure rolls the page back in the same way as a failed reply.
                        if (isCurrent && requestedPage > 1) {
                            pagination = requestedPage - 1;
                        }
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * The cast requires the hosting activity to be a HomeActivity.
     */
    private void showPurchaseAlert(SubjectModel data) {
        ((HomeActivity) getActivity()).showPurchase(data);
    }

    /**
     * The adapter reads history_list from the fragment on every call, so swapping the list and
     * calling notifyDataSetChanged is enough to refresh it.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.MyViewHolder> {
        public Adapter() {

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.row_history, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

            final GeneralModel model = history_list.get(position);

            // view_2 is hidden only on the last row. Both branches are needed because holders are
            // recycled between positions.
            if (position == history_list.size() - 1) {
                holder.view_2.setVisibility(View.GONE);
            } else {
                holder.view_2.setVisibility(View.VISIBLE);
            }

            // A type of V, in any case, shows the video title and any other type shows the
            // question title, both coloured and parsed as HTML. A missing or empty type clears
            // both texts.
            if (model.getType() != null && !model.getType().isEmpty()) {

                holder.txt_type.setText(model.getType());

                if (model.getType().equalsIgnoreCase("V")) {

                    holder.txt_title.setText(Html.fromHtml
                            (Constants.dynamicColorText
                                    (frag_context, model.getVideoTitle())));

                } else {
                    holder.txt_title.setText(Html.fromHtml
                            (Constants.dynamicColorText
                                    (frag_context, model.getQuestionTitle())));
                }

            } else {
                holder.txt_type.setText("");
                holder.txt_title.setText("");
            }


            // The subtitle reads "chapter | subject" only when both parts are non-empty, and is
            // blank otherwise.
            if (model.getChapterTitle() != null && !model.getChapterTitle().isEmpty() &&
                    model.getSubjectName() != null && !model.getSubjectName().isEmpty()) {

                holder.txt_sub_text.setText(model.getChapterTitle() + " | " + model.getSubjectName());

            } else {
                holder.txt_sub_text.setText("");
            }

            holder.layout_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Type "V", in any letter case, opens the video, and any other type opens the
                    // question dialog.
                    if ("V".equalsIgnoreCase(model.getType())) {
                        ((HomeActivity) getActivity()).callEvent(Constants.
                                EVENT_22_VIDEO_BOOKMARK_CLICKED, "HomeActivity");
                        // The subject id is stored as a string, as the purchase and playback calls
                        // expect.
                        SubjectModel subjectModel = new SubjectModel();
                        subjectModel.setSubjectId("" + model.getSubjectId());
                        subjectModel.setSubjectName(model.getSubjectName());

                        VidDownModel downModel = dbHelper.
                                getDownloadItem(model.getVideo_id(), "VID");

                        // The path stays empty when no download record exists. A record with id 7
                        // gives "VID_7.mp4".
                        String local_path = "";
                        if (downModel != null) {
                            local_path = "VID_" + downModel.getId() + ".mp4";
                        }

                        // An isLock of 0 shows the purchase prompt instead of playing the video.
                        if (model.getIsLock() == 0) {
                            showPurchaseAlert(subjectModel);
                        } else {
                            ((HomeActivity) getActivity()).playVideo(model.getVideo_id(),
                                    "" + model.getVideoThumb(), "" + model.getVideoUrl(),
                                    model.getVideoTitle(), "", local_path,
                                    "" + model.getSubjectId(), "" + model.getChapterId(),
                                    model.getVideo_id(), "V", model.getVideo_url_high());
                        }

                    } else {
                        // Any type other than V opens the question dialog for this row's model.
                        QuesAnsFragNew quesAnsFragment = new QuesAnsFragNew(model);
                        quesAnsFragment.show(getParentFragmentManager(), "Dialog");
                    }

                }
            });

            // Binding the last row requests the next page while rows remain past it.
            // Example: with 10 rows loaded and 25 in total, 10 < 25, so page 2 is requested.
            if (position == history_list.size() - 1) {
                // position + 1 is the number of rows loaded. The loading check stops a second
                // request for the same page while one is pending.
                if (!loading && position + 1 < total_records) {
                    pagination++;
                    callApi(current_date);
                }
            }

        }

        @Override
        public int getItemCount() {
            return history_list.size();
        }


        /**
         * The views are bound by ButterKnife in the constructor, so every field is set before
         * onBindViewHolder uses it.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.view_1)
            View view_1;
            @BindView(R.id.view_2)
            View view_2;
            @BindView(R.id.txt_title)
            TextView txt_title;
            @BindView(R.id.txt_sub_text)
            TextView txt_sub_text;
            @BindView(R.id.txt_date)
            TextView txt_date;
            @BindView(R.id.txt_type)
            TextView txt_type;
            @BindView(R.id.layout_row)
            LinearLayout layout_row;


            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
