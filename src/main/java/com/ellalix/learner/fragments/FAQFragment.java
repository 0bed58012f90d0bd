/*
 * Shows a list of questions fetched from the server, each row expanding to its answer when tapped.
 * onCreateView inflates and binds the layout, then calls initView. initView attaches FaqAdapter
 * and, only when online, posts the saved language preference to the FAQ endpoint. parseData
 * handles the reply: it replaces faqList and refreshes the adapter, logs out on an unauthorised
 * error code, or shows the empty panel. The adapter reads faqList directly, so the list and
 * notifyDataSetChanged must change together.
 */
package com.ellalix.learner.fragments;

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
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.FaqModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FAQFragment extends BaseFragment {

    @BindView(R.id.rec_list)
    RecyclerView rec_list;
    @BindView(R.id.lin_nodata)
    LinearLayout lin_nodata;

    /**
     * Starts empty so the adapter reports zero rows until a reply arrives; parseData replaces this
     * list rather than filling it.
     */
    List<FaqModel> faqList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_back_list, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        rec_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rec_list.setAdapter(new FaqAdapter());
        // Offline, no request is sent and the list stays empty; lin_nodata keeps the visibility
        // set by the layout.
        if (Constants.isOnline(getActivity())) {
            RequestParams params = new RequestParams();
            params.put("language", SecurePreferences.getStringPreference(getActivity(), "language"));
            WebApiHelper.callPostApi(getActivity(), Constants.GET_FAQ_API, params, true, new CallBack() {
                @Override
                public void onResponse(String response) {
                    parseData(response);
                }
            });
        }
    }

    private void parseData(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // optBoolean gives false when status is absent, so such a reply falls through to the
            // error branches.
            if (object.optBoolean("status")) {
                // The whole list is swapped and the adapter refreshed. For example, a faq_list of
                // 3 entries gives 3 rows and hides the empty panel, while an empty array shows the
                // panel.
                faqList = new Gson().fromJson(object.getJSONArray("faq_list").toString(), new TypeToken<List<FaqModel>>() {}.getType());
                rec_list.getAdapter().notifyDataSetChanged();
                lin_nodata.setVisibility(faqList.size() > 0 ? View.GONE : View.VISIBLE);
            } else if (object.optInt("error") == Constants.UNAUTHORISED) {
                logout();
            } else {
                lin_nodata.setVisibility(View.VISIBLE);
                showToast(1, object.optString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            lin_nodata.setVisibility(View.VISIBLE);
        }
    }

    class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

        @Override
        public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FaqViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.row_title_description, parent, false));
        }

        @Override
        public void onBindViewHolder(final FaqViewHolder holder, int position) {
            FaqModel model = faqList.get(position);
            // Prefixing "" turns a null name or description into the text "null" instead of
            // passing null to Html.fromHtml.
            holder.txt_title.setText(Html.fromHtml("" + model.getFaqName()));
            holder.txt_description.setText(Html.fromHtml("" + model.getFaqDescription()));
            // Every bind collapses the answer, so a recycled holder never carries an expanded
            // state over from another row.
            holder.txt_description.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles only this holder's description. The state is not stored in the
                    // model, so it is lost when the row is rebound.
                    holder.txt_description.setVisibility(holder.txt_description.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            });
        }

        @Override
        public int getItemCount() {
            return faqList.size();
        }

        public class FaqViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_title)
            TextView txt_title;
            @BindView(R.id.txt_description)
            TextView txt_description;

            public FaqViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
