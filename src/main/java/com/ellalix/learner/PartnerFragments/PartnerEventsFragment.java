/*
 * Lists the partner events returned by the server in a RecyclerView and opens an event's link in a
 * WebFragment when its row is tapped. initView sets up the layout manager and adapter, then calls
 * callApi. parseData replaces the list with the decoded "event_list" array and tells the adapter
 * to redraw. The inner Adapter reads the fragment's list field directly, so list must be assigned
 * before notifyDataSetChanged, and any other code that swaps the list must notify the adapter too.
 */
package com.ellalix.learner.PartnerFragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.EventModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PartnerEventsFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    Adapter adapter;
    /**
     * Starts empty so getItemCount returns 0 before the first response arrives; parseData replaces
     * this object rather than adding to it.
     */
    List<EventModel> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_partner_events, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        // Row count changes never resize the RecyclerView itself, which lets it skip relayout of
        // its own bounds.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        adapter=new Adapter();
        recyclerView.setAdapter(adapter);
        // The adapter is attached before the request starts, so a reply always finds an adapter to
        // notify.
        callApi();
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    public void callApi() {
        // When offline, no request is made and the list stays as it was, with no message shown.
        if (Constants.isOnline(getActivity())) {
            WebApiHelper webApiHelper = new WebApiHelper(188, PartnerEventsFragment.this, true);
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.GET_EVENTS_API, null, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    public void parseData(String data) {
        try {
            JSONObject obj = new JSONObject(data);
            if (obj.optBoolean("status")) {
                // getJSONArray throws if "event_list" is missing or not an array; the catch below
                // then leaves the old list on screen.
                JSONArray jsonArray = obj.getJSONArray("event_list");
                // A TypeToken supplies the generic element type, so Gson builds EventModel objects
                // instead of untyped maps.
                Type type = new TypeToken<List<EventModel>>() {
                }.getType();
                list = new Gson().fromJson(jsonArray.toString(), type);
                adapter.notifyDataSetChanged();
            } else {
                // A missing "error" counts as a general failure and shows the message.
                if (obj.optLong("error") == Constants.UNAUTHORISED) {
                    logout();
                } else {
                    showToast(1, obj.optString("message"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Declared as an inner class so it can read the outer list and call getDate and
     * loadFragmentPartnerFull.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.MyViewHolder> {

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.layout_row)
            LinearLayout layout_row;
            @BindView(R.id.txt_title)
            TextView txt_title;
            @BindView(R.id.txt_desc)
            TextView txt_desc;
            @BindView(R.id.txt_date)
            TextView txt_date;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_partner_events, parent, false);
            return new Adapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(Adapter.MyViewHolder holder, int position) {
            // The row's model is captured by the click listener below. Each bind installs a fresh
            // listener, so a recycled row always opens the link of the item it currently shows.
            EventModel model = list.get(position);
            holder.txt_title.setText(model.getEventTitle());
            // Event details arrive as HTML and are rendered as styled text rather than shown as
            // raw tags.
            holder.txt_desc.setText(Html.fromHtml(model.getEventDetail()));
            // A null date gives a blank label; a date that fails to parse also comes back blank
            // from getDate.
            if (model.getEventDate() != null) {
                holder.txt_date.setText(getDate(model.getEventDate()));
            } else {
                holder.txt_date.setText("");
            }
            holder.layout_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rows without a link do nothing when tapped.
                    if (model.getEventLink() != null)
                        loadFragmentPartnerFull(new WebFragment(model.getEventLink(), model.getEventTitle()), "WebFragment");
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    // converts "yyyy-MM-dd" to "dd MMM yyyy"; empty on parse failure
    private String getDate(String date) {
        try {
            SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd");
            // The MMM pattern uses the device's default locale, so the month abbreviation follows
            // the device language.
            SimpleDateFormat myFormat = new SimpleDateFormat("dd MMM yyyy");
            // parse throws on text that does not start with the year-month-day form, and the catch
            // turns that into an empty label.
            String reformattedStr = myFormat.format(fromUser.parse(date));
            return reformattedStr;
        } catch (Exception e) {
            return "";
        }
    }
}
