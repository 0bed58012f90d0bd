/*
 * Shows the teacher dashboard: school details read from stored preferences, and a two-column grid
 * of four colored tiles that open the quiz and paper screens. onCreateView binds the views, then
 * initView decodes the saved user and school JSON and builds the menu through setDashboardList.
 * callGetTeacherHomeApi refreshes the school record from the server, stores it under the same
 * preference key, repaints the header and rebuilds the menu. The inner adapter reads list_menu,
 * which it shares with the fragment, so the list is filled before the adapter is set.
 */
package com.ellalix.learner.fragments.teacher;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.fragments.teacher.create_quiz.CreateQuizFormFragment;
import com.ellalix.learner.fragments.teacher.generate_paper.MyGeneratedPaperFragment;
import com.ellalix.learner.fragments.teacher.generate_paper.PaperDetailsFillUpFragment;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.DashboardModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.SchoolModel;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TeacherDashboardFragment extends BaseFragment {

    @BindView(R.id.txtSchoolName)
    TextView txtSchoolName;
    @BindView(R.id.txtStandardDivName)
    TextView txtStandardDivName;
    @BindView(R.id.txtSchoolMobile)
    TextView txtSchoolMobile;
    @BindView(R.id.txtSchoolEmail)
    TextView txtSchoolEmail;
    @BindView(R.id.linearSchoolEmailArea)
    LinearLayout linearSchoolEmailArea;

    @BindView(R.id.rvTeacherDashboardMenu)
    RecyclerView rvTeacherDashboardMenu;

    /**
     * Entries the adapter reads by position; setDashboardList clears and refills this list each
     * time it runs.
     */
    List<DashboardModel> list_menu;
    SchoolModel schoolModel;
    UserModel userModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_dashboard, container, false);
        // Binding has to come before initView, which writes to txtSchoolName and the RecyclerView.
        ButterKnife.bind(this,view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        list_menu = new ArrayList<>();
        // Both models are decoded from JSON strings stored under user_data and
        // school_detail_model; callGetTeacherHomeApi writes the second key.
        userModel = new Gson().fromJson(SecurePreferences.getStringPreference(frag_context, "user_data"), UserModel.class);
        schoolModel = new Gson().fromJson(SecurePreferences.getStringPreference(frag_context, "school_detail_model"), SchoolModel.class);
        txtSchoolName.setText(schoolModel.getSchoolName());
        rvTeacherDashboardMenu.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        setDashboardList();
    }

    /**
     * Fills four tiles in this order: create quiz, quiz history, generate paper and paper history.
     * Each tile has a title, an icon and two hex colors for its gradient. A new adapter over
     * list_menu is then set.
     */
    private void setDashboardList() {
        rvTeacherDashboardMenu.setLayoutManager(new GridLayoutManager(frag_context, 2));
        // Clearing first keeps a repeat call, such as the one after the server refresh, from
        // adding the tiles a second time.
        list_menu.clear();
        list_menu.add(new DashboardModel(getResources().getString(R.string.create_quiz), R.drawable.ic_create_quiz, "#F17400", "#FC9207"));
        list_menu.add(new DashboardModel(getResources().getString(R.string.quiz_history), R.drawable.ic_quiz_history, "#6000C5", "#864DDD"));
        list_menu.add(new DashboardModel(getResources().getString(R.string.generate_paper), R.drawable.ic_create_quiz, "#8331EB", "#D55B75"));
        list_menu.add(new DashboardModel(getResources().getString(R.string.paper_history), R.drawable.ic_quiz_history, "#024F4C", "#28E416"));
        rvTeacherDashboardMenu.setAdapter(new TeacherDashboardAdapter());
    }

    /**
     * In the callback, the server's school data is written to preferences as JSON and read back,
     * so later initView runs see the refreshed record.
     */
    public void callGetTeacherHomeApi() {
        WebApiHelper.callGetApi(frag_context, "", true, new CallBack() {
            @Override
            public void onResponse(String str_res) {
                ResponseModel responseModel = new Gson().fromJson(str_res, ResponseModel.class);
                SecurePreferences.savePreferences(frag_context, "school_detail_model", new Gson().toJson( responseModel.getSchoolData()));

                schoolModel = new Gson().fromJson(SecurePreferences.getStringPreference(frag_context, "school_detail_model"), SchoolModel.class);
                txtSchoolName.setText(schoolModel.getSchoolName());
                // Standard and division are joined with " / ", so "8" and "B" give "8 / B".
                txtStandardDivName.setText(schoolModel.getStdName() + " / " + schoolModel.getDevName());
                txtSchoolMobile.setText(schoolModel.getSchoolMobile());

                // The email row is shown only for a non-null, non-empty email. Otherwise GONE
                // removes it from the layout rather than leaving a blank gap.
                if (schoolModel.getSchoolEmail() != null && !schoolModel.getSchoolEmail().isEmpty()) {
                    linearSchoolEmailArea.setVisibility(View.VISIBLE);
                    txtSchoolEmail.setText(schoolModel.getSchoolEmail());
                } else {
                    linearSchoolEmailArea.setVisibility(View.GONE);
                }
                setDashboardList();
            }
        });
    }

    @Override
    public void onBack() {

    }


    /**
     * As an inner class, the adapter uses the fragment's list_menu, frag_context, getResources and
     * loadFragmentFull.
     */
    class TeacherDashboardAdapter extends RecyclerView.Adapter<TeacherDashboardAdapter.ItemHolder> {

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(frag_context).inflate(R.layout.row_teacher_dashboard, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            final DashboardModel dashboardModel = list_menu.get(position);
            // Each tile gets a top-left to bottom-right gradient from its two parsed colors; for
            // example, create quiz fades from "#F17400" to "#FC9207".
            int colors[] = {Color.parseColor(dashboardModel.getColor1()), Color.parseColor(dashboardModel.getColor2())};
            holder.relativeBg.setBackground(new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors));
            holder.txtTitle.setText(dashboardModel.getName());
            holder.imgSubject.setImageResource(dashboardModel.getImage());
            // Taps do nothing while Constants.isOnline reports offline. Otherwise the tile title
            // is compared, ignoring case, with the same string resources used to build the list,
            // and the matching screen opens with its class name as tag.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Constants.isOnline(frag_context)) {
                        // Dispatch goes by title text, so a title that matches none of the four
                        // resources opens nothing.
                        if (dashboardModel.getName().equalsIgnoreCase(getResources().getString(R.string.create_quiz))) {
                            loadFragmentFull(new CreateQuizFormFragment(), "CreateQuizFormFragment");
                        } else if (dashboardModel.getName().equalsIgnoreCase(getResources().getString(R.string.quiz_history))) {
                            loadFragmentFull(new TeacherQuizHistoryFragment(), "TeacherQuizHistoryFragment");
                        } else if (dashboardModel.getName().equalsIgnoreCase(getResources().getString(R.string.generate_paper))) {
                            loadFragmentFull(new PaperDetailsFillUpFragment(), "PaperDetailsFillUpFragment");
                        } else if (dashboardModel.getName().equalsIgnoreCase(getResources().getString(R.string.paper_history))) {
                            loadFragmentFull(new MyGeneratedPaperFragment(), "MyGeneratedPaperFragment");
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list_menu.size();
        }


        /**
         * ButterKnife.bind in the constructor fills the three fields from the inflated row through
         * the matching binding class.
         */
        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.relativeBg)
            RelativeLayout relativeBg;
            @BindView(R.id.imgSubject)
            ImageView imgSubject;
            @BindView(R.id.txtTitle)
            TextView txtTitle;

            public ItemHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
