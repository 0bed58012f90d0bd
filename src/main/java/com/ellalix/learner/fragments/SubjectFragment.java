/*
 * Shows one subject: its name and video thumbnail on a header sized from the screen width, plus a
 * list of its chapters. initView() builds the header and adapter, then fills the shared list field
 * from the web API when online, or from the copy of the last good reply cached under a per-subject
 * key when offline. The adapter reads that field directly, so each new list is followed by
 * notifyDataSetChanged(). While the fragment is started it listens for purchase events and redraws
 * rows; clicks open the blueprint screen, play or gate the subject video, or open a chapter
 * screen.
 */
package com.ellalix.learner.fragments;

import android.annotation.SuppressLint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ellalix.learner.AdsUtilities;
import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.events.SinglePurchaseEvent;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.ItemAnimation;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubjectFragment extends BaseFragment {


    /**
     * Set only through the one-argument constructor; when null, onCreateView skips ads and
     * initView does nothing, and the click handlers return early or do nothing.
     */
    SubjectModel subjectModel;

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.txt_subject_name)
    TextView txt_subject_name;
    @BindView(R.id.img_subject_thumb)
    ImageView img_subject_thumb;
    @BindView(R.id.relative_info)
    LinearLayout relative_info;

    /**
     * Chapter rows the adapter shows; replaced as a whole by the network or cache reply, not
     * changed in place.
     */
    List<ChapterModel> list;
    UserModel userModel;
    ChapterAdapter subjectAdapter;

    @BindView(R.id.card_video)
    CardView card_video;
    @BindView(R.id.card_vo)
    CardView card_vo;
    @BindView(R.id.card_mcq)
    CardView card_mcq;
    @BindView(R.id.card_sq)
    CardView card_sq;
    @BindView(R.id.card_pair)
    CardView card_pair;
    @BindView(R.id.card_grammar)
    CardView card_grammar;
    @BindView(R.id.card_lq)
    CardView card_lq;
    @BindView(R.id.card_book)
    CardView card_book;
    @BindView(R.id.txt_grammar_counter)
    TextView txt_grammar_counter;
    @BindView(R.id.txt_book_counter)
    TextView txt_book_counter;
    @BindView(R.id.txt_chapter_long_counter)
    TextView txt_chapter_long_counter;
    @BindView(R.id.txt_chapter_video_counter)
    TextView txt_chapter_video_counter;
    @BindView(R.id.txt_chapter_voice_counter)
    TextView txt_chapter_voice_counter;
    @BindView(R.id.txt_chapter_mcq_counter)
    TextView txt_chapter_mcq_counter;
    @BindView(R.id.txt_chapter_short_counter)
    TextView txt_chapter_short_counter;
    @BindView(R.id.txt_pair_counter)
    TextView txt_pair_counter;
    @BindView(R.id.view)
    View view;


    /**
     * Animation style passed to ItemAnimation.animate by setAnimation.
     */
    private final int animation_type = 2;

    /**
     * A fragment rebuilt by the framework goes through this constructor, leaving subjectModel
     * null.
     */
    public SubjectFragment() {
    }

    /**
     * Takes the subject to display; the null checks in the rest of the class cover the case where
     * this constructor was not used.
     */
    @SuppressLint("ValidFragment")
    public SubjectFragment(SubjectModel subjectModel) {
        this.subjectModel = subjectModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subject, container, false);
        // Binds the @BindView fields and @OnClick handlers to this view; initView() needs those
        // fields, so binding has to come first.
        ButterKnife.bind(this, view);

        if (subjectModel != null) {

            // The ad is loaded only when nothing in the subject has been purchased; the purchase
            // flag is also passed on to the bottom ad.
            if (!subjectModel.isAnypurchase()) {
                AdsUtilities.getInstance(getActivity()).loadAd(getActivity());
            }

            ((HomeActivity) getActivity()).showBottomAd(subjectModel.isAnypurchase());

        }

        // Runs after binding so every header and list view exists.
        initView();

        return view;
    }

    @OnClick(R.id.img_back)
    @Override
    public void onBack() {
        // Returns to the previous back-stack entry.
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void initView() {

        // Without a subject nothing is filled in; list stays null and no adapter is attached.
        if (subjectModel != null) {
            txt_subject_name.setText(subjectModel.getSubjectName());

            Glide.with(getActivity())
                    .load("" + subjectModel.getSubjectVideoThumb())
                    .placeholder(R.drawable.ic_landscape_placeholder)
                    .into(img_subject_thumb);

            // thumbnail height is 57% of the screen width
            int height, width;
            // Example: a 1080-pixel-wide screen gives 1080 * 57 / 100 = 615 pixels of height, with
            // integer division dropping the fraction.
            width = frag_context.getWindowManager().getDefaultDisplay().getWidth();
            height = width * 57 / 100;

            ViewGroup.LayoutParams imageLayoutParams = img_subject_thumb.getLayoutParams();
            // The bound view gets the same height as the thumbnail so both cover the same header
            // area.
            ViewGroup.LayoutParams viewLayoutParams = view.getLayoutParams();
            imageLayoutParams.height = height;
            viewLayoutParams.height = height;
            img_subject_thumb.setLayoutParams(imageLayoutParams);
            view.setLayoutParams(viewLayoutParams);


            // info box overlaps the bottom of the thumbnail
            RelativeLayout.LayoutParams relativemarginParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen._150sdp));
            // Top margin is the thumbnail height minus the _30sdp dimension; with the 615 above
            // and that dimension at 60 pixels, the box would start at 555, overlapping the
            // thumbnail by 60.
            int marg = height - (int) getResources().getDimension(R.dimen._30sdp);
            relativemarginParams.setMargins((int) getResources().getDimension(R.dimen._15sdp), marg, (int) getResources().getDimension(R.dimen._15sdp), 0);
            relative_info.setLayoutParams(relativemarginParams);


            Gson gson = new Gson();
            // Reads the saved user JSON and parses it into userModel.
            String userString = SecurePreferences.getStringPreference(getActivity(), "user_data");
            userModel = gson.fromJson(userString, UserModel.class);

            // An empty list is set before the adapter is attached, so getItemCount() returns 0
            // rather than reading a null list.
            list = new ArrayList<>();
            recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Nested scrolling is turned off so the list scrolls along with its parent instead of
            // on its own.
            recycle.setNestedScrollingEnabled(false);
            subjectAdapter = new ChapterAdapter();
            recycle.setAdapter(subjectAdapter);

            if (Constants.isOnlineWithoutMsg(getActivity())) {
                RequestParams requestParams = new RequestParams();
                // The subject id is the only request parameter; the same id also forms the cache
                // key below.
                requestParams.put("subject_id", subjectModel.getSubjectId());
                WebApiHelper.callPostApi(frag_context, Constants.GET_CHAPTER_NEW_API, requestParams, true, new CallBack() {
                    @Override
                    public void onResponse(String successResponse) {
                        // Parses the reply; only a reply whose status is true is cached and shown,
                        // so the cache always holds a successful result.
                        Gson gson = new Gson();
                        String data = successResponse;
                        ResponseModel responseModel = gson.fromJson(data, ResponseModel.class);

                        if (responseModel.isStatus()) {

                            // cache the chapter list for offline use
                            SecurePreferences.savePreferences(frag_context, "teacher_subject_api_" + subjectModel.getSubjectId(), new Gson().toJson(responseModel));

                            list = responseModel.getChapterlist();
                            // Needed because the adapter reads the list field, which was just
                            // replaced by a new object.
                            subjectAdapter.notifyDataSetChanged();
                        } else {
                            // Error code 201 signs the user out; any other failure shows the
                            // server message in a toast.
                            if (responseModel.getError() == 201l) {
                                logout();
                            } else {
                                showToast(1, responseModel.getMessage());
                            }
                        }
                    }
                });
            } else {
                // Offline: the cache is read only when a non-null, non-empty string is stored for
                // this subject; otherwise the list stays empty.
                if (SecurePreferences.getStringPreference(frag_context, "teacher_subject_api_" + subjectModel.getSubjectId()) != null && !SecurePreferences.getStringPreference(frag_context, "teacher_subject_api_" + subjectModel.getSubjectId()).isEmpty()) {
                    setOfflineData();
                }
            }
        }
    }


    /**
     * Rebuilds the chapter list from the cached reply; it does nothing if parsing gives null or
     * the stored status is false.
     */
    public void setOfflineData() {
        ResponseModel responseModel = new Gson().fromJson(SecurePreferences.getStringPreference(frag_context, "teacher_subject_api_" + subjectModel.getSubjectId()), ResponseModel.class);
        if (responseModel != null) {
            if (responseModel.isStatus()) {
                list = responseModel.getChapterlist();

                subjectAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.img_blueprint)
    public void blueprintClick() {
        // No subject means no id to open the blueprint for.
        if (subjectModel == null) return;
        BlueprintFragment blueprintFragment = new BlueprintFragment(subjectModel.getSubjectName(), subjectModel.getSubjectId());
        loadFragmentFull(blueprintFragment, "BlueprintFragment");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop() means purchase events are received only
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so rows can be redrawn directly; the adapter is null when
     * initView() ran without a subject.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SinglePurchaseEvent event) {
        if (subjectAdapter != null) {
            subjectAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.lay_subject_video_thumb)
    void playVideo() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_11_SUBJECT_VIDEO_CLICKED, "HomeActivity");

        // Subjects with any purchase, or users whose is_pro preference is 1, play the video
        // directly; all others go through the ad route with the same video details.
        if (subjectModel != null && (subjectModel.isAnypurchase() || SecurePreferences.getIntegerPreference(getActivity(), "is_pro") == 1)) {
            ((HomeActivity) getActivity()).playVideo("0", "" + subjectModel.getSubjectVideoThumb(), "" + subjectModel.getSubjectVideoPath(), subjectModel.getSubjectName(), subjectModel.getSubjectDescription(), "", "0", "0", "0", "", "");
        } else if (subjectModel != null) {
            ((HomeActivity) frag_context).adForVideoActivity(false, "0", subjectModel.getSubjectVideoThumb() + "", subjectModel.getSubjectVideoPath() + "", subjectModel.getSubjectName(), subjectModel.getSubjectDescription(), "", "0", "0", "0", "", "", 0, null);
        }
    }

    public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ItemViewHolder> {
        /**
         * Highest position animated so far; starting at -1 lets position 0 animate.
         */
        private int lastPosition = -1;
        private boolean on_attach = true;


        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_subject, parent, false);
            ItemViewHolder viewHolder = new ItemViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

            // The row reads the fragment's current list, which may have been replaced since the
            // last bind.
            ChapterModel chapterModel = list.get(position);

            holder.txt_chap_no.setText("" + chapterModel.getSequence());
            holder.txt_chapter_name.setText(chapterModel.getChapterTitle());

            // A mark weight of 0 hides the label; for example, 5 shows "5" followed by the marks
            // string.
            if (chapterModel.getMark_weight() != 0) {
                holder.txt_subject_chapter_hours.setText(chapterModel.getMark_weight() + " " + getResources().getString(R.string.marks));
                holder.txt_subject_chapter_hours.setVisibility(View.VISIBLE);
            } else {
                holder.txt_subject_chapter_hours.setVisibility(View.GONE);
            }

            // The description is rendered as HTML, so tags in it become formatting.
            holder.txt_chapter_description.setText(Html.fromHtml(chapterModel.getChapterDescription()));


            // mutate() gives this row its own copy of the background, so the colour set below does
            // not spread to other rows sharing the same drawable.
            GradientDrawable dr_info = (GradientDrawable) holder.linear_info.getBackground().mutate();
            GradientDrawable dr_name = (GradientDrawable) holder.txt_chap_no.getBackground().mutate();

            // colours cycle through five themes by row position
            if (position % 5 == 0) {
                // Example: position 7 gives 7 % 5 = 2, so it takes the MCQ colours; positions 0, 5
                // and 10 all take the video colours.
                dr_info.setColor(getResources().getColor(R.color.video_dark_color));
                dr_name.setColor(getResources().getColor(R.color.dark_blue));
                holder.txt_subject_chapter_hours.setBackgroundResource(R.drawable.rounded_diff_color_video);
            } else if (position % 5 == 1) {
                dr_info.setColor(getResources().getColor(R.color.voice_dark_over_color));
                dr_name.setColor(getResources().getColor(R.color.custom_black));
                holder.txt_subject_chapter_hours.setBackgroundResource(R.drawable.rounded_diff_color_voice_over);
            } else if (position % 5 == 2) {
                dr_info.setColor(getResources().getColor(R.color.mcq_dark_color));
                dr_name.setColor(getResources().getColor(R.color.darkyellow));
                holder.txt_subject_chapter_hours.setBackgroundResource(R.drawable.rounded_diff_color_mcq);
            } else if (position % 5 == 3) {
                dr_info.setColor(getResources().getColor(R.color.short_dark_color));
                dr_name.setColor(getResources().getColor(R.color.darkpink));
                holder.txt_subject_chapter_hours.setBackgroundResource(R.drawable.rounded_diff_color_short);
            } else if (position % 5 == 4) {
                dr_info.setColor(getResources().getColor(R.color.long_dark_color));
                dr_name.setColor(getResources().getColor(R.color.dark_gray));
                holder.txt_subject_chapter_hours.setBackgroundResource(R.drawable.rounded_diff_color_long);
            }

            // A coming_soon value of 1 shows the overlay; any other value hides it.
            if (chapterModel.getComing_soon() == 1)
                holder.layout_soon.setVisibility(View.VISIBLE);
            else
                holder.layout_soon.setVisibility(View.GONE);

            // A new listener is set on every bind, so the click always uses the chapter of the
            // row's current position.
            holder.card_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only chapters with coming_soon of 0 open; any other value shows the
                    // coming-soon toast.
                    if (chapterModel.getComing_soon() == 0) {

                        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_12_CHAPTER_CLICKED, "HomeActivity");

                        ChapterFragment chapterFragment = new ChapterFragment(subjectModel, chapterModel);
                        loadFragmentFull(chapterFragment, "ChapterFragment");

                    } else {
                        showToast(2, getString(R.string.coming_soon_chapter));
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Depends on list being non-null, which holds once initView() has set up the adapter.
            return list.size();
        }

        /**
         * Animates a row only when its position is past lastPosition, so rows scrolling back into
         * view are not animated again; the direction is the position while on_attach is true,
         * otherwise -1.
         */
        private void setAnimation(View view, int position) {
            if (position > lastPosition) {
                int direction = on_attach ? position : -1;
                ItemAnimation.animate(view, direction, animation_type);
                lastPosition = position;
            }
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_chap_no)
            TextView txt_chap_no;
            @BindView(R.id.txt_chapter_name)
            TextView txt_chapter_name;
            @BindView(R.id.txt_subject_chapter_hours)
            TextView txt_subject_chapter_hours;
            @BindView(R.id.txt_chapter_description)
            TextView txt_chapter_description;
            @BindView(R.id.txt_chapter_counter)
            TextView txt_chapter_counter;
            @BindView(R.id.card_row)
            CardView card_row;
            @BindView(R.id.linear_info)
            LinearLayout linear_info;
            @BindView(R.id.layout_soon)
            RelativeLayout layout_soon;

            @BindView(R.id.layout_video_counter)
            LinearLayout layout_video_counter;
            @BindView(R.id.layout_sq_counter)
            LinearLayout layout_sq_counter;
            @BindView(R.id.layout_mcq_counter)
            LinearLayout layout_mcq_counter;
            @BindView(R.id.layout_lq_counter)
            LinearLayout layout_lq_counter;
            @BindView(R.id.layout_book_counter)
            LinearLayout layout_book_counter;
            @BindView(R.id.layout_pairs_counter)
            LinearLayout layout_pairs_counter;
            @BindView(R.id.layout_grammar_counter)
            LinearLayout layout_grammar_counter;

            @BindView(R.id.txt_video_counter)
            TextView txt_video_counter;
            @BindView(R.id.txt_mcq_counter)
            TextView txt_mcq_counter;
            @BindView(R.id.txt_sq_counter)
            TextView txt_sq_counter;
            @BindView(R.id.txt_lq_counter)
            TextView txt_lq_counter;
            @BindView(R.id.txt_book_counter)
            TextView txt_book_counter;
            @BindView(R.id.txt_pairs_counter)
            TextView txt_pairs_counter;
            @BindView(R.id.txt_grammar_counter)
            TextView txt_grammar_counter;


            /**
             * Binds all row fields at creation, so onBindViewHolder can use them without lookups.
             */
            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                // Selecting the name and marks views puts them in the selected state, which a
                // TextView needs before marquee text will scroll.
                txt_chapter_name.setSelected(true);
                txt_subject_chapter_hours.setSelected(true);
            }
        }

    }
}
