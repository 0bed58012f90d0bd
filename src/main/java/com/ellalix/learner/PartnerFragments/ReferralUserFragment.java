/*
 * Shows a partner's referred users in two tabs, active and inactive, loaded by one web request.
 * initView prepares the list and calls callApi, which posts the stored partner id. parseData turns
 * the response into list and inActiveList, fills the tab counts and attaches the active tab. The
 * shared type field, "A" or "I", records the current tab: onActive and onInactive set it, filter
 * and clear pick their list by it, and the adapter reads it while binding rows. So type must match
 * the list of whichever adapter is attached.
 */
package com.ellalix.learner.PartnerFragments;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.PartnerActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ActiveUserModel;
import com.ellalix.learner.model.PartnerModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReferralUserFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Active users from the last successful response. This is null until parseData fills it, and
     * onActive, filter and clear read it, so they expect that to have happened.
     */
    List<ActiveUserModel> list;
    /**
     * Inactive users from the same response, under the same rule as list.
     */
    List<ActiveUserModel> inActiveList;
    /**
     * Result of the latest filter call; each call replaces it with a new list.
     */
    List<ActiveUserModel> tempList = new ArrayList<>();
    /**
     * Partner read from the stored partner_data JSON in callApi; it supplies the partner_id
     * request parameter.
     */
    PartnerModel partnerModel;
    /**
     * Current tab, "A" for active or "I" for inactive. parseData resets it to "A".
     */
    String type = "A";
    /**
     * Adapter currently attached. Each tab switch, filter match, clear or successful parse
     * replaces it.
     */
    Adapter adapter;
    @BindView(R.id.layout_active)
    LinearLayout layout_active;
    @BindView(R.id.layout_inactive)
    LinearLayout layout_inactive;
    @BindView(R.id.txt_inactive_count)
    TextView txt_inactive_count;
    @BindView(R.id.txt_active_count)
    TextView txt_active_count;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_p_referral_user_two, container, false);
        // The views must be bound before initView, which uses recyclerView.
        ButterKnife.bind(this, view);

        initView();
        return view;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack(){
        getFragmentManager().popBackStack();
    }
    @Override
    public void initView() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Data is requested each time the view is created, and rows appear only once parseData has
        // run.
        callApi();

    }
    @OnClick(R.id.img_filter)
    public void onFilter() {
        ((PartnerActivity) getActivity()).callEvent(Constants.EVENT_144_PARTNER_TOTAL_USERS_FILTER_CLICKED, "PartnerActivity");
        ReferralFilterFrag referralFilterFrag = new ReferralFilterFrag();
        referralFilterFrag.show(getFragmentManager(), "Dialog");
    }

    /**
     * Switches the mode and shows that tab's full list in a new adapter; onBindViewHolder reads
     * type to choose the row layout.
     */
    @OnClick(R.id.layout_inactive)
    public void onInactive() {

        type = "I";
        recyclerView.setAdapter(adapter = new Adapter(inActiveList));
        layout_inactive.setBackgroundResource(R.drawable.border_line_active);
        layout_active.setBackgroundResource(R.drawable.border_line_not_active);
        // INVISIBLE rather than GONE keeps the list's space in the layout when the tab has no
        // users.
        if (inActiveList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.layout_active)
    public void onActive() {

        // Mirrors onInactive for the active list. type is set before the adapter is attached so
        // new rows bind with the active layout.
        type = "A";
        recyclerView.setAdapter(adapter = new Adapter(list));
        layout_active.setBackgroundResource(R.drawable.border_line_active);
        layout_inactive.setBackgroundResource(R.drawable.border_line_not_active);
        if (list.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Keeps rows whose date, taken as local midnight of that day, lies in [from, to], both ends
     * inclusive. Active rows match on purchase date, inactive rows on created date. An empty
     * result only hides the list and leaves the previous adapter attached; a match shows the list.
     */
    public void filter(Long from, Long to) {
        if (type == "A") {
            tempList = new ArrayList<ActiveUserModel>();
            for (int i = 0; i < list.size(); i++) {
                // getMilli gives local midnight, so if to is a day's midnight, rows dated that day
                // still pass. A row dated the next day gives a larger value and is dropped.
                Long milli = getMilli(list.get(i).getPurchaseDate());
                if (milli >= from && milli <= to) {
                    tempList.add(list.get(i));
                }
            }
            if(tempList.size()==0)
            {
                recyclerView.setVisibility(View.INVISIBLE);
            }
            else {
                adapter = new Adapter(tempList);
                recyclerView.setAdapter(adapter);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            tempList = new ArrayList<ActiveUserModel>();
            for (int i = 0; i < inActiveList.size(); i++) {
                Long milli = getMilli(inActiveList.get(i).getCreatedDate());
                if (milli >= from && milli <= to) {
                    tempList.add(inActiveList.get(i));
                }
            }
            if(tempList.size()==0)
            {
                recyclerView.setVisibility(View.INVISIBLE);
            }
            else {
                adapter = new Adapter(tempList);
                recyclerView.setAdapter(adapter);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Removes any filter by attaching the current tab's full list. The list is shown even when
     * that list is empty, unlike in onActive and onInactive.
     */
    public void clear() {
        // equalsIgnoreCase also treats "a" as the active tab.
        if (type.equalsIgnoreCase("A")) {

            adapter = new Adapter(list);
        } else {
            adapter = new Adapter(inActiveList);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Parses a yyyy-MM-dd string in the device's default time zone and returns the epoch
     * milliseconds of that day's midnight. It returns null when the text does not parse.
     */
    private Long getMilli(String date1) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Long finaldate = null;

        try {
            finaldate = sdf.parse(date1).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finaldate;
    }

    /**
     * Reformats yyyy-MM-dd as day, abbreviated month name in the default locale, and four-digit
     * year. Any failure, including null input, yields the empty string.
     */
    private String getDate(String pdate) {
        String date = "";
        try {
            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
            final Date startDate = formatter1.parse(pdate);
            SimpleDateFormat formatter2 = new SimpleDateFormat("dd MMM yyyy");
            date = formatter2.format(startDate);
        } catch (Exception e) {

        }
        return date;
    }


    /**
     * The request is sent only when the device is online. Otherwise nothing happens, no message is
     * shown and the lists keep their previous contents.
     */
    public void callApi() {
        Gson gson = new Gson();
        partnerModel = gson.fromJson(SecurePreferences.getStringPreference(getActivity(),
                "partner_data"), PartnerModel.class);
        if (Constants.isOnline(getActivity())) {
            WebApiHelper apiHelper = new WebApiHelper(176, this, true);
            RequestParams params = new RequestParams();
            params.put("partner_id", partnerModel.getPartnerId());
            apiHelper.callPostApi(Constants.BASE_URL + Constants.PARTNER_REFERRALS_API, params,
                    SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    /**
     * Expects a JSON object with a boolean status. When status is false, an error equal to
     * Constants.UNAUTHORISED logs out and any other error shows the message. An exception is only
     * printed, and it stops parsing at that point, so steps already done stay done.
     */
    public void parseData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optBoolean("status")) {
                JSONArray array = jsonObject.getJSONArray("active_users");
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic List type, so Gson builds
                // ActiveUserModel elements instead of maps.
                Type listType = new TypeToken<List<ActiveUserModel>>() {
                }.getType();
                list = gson.fromJson(array.toString(), listType);
                txt_active_count.setText(list.size() + "");
                JSONArray array1 = jsonObject.getJSONArray("inactive_users");
                Type a1 = new TypeToken<List<ActiveUserModel>>() {
                }.getType();
                // Visibility follows the active list because the active tab is the one attached
                // below.
                if (list.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.INVISIBLE);
                }
                inActiveList = gson.fromJson(array1.toString(), a1);
                txt_inactive_count.setText(inActiveList.size() + "");
                // Resets to the active tab to match the adapter attached next. The tab backgrounds
                // are not changed here.
                type = "A";
                adapter = new Adapter(list);
                recyclerView.setAdapter(adapter);


            } else {
                if (jsonObject.optLong("error") == Constants.UNAUTHORISED)
                    logout();
                else
                    showToast(1, jsonObject.optString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rows come from dataList, the current tab's list, which filter() may narrow.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.MyViewHolder> {

        /**
         * The constructor replaces this empty list with its argument, so the adapter shares the
         * given list rather than copying it.
         */
        private List<ActiveUserModel> dataList = new ArrayList<>();

        public Adapter(List<ActiveUserModel> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate
                    (R.layout.row_p_user, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            ((GradientDrawable) holder.txt_first_char.getBackground().mutate()).setColor(Constants.getSoftColors[position % Constants.getSoftColors.length]);
            // type is read at bind time, not when the adapter is built, so changing it affects
            // rows bound afterwards.
            if (type.equals("A")) {
                // Bind from the adapter's own list so filtered results show the matching users
                final ActiveUserModel model = dataList.get(position);
                // Active rows show the drop arrow and start collapsed. Resetting the box to GONE
                // stops a recycled holder from keeping an earlier row's expanded state.
                holder.img_drop.setVisibility(View.VISIBLE);
                holder.layout_box.setVisibility(View.GONE);

                // The badge takes the first character of the user name, so the name must be
                // non-empty.
                holder.txt_first_char.setText(model.getUserName().substring(0, 1));
                holder.txt_name.setText(model.getUserName());
                holder.txt_desc.setText(model.getReferralCode() + " | " + model.getStd_name());
                holder.txt_date.setText(getDate(model.getPurchaseDate()));
                holder.txt_board.setText(model.getBoardShortName());
                holder.txt_course_detail.setText(model.getSubjectList());
                // The rupee string resource is prefixed to the transaction amount as plain
                // concatenation.
                holder.txt_trans.setText(getString(R.string.ruppee)+model.getTransaction_amount());
                // The listener is set on every bind, replacing the one a recycled holder carried.
                // It only toggles the detail box of this holder.
                holder.layout_row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.layout_box.getVisibility() == View.VISIBLE) {
                            holder.layout_box.setVisibility(View.GONE);
                        } else {
                            holder.layout_box.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } else {

                // Inactive rows have no arrow and no detail box, and show only name, referral code
                // and created date.
                holder.img_drop.setVisibility(View.GONE);
                holder.layout_box.setVisibility(View.GONE);
                final ActiveUserModel model = dataList.get(position);
                holder.txt_first_char.setText(model.getUserName().substring(0, 1));
                holder.txt_name.setText(model.getUserName());
                holder.txt_desc.setText(model.getReferralCode());
                holder.txt_date.setText(getDate(model.getCreatedDate()));
                // The empty listener replaces any toggle listener left on a recycled holder from
                // the active tab.
                holder.layout_row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * Fields are filled by ButterKnife.bind in the constructor, once per inflated row.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txt_date)
            TextView txt_date;
            @BindView(R.id.txt_desc)
            TextView txt_desc;
            @BindView(R.id.txt_name)
            TextView txt_name;
            @BindView(R.id.txt_first_char)
            TextView txt_first_char;
            @BindView(R.id.layout_box)
            LinearLayout layout_box;
            @BindView(R.id.img_drop)
            ImageView img_drop;
            @BindView(R.id.txt_course_detail)
            TextView txt_course_detail;
            @BindView(R.id.txt_board)
            TextView txt_board;
            @BindView(R.id.layout_row)
            RelativeLayout layout_row;
            @BindView(R.id.txt_trans)
            TextView txt_trans;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
