/*
 * Shows the user's quiz scores as a list. initView sets a vertical layout and, when the device is
 * online, posts to GET_USER_SCORE_NEW_API with no parameters. A successful reply stores its score
 * list in list_score, which the inner adapter reads for the row count and for each row. An empty
 * list shows the no-data panel instead. Each row shows "subject | chapter", a reformatted date and
 * right/total answers. Its detail button opens NewViewQuizDataFragment for that score.
 */
package com.ellalix.learner.fragments;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.ellalix.learner.fragments.teacher.NewViewQuizDataFragment;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.ScoreModel;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.List;

public class AllScoreFragment extends BaseFragment
{
    @BindView(R.id.rec_list)
    RecyclerView rec_list;
    @BindView(R.id.linNoData)
    LinearLayout lin_nodata;

    /**
     * Assigned only from a successful reply, before the adapter that reads it is created.
     */
    List<ScoreModel> list_score;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.all_score_fragment,container,false);
        ButterKnife.bind(this,view);
        initView();
        return view;
    }

    @OnClick(R.id.img_back)
    public void onBack()
    {
        // Pops the top back stack entry, revealing the screen underneath.
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView()
    {
        rec_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // When offline, no request is made and the list never gets an adapter.
        if(Constants.isOnline(frag_context))
        {
            callGetAllUserScoreNewApi();
        }
    }

    public void callGetAllUserScoreNewApi()
    {
        WebApiHelper.callPostApi(frag_context, Constants.GET_USER_SCORE_NEW_API, null, true, new CallBack() {
            @Override
            public void onResponse(String response) {

                ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
                if (responseModel.isStatus()) {
                    // The adapter reads this field at bind time rather than keeping a copy.
                    list_score = responseModel.getScoreList();

                    if (list_score.size() == 0) {
                        lin_nodata.setVisibility(View.VISIBLE);
                        rec_list.setVisibility(View.GONE);
                    } else {
                        lin_nodata.setVisibility(View.GONE);
                        rec_list.setVisibility(View.VISIBLE);
                    }

                    AllScoreAdapter adapter = new AllScoreAdapter();
                    rec_list.setAdapter(adapter);

                } else {
                    // An UNAUTHORISED error clears the session through logout. Other errors only
                    // show the server message.
                    if(responseModel.getError() == Constants.UNAUTHORISED)
                    {
                        logout();
                    } else {
                        showToast(1, responseModel.getMessage());
                    }
                }
            }
        });
    }

    class AllScoreAdapter extends RecyclerView.Adapter<AllScoreAdapter.AllScoreViewHolder>
    {
        @Override
        public AllScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.all_score_item, parent, false);
            return new AllScoreViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final AllScoreViewHolder holder, int position) {

            holder.btn_see_detail.setText(getResources().getString(R.string.seedetail));
            // mutate gives this button its own drawable, so the color change does not spread to
            // other views sharing the same background. The cast assumes the background is a
            // GradientDrawable.
            GradientDrawable background = (GradientDrawable) holder.btn_see_detail.getBackground().mutate();
            background.setColor(getResources().getColor(R.color.show_ans));

            final ScoreModel scoreModel = list_score.get(position);

            holder.txt_title.setText(scoreModel.getSubjectName() + " | " +scoreModel.getChapterTitle());

            holder.txt_date.setText(getDate(scoreModel.getCreatedDate()));

            // Shows right over total answers, for example "7/10".
            holder.txt_score.setText(scoreModel.getRightMcq()+"/"+scoreModel.getTotalMcq());

            holder.btn_see_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity) getActivity()).callEvent(Constants.EVENT_97_STUDENT_SCORE_DETAIL_CLICKED, "HomeActivity");
                    // The detail screen gets the row's displayed "subject | chapter" text and the
                    // score id.
                    loadFragmentFull(new NewViewQuizDataFragment(holder.txt_title.getText().toString(),scoreModel.getScoreId()),"NewViewQuizDataFragment");
                }
            });
        }

        @Override
        public int getItemCount() {
            return list_score.size();
        }

        public class AllScoreViewHolder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.txt_title)
            TextView txt_title;
            @BindView(R.id.txt_date)
            TextView txt_date;
            @BindView(R.id.txt_score)
            TextView txt_score;
            @BindView(R.id.btn_see_detail)
            Button btn_see_detail;
            public AllScoreViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }

    /**
     * Parses the "yyyy-MM-dd HH:mm:ss" form and returns day, abbreviated month and year, with the
     * month name in the default locale. Input that is unparseable or null returns an empty string.
     */
    private String getDate(String oldDate) {
        String reformattedStr = "";
        try {
            SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat myFormat = new SimpleDateFormat("dd MMM yyyy");
            reformattedStr = myFormat.format(fromUser.parse(oldDate));
        } catch (Exception e) {
        }
        return reformattedStr;
    }

}
