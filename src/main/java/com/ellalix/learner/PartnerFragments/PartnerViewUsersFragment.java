/*
 * Lists the users that belong to the current partner and opens an add-user screen from a floating
 * button. initView reads the stored partner JSON, sets up the RecyclerView with an inner Adapter
 * that reads this fragment's list field, and then posts the partner id to the users endpoint.
 * parseData replaces that list with the partner_users array and refreshes the adapter; on failure
 * it logs out or shows a toast. The adapter keeps no copy of its own, so the list field has to be
 * replaced before notifyDataSetChanged is called.
 */
package com.ellalix.learner.PartnerFragments;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ellalix.learner.model.PartnerModel;
import com.ellalix.learner.model.PartnerUserModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PartnerViewUsersFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Adapter adapter;
    /**
     * Shared with Adapter. It starts empty so the RecyclerView shows no rows until a response is
     * parsed, and it is replaced as a whole rather than added to.
     */
    private List<PartnerUserModel> list = new ArrayList<>();
    /**
     * Parsed from the "partner_data" preference each time initView runs; callApi needs it to be
     * non-null so it can read the partner id.
     */
    PartnerModel partnerModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_partner_view_users, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.fab)
    public void onAdd() {
        // Opens PartnerAddUsersFragment through the base class helper, using the class name as its
        // tag.
        loadFragmentPartnerFull(new PartnerAddUsersFragment(), "PartnerAddUsersFragment");
    }

    @Override
    public void initView() {
        partnerModel = new Gson().fromJson(SecurePreferences.getStringPreference(getActivity(), "partner_data"), PartnerModel.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new Adapter();
        recyclerView.setAdapter(adapter);

        // Called last, so the adapter and partnerModel are both set before the request goes out.
        callApi();
    }

    public void callApi() {
        // When offline no request is sent and the list stays empty.
        if (Constants.isOnline(getActivity())) {
            WebApiHelper helper = new WebApiHelper(197, this, true);

            RequestParams params = new RequestParams();
            params.put("partner_id", partnerModel.getPartnerId());

            helper.callPostApi(Constants.BASE_URL + Constants.GET_PARTNER_USERS_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    public void parseData(String res) {
        try {

            JSONObject object = new JSONObject(res);
            // optBoolean returns false when "status" is missing, so a body without it takes the
            // error branch.
            if (object.optBoolean("status")) {
                // getJSONArray throws if "partner_users" is missing; the catch below turns that
                // into the generic error toast.
                JSONArray jsonArray = object.getJSONArray("partner_users");

                Gson gson = new Gson();
                Type type = new TypeToken<List<PartnerUserModel>>() {
                }.getType();
                list = gson.fromJson(jsonArray.toString(), type);
                adapter.notifyDataSetChanged();
            } else {
                // A missing error counts as a general failure and shows the message.
                if (object.optLong("error") == Constants.UNAUTHORISED) {
                    logout();
                } else {
                    showToast(1, object.optString("message"));
                }
            }

        } catch (Exception e) {
            // Any parse failure ends here, including a body that is not JSON, and the user sees
            // the something_went_wrong message.
            e.printStackTrace();
            showToast(1, getString(R.string.something_went_wrong));
        }
    }

    class Adapter extends RecyclerView.Adapter<Adapter.MyViewHolder> {
        @NonNull
        @Override
        public Adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item_design, parent, false);

            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Adapter.MyViewHolder holder, final int position) {
            PartnerUserModel model = list.get(position);

            try {
                // Shows the first character of the user name as the avatar letter. An empty or
                // null name throws here, and the catch lets the row go on to bind its colour,
                // title and description.
                holder.txt_first_char.setText(Html.fromHtml("" + model.getPrUserName().charAt(0)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // mutate() gives this row its own copy of the drawable, so changing its colour does
            // not recolour other rows that share the same background.
            GradientDrawable bgShape = (GradientDrawable) holder.txt_first_char.getBackground().mutate();
            // Colours cycle by position: if the array held five colours, position 7 would get
            // index 7 % 5 = 2.
            bgShape.setColor(Constants.getSoftColors[position % Constants.getSoftColors.length]);

            holder.txt_title.setText(Html.fromHtml(model.getPrUserName()));
            // Builds the description as board, then " | ", then standard.
            holder.txt_description.setText(model.getPrUserBoard() + " | " + model.getPrUserStandard());
        }

        @Override
        public int getItemCount() {
            // Reads the current list field, so once parseData replaces the list the count follows
            // it.
            return list.size();
        }

        /**
         * Its fields are filled by ButterKnife.bind in the constructor, using the item view passed
         * in.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txt_first_char)
            TextView txt_first_char;
            @BindView(R.id.txt_title)
            TextView txt_title;
            @BindView(R.id.txt_description)
            TextView txt_description;
            @BindView(R.id.lin_row)
            LinearLayout lin_row;

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
