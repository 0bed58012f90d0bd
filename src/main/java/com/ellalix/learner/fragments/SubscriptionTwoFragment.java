/*
 * Shows a list of purchasable subscription offers and starts a purchase when one is tapped.
 * initView sets up the RecyclerView with the inner Adapter and calls callApi, which posts the
 * stored user id and access token to the offer-list endpoint when online. parseData turns a
 * response tagged 165 into the offerList field and the wallet balance. The Adapter reads offerList
 * directly on every bind and count, so replacing that field and calling notifyDataSetChanged is
 * how new data reaches the screen. Tapping an unpurchased offer opens either HomeActivity's
 * billing flow or a BottomPaymentFragment, depending on a stored preference.
 */
package com.ellalix.learner.fragments;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.OfferModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubscriptionTwoFragment extends BaseFragment {

    @BindView(R.id.rec_subject)
    RecyclerView rec_subject;

    @BindView(R.id.lin_nodata)
    LinearLayout lin_nodata;

    @BindView(R.id.img_back)
    ImageView img_back;


    /**
     * Starts empty, so the adapter reports zero items until a response arrives. parseData replaces
     * it wholesale and never appends to it.
     */
    private List<OfferModel> offerList = new ArrayList<>();

    Adapter adapter;
    /**
     * Wallet balance from the latest parsed response, read when an offer is tapped; stays 0 if no
     * response has set it.
     */
    double user_wallet = 0;
    /**
     * Only controls whether initView reveals the back arrow; it is false with the no-argument
     * constructor.
     */
    boolean isFromBottom = false;

    public SubscriptionTwoFragment() {
    }

    public SubscriptionTwoFragment(boolean isFromBottom) {
        this.isFromBottom = isFromBottom;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.subscription_list_frag, container, false);
        // Binding must happen before initView, which uses rec_subject and img_back.
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        // The back arrow is only ever made visible here, never hidden, so otherwise its visibility
        // comes from the layout.
        if (isFromBottom)
            img_back.setVisibility(View.VISIBLE);

        rec_subject.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rec_subject.setLayoutManager(mLayoutManager);
        adapter = new Adapter();
        rec_subject.setAdapter(adapter);
        // The adapter is attached before the request so it already exists when parseData calls
        // notifyDataSetChanged.
        callApi();
    }

    public void callApi() {

        // When offline, nothing is sent and no message is shown, so the list stays empty.
        if (Constants.isOnline(getActivity())) {
            // 165 tags this request, and parseData handles only that same value, so the two must
            // change together.
            WebApiHelper request = new WebApiHelper(165, this, true);
            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));

            request.callPostApi(Constants.BASE_URL + Constants.GET_ALL_OFFER_LIST_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    public void parseData(String response, int requestType) {
        // Any other requestType is ignored.
        if (requestType == 165) {
            try {
                JSONObject object = new JSONObject(response);
                if (object.optBoolean("status")) {

                    // getDouble and getJSONArray throw if their key is missing or of the wrong
                    // type. If user_wallet is missing, nothing changes; if only offer_list is
                    // missing, the wallet is updated but the list is not.
                    user_wallet = object.getDouble("user_wallet");
                    JSONArray jsonArray = object.getJSONArray("offer_list");
                    // The array is turned back into a string so Gson can map it to OfferModel
                    // objects. The TypeToken keeps the generic List<OfferModel> type at runtime.
                    String arrayValue = jsonArray.toString();
                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<OfferModel>>() {
                    }.getType();
                    offerList = gson.fromJson(arrayValue, listType);
                    adapter.notifyDataSetChanged();
                    // The empty-state layout is shown for an empty offer list and hidden
                    // otherwise.
                    if (offerList.size() > 0) lin_nodata.setVisibility(View.GONE);
                    else lin_nodata.setVisibility(View.VISIBLE);

                } else {
                    // A false status with the unauthorised error code logs out. Any other failure,
                    // including a missing error field, which optInt reads as 0, shows the server's
                    // message as a toast.
                    if (object.optInt("error") == Constants.UNAUTHORISED)
                        logout();
                    else
                        Toast.makeText(getActivity(), object.optString("message"), Toast.LENGTH_SHORT).show();

                }

            } catch (Exception e) {
                // Parse errors are only printed, and the screen keeps whatever it showed before.
                e.printStackTrace();
            }

        }
    }

    /**
     * Reformats a yyyy-MM-dd string as dd MMM yyyy, with the month abbreviation in the device's
     * default locale. A null or unparsable input yields an empty string instead of throwing. parse
     * reads from the start, so text after the date, such as a time, is ignored.
     */
    private String getDate(String date) {
        String term_date = "";

        try {
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            final Date dateObj = sdf.parse(date);
            term_date = new SimpleDateFormat("dd MMM yyyy").format(dateObj);

        } catch (final Exception e) {
            return "";
        }
        return term_date;
    }

    /**
     * An inner, non-static class, so it can read offerList, user_wallet and the fragment's
     * resources and navigation helpers.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View mView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_offer_item, parent, false);
            return new MyViewHolder(mView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            final OfferModel model = offerList.get(position);
            int[] colors = new int[2];
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot read,
            // so both colours must be valid for the row to bind.
            colors[0] = Color.parseColor(model.getColorOne());
            colors[1] = Color.parseColor(model.getColorTwo());

            // A left-to-right gradient from the first colour to the second fills the row
            // background.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);

            holder.lin_main.setBackground(gradientDrawable);

            holder.txt_offer_name.setText(model.getOfferName());
            // The empty-string prefix makes a null description show as the text null instead of
            // passing null to fromHtml.
            holder.txt_std_board.setText(Html.fromHtml("" + model.getDescription()));
            holder.txt_offer_price.setText(getString(R.string.ruppee) + model.getOfferPrice() + "/-");

            //purchase or not
            if (model.isIs_offer_purchase()) {
                // Purchased offers show the expiry line and hide the buy control. Each branch sets
                // all three views because holders are reused between rows and would otherwise keep
                // another row's visibility.
                holder.btn_buy_now.setVisibility(View.GONE);
                holder.relative_buy_now.setVisibility(View.GONE);
                holder.txt_expire_date.setText(getResources().getString(R.string.purchase_expiry_on) + "\n" + getDate(model.getExpiry_date()));
                holder.txt_expire_date.setVisibility(View.VISIBLE);
            } else {
                holder.btn_buy_now.setVisibility(View.GONE);
                holder.relative_buy_now.setVisibility(View.VISIBLE);
                holder.txt_expire_date.setVisibility(View.GONE);
            }

            // The discount block and percentage are shown only when the two prices differ; equal
            // prices hide both.
            if (model.getOfferPrice() != model.getSellingPrice()) {
                holder.relative_offer.setVisibility(View.VISIBLE);
                holder.txt_percentage.setVisibility(View.VISIBLE);
                // The percentage off is truncated toward zero by the long cast. For example, an
                // offer price of 333 against a selling price of 1000 gives 100 - 33.3 = 66.7,
                // shown as 66.
                double off = 100.0 - (model.getOfferPrice() * 100.0 / model.getSellingPrice());
                long perOFF = (long) off;
                holder.txt_selling_price.setText(getString(R.string.ruppee) + model.getSellingPrice() + "/-");
                // The strike-through flag is OR-ed into the existing flags, so setting it again on
                // a reused holder has no further effect.
                holder.txt_selling_price.setPaintFlags(holder.txt_selling_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.txt_percentage.setText(perOFF + " " + getString(R.string.per_off));

                holder.txt_offer_valid_date.setText(getResources().getString(R.string.offer_valid_till) + " : " + getDate(model.getOffer_valid_date()));

            } else {
                holder.relative_offer.setVisibility(View.GONE);
                holder.txt_percentage.setVisibility(View.GONE);

            }

            // Each bind replaces the previous listener with one that captures this row's model, so
            // a recycled holder acts on the offer it now shows.
            holder.relative_buy_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                      ((HomeActivity) getActivity()).callEvent(Constants.EVENT_68_SUB_OFFER_CLICKED,"HomeActivity");
                    // The analytics event above fires on every tap, purchased or not. An
                    // unpurchased offer goes to HomeActivity billing when the google_pay_status
                    // preference is true; otherwise a payment sheet opens with the offer's
                    // subjects, price, ids and the current wallet balance.
                    if (!model.getIs_offer_purchase()) {
                        if(SecurePreferences.getBooleanPreference(getActivity(),"google_pay_status")){
                            ((HomeActivity)getActivity()).showBilling(model);

                        }else {
                            BottomPaymentFragment fragment = new BottomPaymentFragment(model.getSubjectList(), model.getOfferPrice(), model.getSubjectIds(), model.getOfferId(), user_wallet, model);
                            loadFragmentFull(fragment, "BottomPaymentFragment");
                        }
                    } else {
                        showToast(2, getResources().getString(R.string.already_purchase));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the field on each call, so a replaced list shows up after
            // notifyDataSetChanged.
            return offerList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.card_view)
            CardView card_view;

            @BindView(R.id.txt_offer_name)
            TextView txt_offer_name;

            @BindView(R.id.txt_offer_price)
            TextView txt_offer_price;

            @BindView(R.id.txt_selling_price)
            TextView txt_selling_price;

            @BindView(R.id.txt_percentage)
            TextView txt_percentage;

            @BindView(R.id.txt_offer_valid_date)
            TextView txt_offer_valid_date;

            @BindView(R.id.txt_std_board)
            TextView txt_std_board;

            @BindView(R.id.txt_expire_date)
            TextView txt_expire_date;

            @BindView(R.id.relative_offer)
            RelativeLayout relative_offer;

            @BindView(R.id.relative_buy_now)
            TextView relative_buy_now;

            @BindView(R.id.btn_buy_now)
            Button btn_buy_now;

            @BindView(R.id.lin_main)
            LinearLayout lin_main;


            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                // Fills the @BindView fields above from itemView; a missing or wrongly typed view
                // throws here.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
