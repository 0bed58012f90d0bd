/*
 * Shows one chapter of a subject: a header image sized from the screen width, an info panel
 * overlapping its bottom, and a list with one row per content type taken from the chapter model.
 * Tapping a row or a card opens the matching content fragment through loadFragmentFull, and each
 * opening is first reported through HomeActivity.callEvent. A sync action, shown only to
 * purchasing teachers, posts the chapter id to the web API and replaces the local database rows
 * for each content list the server returns. Between onStart and onStop the fragment listens for
 * purchase events and redraws the rows when one arrives.
 */
package com.ellalix.learner.fragments;

import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.ellalix.learner.dbhelper.DbHelper;
import com.ellalix.learner.events.SinglePurchaseEvent;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.TypeModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The ButterKnife-bound fields below are usable only after ButterKnife.bind in onCreateView has
 * run.
 */
public class ChapterFragment extends BaseFragment {

    @BindView(R.id.img_subject_thumb)
    ImageView img_subject_thumb;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.txt_subject_name)
    TextView txt_subject_name;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.card_lq)
    CardView card_lq;
    @BindView(R.id.card_sq)
    CardView card_sq;
    @BindView(R.id.card_book)
    CardView card_book;
    @BindView(R.id.card_mcq)
    CardView card_mcq;
    @BindView(R.id.card_video)
    CardView card_video;
    @BindView(R.id.card_grammar)
    CardView card_grammar;
    @BindView(R.id.card_pair)
    CardView card_pair;
    @BindView(R.id.card_vo)
    CardView card_vo;
    @BindView(R.id.txtSync)
    TextView txtSync;

    @BindView(R.id.txt_book_counter)
    TextView txt_book_counter;
    @BindView(R.id.txt_chapter_mcq_counter)
    TextView txt_chapter_mcq_counter;
    @BindView(R.id.txt_chapter_long_counter)
    TextView txt_chapter_long_counter;
    @BindView(R.id.txt_chapter_short_counter)
    TextView txt_chapter_short_counter;
    @BindView(R.id.txt_chapter_voice_counter)
    TextView txt_chapter_voice_counter;
    @BindView(R.id.txt_chapter_video_counter)
    TextView txt_chapter_video_counter;
    @BindView(R.id.txt_grammar_counter)
    TextView txt_grammar_counter;
    @BindView(R.id.txt_pair_counter)
    TextView txt_pair_counter;

    @BindView(R.id.relative_info)
    LinearLayout relative_info;

    /**
     * Both models come from the two-argument constructor; the no-argument constructor leaves them
     * null.
     */
    SubjectModel subjectModel;
    ChapterModel chapterModel;

    List<SubjectModel> list;

    DbHelper dbHelper;

    ChapterAdapter chapterAdapter;
    List<Integer> list_position = new ArrayList<>();

    /**
     * Starts as an empty list, so when there is no chapter model the size check in initView hides
     * the list instead of failing.
     */
    List<TypeModel> list_type = new ArrayList<>();


    public ChapterFragment(){}

    public ChapterFragment(SubjectModel topicModel, ChapterModel chapterModel) {
        this.subjectModel = topicModel;
        this.chapterModel = chapterModel;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_chapter, container, false);
        // Binding has to come before initView, which reads the bound views.
        ButterKnife.bind(this, v);
        // Ads are only loaded for subjects without a purchase; the bottom ad is told the purchase
        // state so it can react to it.
        if (subjectModel!=null) {
            if (!subjectModel.isAnypurchase()) {
                AdsUtilities.getInstance(getActivity()).loadAd(getActivity());
            }
            ((HomeActivity) getActivity()).showBottomAd(subjectModel.isAnypurchase());
        }
        initView();
        return v;
    }


    @Override
    @OnClick(R.id.imgBack)
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void initView() {

        // Created here, and used later by the sync response to rewrite the content tables.
        dbHelper = new DbHelper(frag_context);
        if (chapterModel != null) {

            txt_subject_name.setText(chapterModel.getChapterTitle());
            txt_subject_name.setSelected(true);
            Glide.with(getActivity()).load("" + chapterModel.getChapterVideoThumb()).placeholder(R.drawable.ic_landscape_placeholder).into(img_subject_thumb);

            Display display = frag_context.getWindowManager().getDefaultDisplay();
            // Width in pixels of the default display; every header size below is derived from it.
            int width = display.getWidth();

            // image height is 57% of the screen width
            int imageHeight = width * 57 / 100;

            // Set image view height
            ViewGroup.LayoutParams param = img_subject_thumb.getLayoutParams();
            // The overlay view gets the same height as the image so that the two cover the same
            // area.
            ViewGroup.LayoutParams param1 = view.getLayoutParams();
            param.height = imageHeight;
            param1.height = imageHeight;
            img_subject_thumb.setLayoutParams(param);
            view.setLayoutParams(param1);

            // The info panel starts 30sdp above the bottom of the image and so overlaps it; for
            // example, with an image height of 615px and 30sdp resolving to 90px, its top margin
            // is 525px.
            int img_margin_top = imageHeight - (int) getResources().getDimension(R.dimen._30sdp);

            // Fixed 150sdp height, full width, with 15sdp side margins and no bottom margin.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen._150sdp));
            params.setMargins((int) getResources().getDimension(R.dimen._15sdp), img_margin_top, (int) getResources().getDimension(R.dimen._15sdp), 0);
            relative_info.setLayoutParams(params);

            // This list drives the adapter: its size is the row count, and each entry supplies one
            // row.
            list_type = chapterModel.getTypeList();

        }

        // Rows are not read from this list; the adapter copies it, but binds from list_type
        // instead.
        list = new ArrayList<>();

        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off, so the list scrolls together with its parent rather than
        // on its own.
        recycle.setNestedScrollingEnabled(false);

        // The adapter is only created when there is at least one type, so chapterAdapter stays
        // null for chapters without types.
        if (list_type.size() > 0) {
            recycle.setVisibility(View.VISIBLE);
            chapterAdapter = new ChapterAdapter(list);
            recycle.setAdapter(chapterAdapter);
        } else {
            recycle.setVisibility(View.GONE);
        }

        // The sync text is visible only when all three hold: a subject model exists, it has a
        // purchase, and the stored user type is "Teacher", ignoring case. Every other case hides
        // it. Because of short-circuiting, the preference is read here only if the first two
        // checks pass.
        if (subjectModel!=null && subjectModel.isAnypurchase() && SecurePreferences.getStringPreference(frag_context,"register_user_type").equalsIgnoreCase("Teacher")) {
            txtSync.setVisibility(View.VISIBLE);
        } else if (SecurePreferences.getStringPreference(frag_context,"register_user_type").equalsIgnoreCase("Student")) {
            txtSync.setVisibility(View.GONE);
        } else {
            txtSync.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.txtSync)
    public void onSyncClick() {
        // Offline taps do nothing and give no message.
        if (Constants.isOnline(getActivity())) {
            // Needs a non-null chapterModel, which the no-argument constructor does not provide.
            callChapterMasterContentApi(chapterModel.getChapterId());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only while the fragment is started, so purchase events sent while it
        // is stopped never reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Must pair with the register call in onStart; leaving it registered would keep the bus
        // pointing at a stopped fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the adapter can be refreshed directly from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SinglePurchaseEvent event) {
        if (chapterAdapter!=null) {
            // Rebinds every visible row, so the rows reflect the purchase state current at that
            // moment.
            chapterAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.card_video)
    public void onLinClick() {
        openVideo();
    }

    @OnClick(R.id.card_vo)
    public void onVOClick() {
        openVO();
    }

    @OnClick(R.id.card_mcq)
    public void onMCQClick() {
        openMCQ();
    }

    @OnClick(R.id.card_sq)
    public void onSQClick() {
        openSQ();
    }

    @OnClick(R.id.card_book)
    public void onBookClick() {
        openAudioBook();
    }

    @OnClick(R.id.card_lq)
    public void onLQ() {
        openLQ();
    }

    @OnClick(R.id.card_pair)
    public void onPairClick() {
        openPair();
    }

    @OnClick(R.id.card_grammar)
    public void onGrammar() {
        openGrammar();
    }

    private void openMCQ() {
    }

    private void openSQ() {
    }

    /**
     * Each open method reports an analytics event through HomeActivity, then pushes the target
     * fragment under a tag equal to its class name.
     */
    private void openLQ() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_17_LQ_CLICKED,"HomeActivity");
        LongQuestionFrag cryptoFrag = new LongQuestionFrag(chapterModel, subjectModel);
        loadFragmentFull(cryptoFrag, "LongQuestionFrag");
    }

    private void openPair() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_18_PAIR_CLICKED,"HomeActivity");
        PairFragment cryptoFrag = new PairFragment(chapterModel, subjectModel);
        loadFragmentFull(cryptoFrag, "PairFragment");
    }

    private void openVideo() {
    }

    private void openAudioBook() {
    }

    private void openVO() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_14_VOICEOVER_CLICKED,"HomeActivity");
        VoiceoverFragment voiceoverFragment = new VoiceoverFragment(subjectModel, chapterModel);
        loadFragmentFull(voiceoverFragment, "VoiceoverFragment");
    }

    private void openGrammar() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_150_GRAMMAR_CLICKED,"HomeActivity");
        GrammarFragment picFragment = new GrammarFragment(chapterModel, subjectModel);
        loadFragmentFull(picFragment, "GrammarFragment");
    }

    @OnClick(R.id.img_subject_thumb)
    void playVideo() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_19_CHAPTER_VIDEO_CLICKED,"HomeActivity");
        // The video plays directly when the subject has a purchase or the stored "is_pro" flag
        // equals 1. Otherwise, including when subjectModel is null, it goes through
        // adForVideoActivity. Both paths read chapterModel, so a chapter model is required.
        if (subjectModel!=null && (subjectModel.isAnypurchase() || SecurePreferences.getIntegerPreference((getActivity()), "is_pro") == 1)) {
            ((HomeActivity) getActivity()).playVideo("0", chapterModel.getChapterVideoThumb() + "", "" + chapterModel.getChapterVideoPath(), chapterModel.getChapterTitle(), chapterModel.getChapterDescription(), "", "0", "0", "0", "", "");
        } else {
            ((HomeActivity) frag_context).adForVideoActivity(false, "0", chapterModel.getChapterVideoThumb() + "", "" + chapterModel.getChapterVideoPath(), chapterModel.getChapterTitle(), chapterModel.getChapterDescription(), "", "0", "0", "0", "", "",0,null);
        }
    }

    public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ItemViewHolder> {

        /**
         * A copy of the list passed in, taken so that later changes to the caller's list do not
         * reach it; binding never reads it.
         */
        List<SubjectModel> filtertopic;

        public ChapterAdapter(List<SubjectModel> list) {
            // Copying into a new ArrayList means a null argument would throw at addAll.
            filtertopic = new ArrayList<>();
            filtertopic.addAll(list);
        }

        @Override
        public ChapterAdapter.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_topic_list, viewGroup, false);
            return new ChapterAdapter.ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ChapterAdapter.ItemViewHolder holder, int position) {
            // Rows are indexed into the fragment's list_type, the same list that getItemCount
            // sizes from, so positions always stay in range.
            final TypeModel typeModel = list_type.get(position);

            // A null or empty question type shows "-" as the title instead of the short title.
            if (typeModel.getQuestionType() != null && !typeModel.getQuestionType().isEmpty()) {
                holder.txt_topic_title.setText(typeModel.getQuestionTypeShortTitle());
            } else {
                holder.txt_topic_title.setText("-");
            }

            // Requires a non-null subjectModel. With a subject name, the counter reads name, a
            // bar, the count and the short title, for example "Physics | 12 MCQ". Without one, it
            // reads the count and the raw question type.
            if (subjectModel.getSubjectName() != null && !subjectModel.getSubjectName().isEmpty()) {
                if (typeModel.getQuestionType().equalsIgnoreCase("OT")) {
                    holder.txt_subject_counter.setText(subjectModel.getSubjectName()+" | "+typeModel.getTotalCount() + " " + typeModel.getQuestionTypeShortTitle());
                } else {
                    holder.txt_subject_counter.setText(subjectModel.getSubjectName()+" | "+typeModel.getTotalCount() + " " + typeModel.getQuestionTypeShortTitle());
                }
            } else {
                holder.txt_subject_counter.setText(typeModel.getTotalCount() + " " + typeModel.getQuestionType());
            }

            // Row colours cycle through the palette by position; for example, with five colours,
            // position 7 takes index 2.
            holder.linearCardBackground.setBackgroundColor(Constants.getSoftColors2[position % Constants.getSoftColors2.length]);
            // Each bind installs a new listener that captures this row's typeModel, so a recycled
            // card always opens the type currently bound to it.
            holder.card_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Types are matched ignoring case. Video, MCQ and Book open only when their
                    // count is above zero; Video and MCQ show a toast when it is zero, while Book
                    // does nothing.
                    if (typeModel.getQuestionType().equalsIgnoreCase("Video")) {
                        if (typeModel.getTotalCount() > 0) {
                            ((HomeActivity) getActivity()).callEvent(Constants.EVENT_13_VIDEO_CLICKED,"HomeActivity");
                            VideoPresentationFragment picFragment = new VideoPresentationFragment(subjectModel, chapterModel, typeModel);
                            loadFragmentFull(picFragment, "VideoPresentationFragment");
                        } else {
                            showToast(1, getString(R.string.video_not_found));
                        }

                    } else if (typeModel.getQuestionType().equalsIgnoreCase("MCQ")) {

                        if (typeModel.getTotalCount() > 0) {
                            ((HomeActivity) getActivity()).callEvent(Constants.EVENT_29_MCQ_LIST_CLICKED,"HomeActivity");
                            MCQTestListFrag mcqListFrag = new MCQTestListFrag(chapterModel, subjectModel, typeModel);
                            loadFragmentFull(mcqListFrag, "MCQTestListFrag");
                        } else {
                            showToast(1, getString(R.string.mcq_not_found));
                        }
                    } else if (typeModel.getQuestionType().equalsIgnoreCase("Book")) {
                        if (typeModel.getTotalCount() > 0) {
                            ((HomeActivity) getActivity()).callEvent(Constants.EVENT_16_BOOK_CLICKED,"HomeActivity");
                            BookAudioPdfFrag bookFragment = new BookAudioPdfFrag(chapterModel, subjectModel, typeModel);
                            loadFragmentFull(bookFragment, "BookAudioPdfFrag");
                        }
                    } else {

                        // Any other type opens the general fragment, whatever its count.
                        GeneralTypeFragment generalType = new GeneralTypeFragment(chapterModel, subjectModel, typeModel);
                        loadFragmentFull(generalType, "GeneralTypeFragment");
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list_type.size();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_subject_counter)
            TextView txt_subject_counter;
            @BindView(R.id.txt_chap_no)
            TextView txt_chap_no;
            @BindView(R.id.txt_counter_content)
            TextView txt_counter_content;
            @BindView(R.id.txt_topic_title)
            TextView txt_topic_title;
            @BindView(R.id.card_row)
            CardView card_row;
            @BindView(R.id.linearCardBackground)
            LinearLayout linearCardBackground;

            public ItemViewHolder(View itemView) {
                super(itemView);
                // Binds the row's fields as soon as the holder is created, so onBindViewHolder can
                // use them straight away.
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Posts the chapter id and handles the reply in the callback below; the database is not
     * touched before the reply arrives.
     */
    public void callChapterMasterContentApi(String chapter_id) {

        RequestParams params = new RequestParams();
        params.put("chapter_id", chapter_id);

        WebApiHelper.callPostApi(frag_context, Constants.GET_CHAPTER_MASTER_CONTENT_NEW_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {

                    ResponseModel mResponse = new Gson().fromJson(response, ResponseModel.class);
                    // When status is false, nothing in the database changes.
                    boolean status = mResponse.isStatus();

                    if (status) {

                        // Each of the eight lists follows the same pattern: if it is present and
                        // not empty, its matching rows are deleted and then the new rows inserted,
                        // so the data is replaced rather than duplicated. A missing or empty list
                        // leaves that table untouched.
                        if (mResponse.getShortquestionlist() != null && mResponse.getShortquestionlist().size() > 0) {
                            dbHelper.deleteShortQuestionData(mResponse.getShortquestionlist());
                            dbHelper.insertShortQuesData(mResponse.getShortquestionlist());
                        }
                        if (mResponse.getLongQuestionList() != null && mResponse.getLongQuestionList().size() > 0) {
                            dbHelper.deleteLongQuestionData(mResponse.getLongQuestionList());
                            dbHelper.insertLongQuesData(mResponse.getLongQuestionList());
                        }
                        if (mResponse.getBookList() != null && mResponse.getBookList().size() > 0) {
                            dbHelper.deleteBooksData(mResponse.getBookList());
                            dbHelper.insertBookListData(mResponse.getBookList());
                        }
                        if (mResponse.getGrammar_list() != null && mResponse.getGrammar_list().size() > 0) {
                            dbHelper.deleteGrammarData(mResponse.getGrammar_list());
                            dbHelper.insertGrammarListData(mResponse.getGrammar_list());
                        }
                        if (mResponse.getPairList() != null && mResponse.getPairList().size() > 0) {
                            dbHelper.deletePairsData(mResponse.getPairList());
                            dbHelper.insertPairsListData(mResponse.getPairList());
                        }
                        if (mResponse.getVideosList() != null && mResponse.getVideosList().size() > 0) {
                            dbHelper.deleteVideoData(mResponse.getVideosList());
                            dbHelper.insertVideoListData(mResponse.getVideosList());
                        }
                        if (mResponse.getMcqTestList() != null && mResponse.getMcqTestList().size() > 0) {
                            dbHelper.deleteMcqTestData(mResponse.getMcqTestList());
                            dbHelper.insertMcqTestListData(mResponse.getMcqTestList());

                        }
                        if (mResponse.getQuestionBankList() != null && mResponse.getQuestionBankList().size() > 0) {
                            dbHelper.deleteGeneralQuestionData(mResponse.getQuestionBankList());
                            dbHelper.insertGeneralQuesData(mResponse.getQuestionBankList());
                        }
                    }
                } catch (Exception ex) {
                    // Parse and database errors are only printed. Lists handled before the failing
                    // step stay written, and later lists are skipped.
                    ex.printStackTrace();
                }
            }
        });

    }
}
