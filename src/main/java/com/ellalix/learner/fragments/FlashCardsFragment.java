/*
 * Shows a subject's flash cards filtered by chapter. A spinner lists a placeholder plus the
 * subject's chapters, and each selection posts the chapter and subject ids to the flash-card
 * endpoint. The reply fills a header card with the last card, and a RecyclerView lists the rest.
 * The adapter reads the shared flashCardQuestionList field at bind time, so getFlashCardsAPI must
 * replace that list before reattaching the adapter. Tapping the header or a row opens
 * FlashCardDetailsFragment with an index into the list Constants keeps.
 */
package com.ellalix.learner.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.FlashCardModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class FlashCardsFragment extends BaseFragment {

    @BindView(R.id.recyclerFlashCards)
    RecyclerView recyclerFlashCards;
    @BindView(R.id.txtCardTitle)
    TextView txtCardTitle;
    @BindView(R.id.txtChapterName)
    TextView txtChapterName;
    @BindView(R.id.quickQuestion)
    TextView quickQuestion;
    @BindView(R.id.linearMain)
    LinearLayout linearMain;
    @BindView(R.id.lin_no_data)
    LinearLayout lin_no_data;
    @BindView(R.id.txtSubjectName)
    TextView txtSubjectName;
    @BindView(R.id.spnrChapter)
    Spinner spnrChapter;
    @BindView(R.id.cardMain)
    CardView cardMain;
    FlashAdpater flashAdpater;
    /**
     * Shared state: getFlashCardsAPI replaces this list and FlashAdpater reads it for both the row
     * count and each row's data.
     */
    List<FlashCardModel> flashCardQuestionList;
    /**
     * The subject whose chapters fill the spinner and whose id goes with every request; it stays
     * null when the no-argument constructor is used.
     */
    SubjectModel model;
    List<ChapterModel> chapterList;
    SpinnerChapter spinnerChapter;

    public FlashCardsFragment() {
        // Used by the framework when recreating the fragment; the subject is not restored.
    }

    /**
     * Supplies the subject; initView depends on it to build the spinner and start requests.
     */
    public FlashCardsFragment(SubjectModel model) {
        this.model = model;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flash_cards, container, false);
        // The views must be bound before initView, which dereferences them.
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
        // An empty list and the adapter are created even when model is null, so the adapter never
        // reads a null list once attached.
        flashCardQuestionList = new ArrayList<>();
        flashAdpater = new FlashAdpater();
        recyclerFlashCards.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Recreated without the subject; there is nothing to show.
        if (model == null) {
            return;
        }
        chapterList = new ArrayList<>();
        // Placeholder at index 0 with id "0"; the real chapters follow from index 1, so spinner
        // positions match chapterList indices one to one.
        ChapterModel model = new ChapterModel();
        model.setChapterId("0");
        model.setChapterTitle("Select Chapter");
        chapterList.add(model);
        chapterList.addAll(this.model.getChapters_list());
        spinnerChapter = new SpinnerChapter(frag_context, R.layout.row_chapter_list, chapterList);
        spnrChapter.setAdapter(spinnerChapter);

        // The Spinner also reports its initial selection, so the placeholder's id "0" is sent once
        // when the screen first lays out; each later choice sends that chapter's id.
        spnrChapter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                String chapterId = "" + chapterList.get(position).getChapterId();
                getFlashCardsAPI(chapterId, FlashCardsFragment.this.model.getSubjectId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        linearMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the details at the last index of the stored list, which is the card shown
                // in the header; with 5 cards the index is 4.
                FlashCardDetailsFragment fragment = new FlashCardDetailsFragment(Constants.getFlashCardList(getActivity()).size() - 1, Constants.getFlashCardList(getActivity()));
                loadFragmentFull(fragment, "FlashCardDetailsFragment");
            }
        });
    }

    /**
     * Posts chapter_id and subject_id. On a reply whose status is true, it stores the cards
     * through Constants, shows the last one in the header card and lists the others. A reply with
     * status false leaves the screen unchanged and attaches no adapter.
     */
    void getFlashCardsAPI(String chapter_id, String subject_id) {
        RequestParams params = new RequestParams();
        params.put("chapter_id", chapter_id);
        params.put("subject_id", subject_id);
        WebApiHelper.callPostApi(getActivity(), Constants.GET_FLASH_CARDS_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                ResponseModel model = new Gson().fromJson(response, ResponseModel.class);
                if (model.isStatus()) {
                    Constants.setFlashCardList(getActivity(), model.getFlashcardQuestionDataList());
                    flashCardQuestionList = new ArrayList<>();
                    flashCardQuestionList = model.getFlashcardQuestionDataList();
                    // With n cards the header shows card n numbered n, for example 5 cards give
                    // "5. " followed by the fifth card's title.
                    if (flashCardQuestionList.size() > 0) {
                        txtSubjectName.setText(Html.fromHtml(flashCardQuestionList.get(flashCardQuestionList.size() - 1).getSubjectName()));
                        txtCardTitle.setText(Html.fromHtml(flashCardQuestionList.size() + ". " + flashCardQuestionList.get(flashCardQuestionList.size() - 1).getCardTitle()));
                        txtChapterName.setText(Html.fromHtml(flashCardQuestionList.get(flashCardQuestionList.size() - 1).getChapterTitle()));
                        quickQuestion.setText(Html.fromHtml(flashCardQuestionList.get(flashCardQuestionList.size() - 1).getQuestionTitle()));

                        // The background colour comes from questionId modulo 4: 7 gives 3
                        // (stop_status), 6 gives 2 (pie_two), 5 gives 1 (running_status) and 8
                        // gives 0 (ringani). A negative id gives a negative remainder in Java,
                        // matches no branch and keeps the previous colour.
                        if (flashCardQuestionList.get(flashCardQuestionList.size() - 1).getQuestionId() % 4 == 3) {
                            linearMain.setBackgroundColor(getResources().getColor(R.color.stop_status));
                        } else if (flashCardQuestionList.get(flashCardQuestionList.size() - 1).getQuestionId() % 4 == 2) {
                            linearMain.setBackgroundColor(getResources().getColor(R.color.pie_two));
                        } else if (flashCardQuestionList.get(flashCardQuestionList.size() - 1).getQuestionId() % 4 == 1) {
                            linearMain.setBackgroundColor(getResources().getColor(R.color.running_status));
                        } else if (flashCardQuestionList.get(flashCardQuestionList.size() - 1).getQuestionId() % 4 == 0) {
                            linearMain.setBackgroundColor(getResources().getColor(R.color.ringani));
                        }
                        // Removing the header card leaves cards 1 to n-1 for the list. Only the
                        // tail is removed, so row position i still matches index i in the response
                        // order that is passed to the details screen.
                        flashCardQuestionList.remove(flashCardQuestionList.size() - 1);
                        cardMain.setVisibility(View.VISIBLE);
                        lin_no_data.setVisibility(View.GONE);
                    } else {
                        cardMain.setVisibility(View.GONE);
                        lin_no_data.setVisibility(View.VISIBLE);
                    }
                    // Reattaching the adapter makes the RecyclerView rebind from the newly
                    // assigned list, which replaces the rows of an earlier chapter.
                    recyclerFlashCards.setAdapter(flashAdpater);

                }
            }
        });
    }

    /**
     * Renders flashCardQuestionList as card rows and keeps no data of its own.
     */
    class FlashAdpater extends RecyclerView.Adapter<FlashAdpater.ItemViewHolder> {

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = getLayoutInflater().inflate(R.layout.row_flash_card_list, viewGroup, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, final int i) {
            FlashCardModel model = flashCardQuestionList.get(i);
            // Row i is numbered i + 1, so after header card n the rows read 1 to n-1.
            itemViewHolder.txtCardTitle.setText((i + 1) + ". " + Html.fromHtml(model.getCardTitle()));
            itemViewHolder.txtChapterName.setText(Html.fromHtml(model.getChapterTitle()));
            itemViewHolder.quickQuestion.setText(Html.fromHtml(model.getQuestionTitle()));
            // Uses the same modulo-4 colour rule as the header, so a card gets the same colour in
            // either place.
            if (model.getQuestionId() % 4 == 3) {
                itemViewHolder.layout_main.setBackgroundColor(getResources().getColor(R.color.stop_status));
            } else if (model.getQuestionId() % 4 == 2) {
                itemViewHolder.layout_main.setBackgroundColor(getResources().getColor(R.color.pie_two));
            } else if (model.getQuestionId() % 4 == 1) {
                itemViewHolder.layout_main.setBackgroundColor(getResources().getColor(R.color.running_status));
            } else if (model.getQuestionId() % 4 == 0) {
                itemViewHolder.layout_main.setBackgroundColor(getResources().getColor(R.color.ringani));
            }
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The final i captures the position at bind time; it is used as an index into
                    // the list Constants returns.
                    loadFragmentFull(new FlashCardDetailsFragment(i, Constants.getFlashCardList(getActivity())), "FlashCardsFragment");
                }
            });
        }

        @Override
        public int getItemCount() {
            return flashCardQuestionList.size();
        }

        /**
         * Binding runs once for each inflated row, and the holder is then reused for other
         * positions.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtCardTitle)
            TextView txtCardTitle;
            @BindView(R.id.txtChapterName)
            TextView txtChapterName;
            @BindView(R.id.quickQuestion)
            TextView quickQuestion;
            @BindView(R.id.layout_main)
            LinearLayout layout_main;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Spinner adapter over chapterList. Both the closed and drop-down states use the same row
     * layout and show the position beside the title, so the placeholder shows 0 and the chapters
     * count from 1.
     */
    public class SpinnerChapter extends ArrayAdapter<ChapterModel> {
        private Context context;
        private List<ChapterModel> values = new ArrayList<>();

        public SpinnerChapter(Context context, int textViewResourceId,
                              List<ChapterModel> values) {
            super(context, textViewResourceId, values);
            this.context = context;
            this.values = values;
        }

        public int getCount() {
            return values.size();
        }

        /**
         * Item ids are plain positions; the selection listener reads the real chapter id from
         * chapterList instead.
         */
        public long getItemId(int position) {
            return position;
        }

        // This is for the "passive" state of the spinner
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored, so each call inflates a new row.
            LayoutInflater inflater = LayoutInflater.from(context);
            View rowView = inflater.inflate(R.layout.row_spinner_chapter_list, parent, false);
            TextView textView = rowView.findViewById(R.id.txt_chapter_name);
            TextView txtChapNo = rowView.findViewById(R.id.txt_chap_no);
            txtChapNo.setText("" + position);
            textView.setText(values.get(position).getChapterTitle());

            return rowView;
        }

        // And here is when the "chooser" is popped up
        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View rowView = inflater.inflate(R.layout.row_spinner_chapter_list, parent, false);
            TextView textView = rowView.findViewById(R.id.txt_chapter_name);
            TextView txtChapNo = rowView.findViewById(R.id.txt_chap_no);
            txtChapNo.setText("" + position);
            textView.setText(values.get(position).getChapterTitle());


            return rowView;
        }
    }

}
