/*
 * Shows a partner's upcoming courses in one list with two tabs: a flat list of subjects, and a
 * list of boards that each expand to show the subjects whose board short name matches. initView
 * sets a vertical layout manager and, when the device is online, posts a request carrying the
 * stored access token. parseData turns a JSON reply into subjectList and boardList with Gson, then
 * puts a new adapter for the active tab in place. The three adapters read the fragment's lists or
 * a list handed to them. Because parseData replaces those lists outright, new data appears only
 * after an adapter is rebuilt or notified. BoardAdapter builds a new ChildAdapter over a filtered
 * list every time a board row is bound.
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
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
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
import com.ellalix.learner.model.BoardList;
import com.ellalix.learner.model.ChapterModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PartnerUpcomingCourseFrag extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.layout_subject)
    LinearLayout layout_subject;

    @BindView(R.id.layout_board)
    LinearLayout layout_board;

    @BindView(R.id.nested_scroll)
    NestedScrollView nested_scroll;

    /**
     * Courses from the reply's "course_list". Adapter reads this field directly, and BoardAdapter
     * filters it per board. parseData swaps in a new list instead of changing the old one.
     */
    List<ChapterModel> subjectList = new ArrayList<>();
    /**
     * Boards from "board_data"; each entry's expanded flag decides whether its row shows its
     * subjects.
     */
    List<BoardList> boardList = new ArrayList<>();
    /**
     * Reassigned to a fresh list on every board bind. Each ChildAdapter keeps the list it was
     * built with, so this field only holds the most recently built one.
     */
    List<ChapterModel> subList = new ArrayList<>();

    Adapter adapter;
    /**
     * The board row click handler notifies this instance, so it has to be the adapter currently on
     * recyclerView.
     */
    BoardAdapter boardAdapter;

    ChildAdapter childAdapter;

    public PartnerUpcomingCourseFrag() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upcoming_course, container, false);
        // Binding must come before initView, which uses recyclerView straight away.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    @OnClick(R.id.layout_mother_back)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.layout_subject)
    public void onSubject() {
        // The two tab backgrounds are swapped so that only the chosen tab shows the active border.
        layout_subject.setBackgroundResource(R.drawable.border_line_active);
        layout_board.setBackgroundResource(R.drawable.border_line_not_active);
        // A new adapter is set rather than notifying the old one, so the list is drawn from the
        // current subjectList.
        adapter = new Adapter();
        recyclerView.setAdapter(adapter);


    }

    @OnClick(R.id.layout_board)
    public void onBoard() {
        layout_board.setBackgroundResource(R.drawable.border_line_active);
        layout_subject.setBackgroundResource(R.drawable.border_line_not_active);
        boardAdapter = new BoardAdapter();
        recyclerView.setAdapter(boardAdapter);
        // Nested scrolling is turned off here only; onSubject does not turn it back on, so once
        // the board tab has been shown it stays off for both tabs.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initView() {

        // No tab adapter is set yet, so the list stays empty until a reply is parsed or a tab is
        // tapped.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity()); //use this for rows
        recyclerView.setLayoutManager(mLayoutManager);

        callApi();

    }

    public void callApi() {
        // When offline, nothing is sent and nothing is shown from here, and both lists keep their
        // previous contents.
        if (Constants.isOnline(getActivity())) {
            WebApiHelper webApiHelper = new WebApiHelper(189, PartnerUpcomingCourseFrag.this, true);
            // The post has no body; the only credential is the string stored under "access_token".
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.UPCOMING_COURSE_PARTNER_API, null, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    public void parseData(String response) {

        try {

            JSONObject jsonObject = new JSONObject(response);
            // optBoolean gives false when "status" is missing or not a boolean, so such replies
            // take the error branch, where a missing "error" shows the message.
            if (jsonObject.optBoolean("status")) {
                // getJSONArray throws if "course_list" is missing or not an array, and that
                // exception ends up in the catch below with nothing changed.
                JSONArray playArray = jsonObject.getJSONArray("course_list");
                Gson gson = new Gson();
                Type type = new TypeToken<List<ChapterModel>>() {
                }.getType();
                subjectList = gson.fromJson(playArray.toString(), type);

                // If "board_data" is missing, subjectList has already been replaced but boardList
                // has not, and neither tab is redrawn.
                JSONArray boardListArray = jsonObject.getJSONArray("board_data");
                Type type_board_list = new TypeToken<List<BoardList>>() {
                }.getType();
                boardList = gson.fromJson(boardListArray.toString(), type_board_list);


                // A successful load redraws whichever tab is active, the subject view by default.
                if (recyclerView.getAdapter() instanceof BoardAdapter) {
                    onBoard();
                } else {
                    onSubject();
                }


            } else {
                // optLong gives 0 when "error" is absent or not a number, so such replies fall
                // through to the message toast unless UNAUTHORISED is 0.
                if (jsonObject.optLong("error") == Constants.UNAUTHORISED) {
                    logout();
                } else {
                    showToast(1, jsonObject.optString("message"));
                }
            }

        } catch (Exception e) {

            // Any failure while parsing or redrawing is only printed, and the screen keeps what it
            // showed before.
            e.printStackTrace();
        }

    }

    /**
     * Board tab adapter: one row per entry in boardList, each holding its own nested list of that
     * board's subjects.
     */
    class BoardAdapter extends RecyclerView.Adapter<BoardAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_partner_board, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {


            BoardList model = boardList.get(position);
            holder.txt_board.setText(model.getBoardShortName());
            // Matching ignores case and keeps subjectList order. For example, with subjects on
            // boards "ab", "CD" and "AB", the board "AB" gets the first and third subjects.
            subList = new ArrayList<>();
            for (int j = 0; j < subjectList.size(); j++) {

                if (subjectList.get(j).getBoard_short_name().equalsIgnoreCase(model.getBoardShortName())) {
                    subList.add(subjectList.get(j));
                }
            }

            // Each bind sets up the nested list again, because a recycled holder may have shown
            // another board.
            holder.recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity()); //use this for rows
            holder.recyclerView.setLayoutManager(mLayoutManager);

            // This overwrites the fragment's childAdapter field each time, so the field refers
            // only to the last row bound.
            childAdapter = new ChildAdapter(subList);
            holder.recyclerView.setAdapter(childAdapter);


            // The arrow is rotated 270 degrees when the row is expanded and 90 degrees when it is
            // collapsed, and the nested list is hidden with GONE so it takes no space.
            if (model.isExpanded()) {
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.img_arrow.setRotation(270);
            } else {
                holder.recyclerView.setVisibility(View.GONE);
                holder.img_arrow.setRotation(90);
            }

            // The listener is set again on every bind so that it holds this bind's model, not one
            // left over from a recycled holder.
            holder.layout_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the clicked board's expanded flag.
                    if (!model.isExpanded()) {
                        model.setExpanded(true);
                    } else {
                        model.setExpanded(false);
                    }
                    if (model.isExpanded()) {
                        // When a board opens, every board with a different id is closed, so a
                        // click leaves the clicked board as the only open one among boards with
                        // distinct ids.
                        for (int k = 0; k < boardList.size(); k++) {
                            if (boardList.get(k).getBoardId() != model.getBoardId()) {
                                boardList.get(k).setExpanded(false);
                            }
                        }
                    } else {
                        model.setExpanded(false);
                    }
                    // Rebinds every row, which also rebuilds every nested subject list, so each
                    // row is drawn again with its new expanded state.
                    boardAdapter.notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            return boardList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.txt_board)
            TextView txt_board;

            @BindView(R.id.recyclerView)
            RecyclerView recyclerView;

            @BindView(R.id.layout_row)
            RelativeLayout layout_row;

            @BindView(R.id.img_arrow)
            ImageView img_arrow;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Subject rows inside one board. It uses the same row layout as Adapter, but reads the list
     * passed in rather than subjectList.
     */
    class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.MyViewHolder> {

        List<ChapterModel> list = new ArrayList<>();

        public ChildAdapter(List<ChapterModel> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_chapter_list, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

            ChapterModel model = list.get(position);
            // Numbering restarts at 1 inside each board, because position counts within the
            // filtered list.
            holder.txt_chap_no.setText("" + (position + 1));
            holder.txt_chapter_name.setText(model.getSubjectName());
            holder.txt_subject_chapter_hours.setText(model.getStd_name() + " | " + model.getBoard_short_name());
            holder.img_next.setVisibility(View.GONE);

            // Each part is non-empty only when its count is positive, and ends with " | ". For
            // example, 3 videos, 2 MCQs and nothing else gives "3 " plus the videos string, then "
            // | 2 ", the mcq string and " | ", leaving a trailing separator.
            String video = "", voice = "", mcq = "", linear = "", non_linear = "", onebook = "", pairs = "";
            if (model.getTotalVideos() > 0) {
                video = model.getTotalVideos() + " " + getString(R.string.videos) + " | ";
            }
            if (model.getTotalVoiceOver() > 0) {
                voice = model.getTotalVoiceOver() + " " + getString(R.string.voiceover) + " | ";

            }
            if (model.getTotalMcq() > 0) {
                mcq = model.getTotalMcq() + " " + getString(R.string.mcq) + " | ";
            }
            if (model.getTotalShortQuestions() > 0) {
                linear = model.getTotalShortQuestions() + " " + getString(R.string.sq) + " | ";
            }
            if (model.getTotalLongQuestions() > 0) {
                non_linear = model.getTotalLongQuestions() + " " + getString(R.string.lq) + " | ";

            }
            if (model.getTotal_audiopdf() > 0) {
                onebook = " " + getString(R.string.one_book) + " ";
            }

            // In this adapter the pairs count is joined to its label with no space. When both
            // pairs and the one-book count are positive, onebook gains a " |" so that it stays
            // apart from the pairs text that follows.
            if (model.getTotal_pairs() > 0) {
                pairs = model.getTotal_pairs() + getString(R.string.pairs);
                if (model.getTotal_audiopdf() > 0) {
                    onebook = " " + getString(R.string.one_book) + " |";

                }
            }


            holder.txt_chapter_counter.setText(video + voice + mcq + linear + non_linear + onebook + pairs);

            // mutate gives each row its own copy of the background before it is recoloured, so one
            // row's colour does not leak into other views that share the drawable. The cast fails
            // if the layout's background is not a GradientDrawable.
            GradientDrawable drawable_info = (GradientDrawable) holder.linear_info.getBackground().mutate();
            GradientDrawable drawable_textview = (GradientDrawable) holder.txt_chap_no.getBackground().mutate();

            // Positions cycle through five colour pairs. For example, position 7 gives 7 % 5 = 2,
            // so the row gets mcq_dark_color with darkyellow. position is never negative, so the
            // branches below cover every result.
            int COLOR = position % 5;
            if (COLOR == 0) {
                drawable_info.setColor(getResources().getColor(R.color.video_dark_color));
                drawable_textview.setColor(getResources().getColor(R.color.dark_blue));
            } else if (COLOR == 1) {
                drawable_info.setColor(getResources().getColor(R.color.voice_dark_over_color));
                drawable_textview.setColor(getResources().getColor(R.color.custom_black));
            } else if (COLOR == 2) {
                drawable_info.setColor(getResources().getColor(R.color.mcq_dark_color));
                drawable_textview.setColor(getResources().getColor(R.color.darkyellow));
            } else if (COLOR == 3) {
                drawable_info.setColor(getResources().getColor(R.color.short_dark_color));
                drawable_textview.setColor(getResources().getColor(R.color.darkpink));
            } else if (COLOR == 4) {
                drawable_info.setColor(getResources().getColor(R.color.long_dark_color));
                drawable_textview.setColor(getResources().getColor(R.color.dark_gray));
            }

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.card_row)
            CardView card_row;

            @BindView(R.id.linear_info)
            LinearLayout linear_info;

            @BindView(R.id.txt_chap_no)
            TextView txt_chap_no;

            @BindView(R.id.txt_chapter_name)
            TextView txt_chapter_name;

            @BindView(R.id.txt_chapter_counter)
            TextView txt_chapter_counter;

            @BindView(R.id.img_next)
            ImageView img_next;

            @BindView(R.id.txt_subject_chapter_hours)
            TextView txt_subject_chapter_hours;

            @BindView(R.id.txt_chapter_description)
            TextView txt_chapter_description;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Subject tab adapter: one row per entry in subjectList, read straight from the fragment
     * field.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_chapter_list, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            ChapterModel model = subjectList.get(position);
            holder.txt_chap_no.setText("" + (position + 1));
            holder.txt_chapter_name.setText(model.getSubjectName());
            holder.txt_subject_chapter_hours.setText(model.getStd_name() + " | " + model.getBoard_short_name());
            holder.img_next.setVisibility(View.GONE);

            // The text is built differently from ChildAdapter: counts touch their labels with no
            // space, and the long-question part ends with "|" and no trailing space. For example,
            // 4 pairs and 1 one-book gives a onebook of " ", the one_book string and " |",
            // followed by "4 ", the pairs string and two spaces.
            String video = "", voice = "", mcq = "", linear = "", non_linear = "", onebook = "", pairs = "";
            if (model.getTotalVideos() > 0) {
                video = model.getTotalVideos() + getString(R.string.videos) + " | ";
            }
            if (model.getTotalVoiceOver() > 0) {
                voice = model.getTotalVoiceOver() + getString(R.string.voiceover) + " | ";

            }
            if (model.getTotalMcq() > 0) {
                mcq = model.getTotalMcq() + getString(R.string.mcq) + " | ";
            }
            if (model.getTotalShortQuestions() > 0) {
                linear = model.getTotalShortQuestions() + getString(R.string.sq) + " | ";
            }
            if (model.getTotalLongQuestions() > 0) {
                non_linear = model.getTotalLongQuestions() + getString(R.string.lq) + " |";

            }
            if (model.getTotal_audiopdf() > 0) {
                onebook = getString(R.string.one_book) + "  ";
            }

            if (model.getTotal_pairs() > 0) {
                pairs = model.getTotal_pairs() + " " + getString(R.string.pairs) + "  ";
                if (model.getTotal_audiopdf() > 0) {
                    onebook = " " + getString(R.string.one_book) + " |";
                }
            }

            holder.txt_chapter_counter.setText(video + voice + mcq + linear + non_linear + onebook + pairs);

            // Each background is copied by mutate before recolouring, so the colour stays with
            // this row only. Both backgrounds have to be GradientDrawable for the casts to
            // succeed.
            GradientDrawable drawable_info = (GradientDrawable) holder.linear_info.getBackground().mutate();
            GradientDrawable drawable_textview = (GradientDrawable) holder.txt_chap_no.getBackground().mutate();

            // Same five-step cycle as in ChildAdapter. For example, position 9 gives 4 and so
            // long_dark_color with dark_gray.
            int COLOR = position % 5;
            if (COLOR == 0) {
                drawable_info.setColor(getResources().getColor(R.color.video_dark_color));
                drawable_textview.setColor(getResources().getColor(R.color.dark_blue));
            } else if (COLOR == 1) {
                drawable_info.setColor(getResources().getColor(R.color.voice_dark_over_color));
                drawable_textview.setColor(getResources().getColor(R.color.custom_black));
            } else if (COLOR == 2) {
                drawable_info.setColor(getResources().getColor(R.color.mcq_dark_color));
                drawable_textview.setColor(getResources().getColor(R.color.darkyellow));
            } else if (COLOR == 3) {
                drawable_info.setColor(getResources().getColor(R.color.short_dark_color));
                drawable_textview.setColor(getResources().getColor(R.color.darkpink));
            } else if (COLOR == 4) {
                drawable_info.setColor(getResources().getColor(R.color.long_dark_color));
                drawable_textview.setColor(getResources().getColor(R.color.dark_gray));
            }

        }

        @Override
        public int getItemCount() {
            // Counts subjectList when the row count is asked for, so a replaced list only shows
            // once the adapter is notified or swapped.
            return subjectList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.card_row)
            CardView card_row;

            @BindView(R.id.linear_info)
            LinearLayout linear_info;

            @BindView(R.id.txt_chap_no)
            TextView txt_chap_no;

            @BindView(R.id.txt_chapter_name)
            TextView txt_chapter_name;

            @BindView(R.id.txt_chapter_counter)
            TextView txt_chapter_counter;

            @BindView(R.id.img_next)
            ImageView img_next;

            @BindView(R.id.txt_subject_chapter_hours)
            TextView txt_subject_chapter_hours;

            @BindView(R.id.txt_chapter_description)
            TextView txt_chapter_description;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }


        }

    }
}
