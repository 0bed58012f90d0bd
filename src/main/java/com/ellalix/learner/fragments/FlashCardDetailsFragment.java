/*
 * Shows a list of flash cards as swipeable pages that open at a given index. The user can flip a
 * card between question and answer, toggle its bookmark through a web call, print a snapshot of
 * the card, or share it. The list and start index come only through the two-argument constructor.
 * onCreateView binds the views, then initView builds the adapter, moves to the index and keeps the
 * top bookmark icon in step with the page shown. listFlashCards is shared by the adapter and the
 * bookmark call, which changes a card's flag only after the server reports success. Print and
 * share both draw a card view into a bitmap through screenShot.
 */
package com.ellalix.learner.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.print.PrintHelper;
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
import com.ellalix.learner.model.FlashCardModel;
import com.ellalix.learner.model.ResponseModel;
import com.github.islamkhsh.CardSliderAdapter;
import com.github.islamkhsh.CardSliderViewPager;
import com.github.islamkhsh.viewpager2.ViewPager2;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class FlashCardDetailsFragment extends BaseFragment {

    @BindView(R.id.recyclerFlashCards)
    RecyclerView recyclerFlashCards;
    MovieAdapter moviewAdapter;
    LinearLayoutManager linearLayoutManager;

    @BindView(R.id.imgBookmark)
    ImageView imgBookmark;
    @BindView(R.id.imgDownload)
    ImageView imgDownload;
    @BindView(R.id.imgShare)
    ImageView imgShare;
    @BindView(R.id.viewPager)
    CardSliderViewPager viewPager;
    /**
     * Read by the adapter for every page; addBookmarkAPI changes the bookmark flag of its entries
     * in place.
     */
    List<FlashCardModel> listFlashCards;

    /**
     * Index of the page to open first; a different pos inside addBookmarkAPI is its parameter, not
     * this field.
     */
    int pos;

    public FlashCardDetailsFragment() {
        // Used by the framework when recreating the fragment; the cards are not restored.
    }

    /**
     * Stores the caller's list reference, so bookmark flags changed here are visible through the
     * caller's model objects.
     */
    public FlashCardDetailsFragment(int pos, List<FlashCardModel> listFlashCards) {
        this.pos = pos;
        this.listFlashCards = listFlashCards;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flash_card_details, container, false);

        // Binding must come before initView, which reads viewPager and imgBookmark.
        ButterKnife.bind(this, view);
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
        // Recreated without the cards; there is nothing to show.
        if (listFlashCards == null) {
            return;
        }
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        moviewAdapter = new MovieAdapter();
        viewPager.setAdapter(moviewAdapter);

        // The top icon below is chosen from the item the pager reports as current, not from pos
        // directly.
        viewPager.setCurrentItem(pos);
        if (listFlashCards.get(viewPager.getCurrentItem()).isBookmark()) {
            imgBookmark.setImageResource(R.drawable.ic_filled_bookmark);
        } else {
            imgBookmark.setImageResource(R.drawable.ic_bookmark);
        }
        // Repeats the same check on every page change, so the top icon follows swipes; it reads
        // the pager's current item rather than the callback argument.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (listFlashCards.get(viewPager.getCurrentItem()).isBookmark()) {
                    imgBookmark.setImageResource(R.drawable.ic_filled_bookmark);
                } else {
                    imgBookmark.setImageResource(R.drawable.ic_bookmark);
                }
            }
        });
    }

    @OnClick(R.id.imgBookmark)
    void onBookmarkClick() {
        // The top button always acts on the page currently shown.
        addBookmarkAPI(viewPager.getCurrentItem());
    }

    /**
     * Sends the user id from preferences with the card's chapter, subject and question ids under
     * type "FQ". The request has no add or remove flag; the reply handler decides the direction by
     * flipping the local flag. For example, if a card is not bookmarked and the reply has status
     * true, the flag becomes true, the top icon fills and toast 2 shows the message. A false
     * status leaves everything unchanged and shows toast 1. An unparsable reply is only logged.
     */
    private void addBookmarkAPI(final int pos) {
        FlashCardModel flashCardModel = listFlashCards.get(pos);
        RequestParams requestParams = new RequestParams();
        requestParams.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
        requestParams.put("chapter_id", flashCardModel.getChapterId());
        requestParams.put("subject_id", flashCardModel.getSubjectId());
        requestParams.put("mark_id", flashCardModel.getQuestionId());
        requestParams.put("type", "FQ");

        WebApiHelper.callPostApi(frag_context, Constants.ADD_BOOKMARK_CONTENT_API, requestParams, true, new CallBack() {
            @Override
            public void onResponse(String result) {
                try {
                    ResponseModel responseModel = new Gson().fromJson(result, ResponseModel.class);
                    if (responseModel.isStatus()) {
                        // The model changes only here, after success, so the local flag follows
                        // the server. The icon updated is the fragment's top icon, not the page's
                        // own icon.
                        if (listFlashCards.get(pos).isBookmark()) {
                            listFlashCards.get(pos).setBookmark(false);
                            imgBookmark.setImageResource(R.drawable.ic_bookmark);
                        } else {
                            listFlashCards.get(pos).setBookmark(true);
                            imgBookmark.setImageResource(R.drawable.ic_filled_bookmark);
                        }

                        showToast(2, responseModel.getMessage());
                    } else {
                        showToast(1, responseModel.getMessage());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Supplies one page per list entry; the count follows listFlashCards.size() at the time the
     * pager asks.
     */
    public class MovieAdapter extends CardSliderAdapter<MovieAdapter.MovieViewHolder> {
        /**
         * Recomputed from view visibility in the click handler before it is used, so its starting
         * value has no effect on flipping.
         */
        boolean flag;
        MovieViewHolder holderTemp;

        public MovieAdapter() {
            flag = true;
        }

        @Override
        public int getItemCount() {
            return listFlashCards.size();
        }

        /**
         * Holds the views of one page; ButterKnife fills the fields in the constructor from the
         * page's own layout.
         */
        public class MovieViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtCardTitle)
            TextView txtCardTitle;
            @BindView(R.id.txtChapterName)
            TextView txtChapterName;
            @BindView(R.id.quickQuestion)
            TextView quickQuestion;
            @BindView(R.id.question)
            TextView question;
            @BindView(R.id.answer)
            TextView answer;
            @BindView(R.id.layout_main)
            LinearLayout layout_main;
            @BindView(R.id.imgBookmark)
            ImageView imgBookmark;
            @BindView(R.id.imgDownload)
            ImageView imgDownload;
            @BindView(R.id.imgShare)
            ImageView imgShare;
            @BindView(R.id.cardMain)
            CardView cardMain;

            public MovieViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }

        @Override
        public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The page is inflated against the parent for layout params but not attached, because
            // the pager attaches holder views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewpager_flash_card, parent, false);
            return new MovieViewHolder(view);
        }

        @Override
        public void bindVH(final MovieViewHolder holder, final int position) {
            holderTemp = holder;
            final FlashCardModel flashCardModel = listFlashCards.get(position);
            holder.txtCardTitle.setText((position + 1) + ". " + Html.fromHtml(flashCardModel.getCardTitle()));
            holder.txtChapterName.setText(Html.fromHtml(flashCardModel.getChapterTitle()));

            holder.quickQuestion.setText(Html.fromHtml(flashCardModel.getQuestionTitle()));

            // The page icon shows the model flag at bind time.
            if (flashCardModel.isBookmark()) {
                holder.imgBookmark.setImageResource(R.drawable.ic_filled_bookmark);
            } else {
                holder.imgBookmark.setImageResource(R.drawable.ic_bookmark);
            }

            // card background colour cycles through four colours by question id
            if(flashCardModel.getQuestionId()%4==3){
                holder.layout_main.setBackgroundColor(getResources().getColor(R.color.stop_status));
            } else if(flashCardModel.getQuestionId()%4==2){
                holder.layout_main.setBackgroundColor(getResources().getColor(R.color.pie_two));
            }else if(flashCardModel.getQuestionId()%4==1){
                holder.layout_main.setBackgroundColor(getResources().getColor(R.color.running_status));
            } else if(flashCardModel.getQuestionId()%4==0){
                holder.layout_main.setBackgroundColor(getResources().getColor(R.color.ringani));
            }

            // tapping the card flips between question and answer
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The face is read from the views, not from stored state. Only "question
                    // visible and answer gone" turns to the answer and swaps quickQuestion to the
                    // answer text; any other combination returns to the question.
                    if (holder.question.getVisibility() == View.VISIBLE && holder.answer.getVisibility() == View.GONE) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                    if (flag) {
                        holder.question.setVisibility(View.GONE);
                        holder.answer.setVisibility(View.VISIBLE);
                        holder.quickQuestion.setText(Html.fromHtml(flashCardModel.getQuestionAnswer()));
                        flag = false;
                    } else {
                        holder.question.setVisibility(View.VISIBLE);
                        holder.answer.setVisibility(View.GONE);
                        holder.quickQuestion.setText(Html.fromHtml(flashCardModel.getQuestionTitle()));
                        flag = true;
                    }
                }
            });
            // The page icon flips at once, before the server replies. The model flag and top icon
            // change only when addBookmarkAPI gets a success.
            holder.imgBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (flashCardModel.isBookmark()) {
                        holder.imgBookmark.setImageResource(R.drawable.ic_bookmark);
                    } else {
                        holder.imgBookmark.setImageResource(R.drawable.ic_filled_bookmark);
                    }
                    // Uses the position captured at bind time, not the pager's current item.
                    addBookmarkAPI(position);
                }
            });
            holder.imgDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The print job is named after the pager's current card title plus a
                        // millisecond timestamp. It snapshots layout_main of this page, and
                        // failures are only logged.
                        PrintHelper printHelper = new PrintHelper(frag_context);
                        printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                        Bitmap icon = screenShot(holder.layout_main);
                        printHelper.printBitmap(listFlashCards.get(viewPager.getCurrentItem()).getCardTitle() + "_" + System.currentTimeMillis(), icon);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.imgShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // When Constants.isOnline reports offline, nothing happens and no message
                        // is shown.
                        if (Constants.isOnline(frag_context)) {
                            Bitmap iconvv = screenShot(holder.layout_main);
                            intentShare(iconvv);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        /**
         * Returns the card of the page shown. Before it is bound this throws, and the callers'
         * catch blocks absorb the exception.
         */
        View getCardView() {
            // The pager's first child is its internal RecyclerView. The holder is found by the
            // current adapter position, and the cast lets cardMain be read from it.
            return ((MovieViewHolder) ((RecyclerView) viewPager.getChildAt(0)).findViewHolderForAdapterPosition(viewPager.getCurrentItem())).cardMain;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }
    }

    /**
     * The bitmap takes the view's current laid-out size; a view with zero width or height makes
     * createBitmap throw, which the callers catch. Example: a 1080×600 view needs 1080 × 600 × 4 =
     * 2,592,000 bytes in ARGB_8888.
     */
    public Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Unlike the page's own print button, this one snapshots cardMain found through the adapter
     * rather than layout_main.
     */
    @OnClick(R.id.imgDownload)
    void onDownloadClick() {
        try {
            PrintHelper printHelper = new PrintHelper(frag_context);
            printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
            // Snapshots cardMain of the card shown through getCardView.
            Bitmap icon = screenShot(moviewAdapter.getCardView());
            printHelper.printBitmap(listFlashCards.get(viewPager.getCurrentItem()).getCardTitle() + "_" + System.currentTimeMillis(), icon);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.imgShare)
    void onShareClick() {
        try {
            if (Constants.isOnline(frag_context)) {
                Bitmap icon = screenShot(moviewAdapter.getCardView());
                intentShare(icon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void intentShare(Bitmap icon) {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Download our " + Html.fromHtml("<b>*" + getString(R.string.app_name) + "*</b>") + " App from below link and get all information of our school:" + "\n\nhttps://play.google.com/store/apps/details?id=" + getActivity().getPackageName());

        intent.putExtra(Intent.EXTRA_STREAM, Constants.getLocalBitmapUri(icon, getActivity()));
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
            showToast(1, getString(R.string.app_not_found));
        } else {
            startActivity(intent);
        }
    }
}
