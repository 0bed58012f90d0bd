/*
 * Shows the signed-in user's past purchases as a list. onCreateView binds the views and calls
 * initView. initView attaches the inner Adapter and calls callApi, which posts the stored user id
 * with the access token. parseData takes a response body, replaces the shared list field, switches
 * between the empty-state layout and the list, and refreshes the adapter. Tapping a row opens a
 * PurchaseHistoryBottomFrag for that purchase.
 */
package com.ellalix.learner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.PurchaseModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PurchaseHistoryFragment extends BaseFragment {

    //ui
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.lin_nodata)
    LinearLayout lin_nodata;
    @BindView(R.id.txtBrowsePlan)
    TextView txtBrowsePlan;

    //variable
    private List<PurchaseModel> list = new ArrayList<>();
    /**
     * The adapter reads the list field on every call, so it needs notifyDataSetChanged after
     * parseData swaps in a new list.
     */
    Adapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_purchase_history, container, false);
        // Binding must come before initView, which uses recyclerView.
        ButterKnife.bind(PurchaseHistoryFragment.this, view);
        initView();
        return view;
    }

    @OnClick(R.id.img_back)
    @Override
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new Adapter();
        recyclerView.setAdapter(adapter);
        // The request goes out only when the view is created; if isOnline is false, nothing is
        // sent and no message is shown.
        callApi();
    }

    @OnClick(R.id.txtBrowsePlan)
    void onBrowsePlanClick() {
        ((HomeActivity) frag_context).onPlanDetailClick();
    }

    public void callApi() {
        if (Constants.isOnline(getActivity())) {
            WebApiHelper webApiHelper = new WebApiHelper(171, this, true);
            RequestParams requestParams = new RequestParams();
            // Both user_id and access_token come from SecurePreferences, so they must be stored
            // before this screen opens.
            requestParams.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.MY_PURCHASE_LIST_API, requestParams, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    public void parseData(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optBoolean yields false when "status" is absent or not a boolean, so such a reply
            // takes the error branch.
            if (jsonObject.optBoolean("status")) {

                // getJSONArray throws if the key is missing; the catch below only prints the trace
                // and the screen keeps its previous state.
                JSONArray jsonArray = jsonObject.getJSONArray("my_purchased_list");
                Gson gson = new Gson();
                // The anonymous TypeToken keeps the generic element type, so Gson builds
                // PurchaseModel objects rather than maps.
                Type type = new TypeToken<List<PurchaseModel>>() {
                }.getType();
                // A reply whose array is "[]" leaves an empty list, so the branch below shows
                // lin_nodata and hides the list.
                list = gson.fromJson(jsonArray.toString(), type);

                //check list size
                if (list.size() == 0) {
                    lin_nodata.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    lin_nodata.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }

                adapter.notifyDataSetChanged();
            } else {
                // optInt gives 0 when "error" is absent, so only an explicit UNAUTHORISED code
                // logs out; otherwise optString shows the message, or an empty toast if there is
                // none.
                if (jsonObject.optInt("error") == Constants.UNAUTHORISED)
                    logout();
                else
                    Toast.makeText(getActivity(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter is an inner class, so it reads the fragment's current list and uses getString
     * and getActivity directly.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.MyViewHolder> {
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_purchase_history, viewGroup, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
            PurchaseModel model = list.get(i);
            // offer_amount must be a numeric string; parseDouble throws on null or non-numeric
            // text while the row is being bound.
            double total = Double.parseDouble(model.getOffer_amount());
            myViewHolder.txt_price.setText(getString(R.string.ruppee) + Constants.roundTwoDecimals(total));
            myViewHolder.txt_sub_name.setText(model.getOfferName());
            myViewHolder.txt_date.setText(Constants.getDate(model.getPurchaseDate()));

            // Subject names are joined with commas and no spaces: subjects A, B, C give "A,B,C",
            // one subject gives "A", and none gives "".
            String subName = "";
            if (model.getSubjects().size() > 1) {
                for (int x = 0; x < model.getSubjects().size(); x++) {
                    if (x == 0)
                        subName = ((SubjectModel) model.getSubjects().get(x)).getSubjectName();
                    else
                        subName = subName + "," + ((SubjectModel) model.getSubjects().get(x)).getSubjectName();
                }
            } else if (model.getSubjects().size() == 1) {
                subName = ((SubjectModel) model.getSubjects().get(0)).getSubjectName();
            }

            // subject names
            if (!subName.isEmpty()) {
                myViewHolder.txt_subject.setVisibility(View.VISIBLE);
                myViewHolder.txt_subject.setText(subName);
            } else {
                myViewHolder.txt_subject.setVisibility(View.GONE);
            }

            // The listener captures this row's model, so a tap opens details for the purchase
            // bound at that time.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity) getActivity()).callEvent(Constants.EVENT_156_PURCHASE_DETAIL_CLICKED, "HomeActivity");
                    PurchaseHistoryBottomFrag frag = new PurchaseHistoryBottomFrag(model);
                    // Both casts in this class need the host activity to be a HomeActivity; the
                    // event is logged before the sheet is shown.
                    frag.show(getFragmentManager(), "PurchaseHistoryBottomFrag");
                }
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            //UI
            @BindView(R.id.txt_price)
            TextView txt_price;
            @BindView(R.id.txt_sub_name)
            TextView txt_sub_name;
            @BindView(R.id.txt_date)
            TextView txt_date;
            @BindView(R.id.txt_subject)
            TextView txt_subject;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Binding uses the generated MyViewHolder binding, which requires the row layout
                // to hold all four TextViews.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
