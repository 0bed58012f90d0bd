/*
 * Shows the user's flashcard bookmarks, requested with type "FQ", in a searchable list whose rows
 * flip between question and answer on tap, and lets each row remove its bookmark. initView
 * attaches the search listener and starts the load, and the load callback swaps in the server
 * list, drops the cached filter and attaches the adapter. The outer listFlashBookmarks field is
 * the shared state: the adapter renders it, each search overwrites it with the matches, and
 * removal indexes into it before reloading from the server.
 */
package com.ellalix.learner.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellalix.learner.R;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.GeneralModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class FlashBookmarksFragment extends BaseFragment {
    /**
     * The list currently on screen, replaced by each server load and by each filter result, so
     * after a search it holds only the matches.
     */
    List<GeneralModel> listFlashBookmarks;
    List<GeneralModel> filter_list;
    BookmarksAdapter bookmarksAdapter;

    @BindView(R.id.edt_search)
    EditText edt_search;

    @BindView(R.id.recyclerFlashBookmarks)
    RecyclerView recyclerFlashBookmarks;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_flashcard_bookmarks, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void initView() {
        recyclerFlashBookmarks.setLayoutManager(new LinearLayoutManager(frag_context));
        // The adapter is attached to the RecyclerView only once a load returns items, so
        // getItemCount never runs while listFlashBookmarks is still null.
        bookmarksAdapter = new BookmarksAdapter();

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The list check skips searches typed before the first load finishes. Each
                // keystroke refilters the filter's full snapshot, not the previous result.
                if (bookmarksAdapter != null && listFlashBookmarks != null)
                    bookmarksAdapter.getFilter().filter(charSequence + "");
            }

            @Override
            public void afterTextChanged(Editable string) {


            }
        });
        getFlashBookmarks();
    }

    /**
     * Fetches bookmarks for the stored user id. A successful status replaces the whole list, which
     * also discards any search result on screen.
     */
    public void getFlashBookmarks() {
        RequestParams requestparam = new RequestParams();
        requestparam.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
        requestparam.put("type", "FQ");
        WebApiHelper.callPostApi(frag_context, Constants.GET_BOOKMARK_CONTENT_API, requestparam, false, new CallBack() {
            @Override
            public void onResponse(String result) {
                ResponseModel responseModel = new Gson().fromJson(result, ResponseModel.class);
                if (responseModel.isStatus()) {
                    listFlashBookmarks = new ArrayList<>();
                    listFlashBookmarks = responseModel.getOther_bookmarked_list();
                    // Dropping the filter makes the next search build a new CustomFilter whose
                    // snapshot comes from the list just loaded; the old filter would still search
                    // the previous list.
                    bookmarksAdapter.filter = null;
                    if (listFlashBookmarks.size() > 0)
                        recyclerFlashBookmarks.setAdapter(bookmarksAdapter);
                    else
                        bookmarksAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onBack() {

    }

    /**
     * The position is the bind-time index into listFlashBookmarks, which may be a filtered subset;
     * the adapter reads the same list, so the index picks the tapped row. The question id is sent
     * as mark_id along with the chapter and subject ids.
     */
    private void removeBookmarkAPI(int position) {
        GeneralModel model = listFlashBookmarks.get(position);
        RequestParams params = new RequestParams();
        params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
        params.put("chapter_id", model.getChapterId());
        params.put("subject_id", model.getSubjectId());
        params.put("mark_id", model.getQuestionId());
        params.put("type", "FQ");
        WebApiHelper.callPostApi(frag_context, Constants.ADD_BOOKMARK_CONTENT_API, params, true, new CallBack() {
            @Override
            public void onResponse(String result) {
                ResponseModel response = null;
                // Success reloads the whole list from the server instead of removing the row
                // locally. A parse failure is only printed, and the list stays unchanged.
                try {
                    response = new Gson().fromJson(result, ResponseModel.class);
                    if (response.isStatus()) {
                        showToast(2, response.getMessage());
                        getFlashBookmarks();
                    } else {
                        showToast(1, response.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    class CustomFilter extends Filter {
        CustomFilter filter;
        /**
         * Taken from the outer list when the filter is constructed, that is, on the first
         * getFilter call after a load. This kept reference lets a later, broader search widen the
         * results again after a narrower one has replaced listFlashBookmarks.
         */
        List<GeneralModel> filterList = listFlashBookmarks;

        /**
         * The argument is not stored; the snapshot comes from the field initializer above.
         */
        public CustomFilter(List<GeneralModel> filterList) {

        }

        /**
         * Runs off the main thread, per Filter's contract. Matching is a case-insensitive
         * substring test: "cell" becomes "CELL" and matches the title "Cell wall" through "CELL
         * WALL". A null or empty query returns the whole snapshot.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            //CHECK CONSTRAINT VALIDITY
            if (constraint != null && constraint.length() > 0) {
                //CHANGE TO UPPER
                constraint = constraint.toString().toUpperCase();
                //STORE THE MATCHING BOOKMARKS
                ArrayList<GeneralModel> filteredPlayers = new ArrayList<>();

                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getQuestionTitle().toUpperCase().contains(constraint)) {
                        filteredPlayers.add(filterList.get(i));
                    }
                }
                results.count = filteredPlayers.size();
                results.values = filteredPlayers;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread. Zero matches install a fresh empty list so no rows show;
            // otherwise the result list itself becomes the displayed list.
            if (results != null && results.count > 0) {
                listFlashBookmarks = (ArrayList<GeneralModel>) results.values;
                bookmarksAdapter.notifyDataSetChanged();
            } else {
                listFlashBookmarks = new ArrayList<>();
                bookmarksAdapter.notifyDataSetChanged();
            }
        }
    }

    class BookmarksAdapter extends RecyclerView.Adapter<BookmarksAdapter.ItemViewHolder> implements Filterable {
        CustomFilter filter;
        List<GeneralModel> filterList;
        /**
         * Shared by every row. Each click recomputes it from that row's view visibility before
         * using it, so its value between clicks means nothing.
         */
        boolean flag = true;

        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View listItem = getLayoutInflater().inflate(R.layout.row_flash_card_item, parent, false);
            ItemViewHolder viewHolder = new ItemViewHolder(listItem);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
            final GeneralModel model = listFlashBookmarks.get(position);
            holder.txtCardTitle.setText((position + 1) + ". " + Html.fromHtml(model.getCardTitle()));
            holder.txtChapterName.setText(Html.fromHtml(model.getChapterTitle()));
            holder.quickQuestion.setText(Html.fromHtml(model.getQuestionTitle()));
            // Binding resets the row to its question side, since a recycled holder may still show
            // another item's answer.
            holder.question.setVisibility(View.VISIBLE);
            holder.answer.setVisibility(View.GONE);
            // The background cycles through four colors by question id: id 7 leaves remainder 3
            // and gets stop_status, and id 8 leaves 0 and gets ringani. A negative id leaves a
            // negative remainder that matches no branch, so no color is set.
            if (model.getQuestionId() % 4 == 3) {
                holder.layout_main.setBackgroundColor(getResources().getColor(R.color.stop_status));
            } else if (model.getQuestionId() % 4 == 2) {
                holder.layout_main.setBackgroundColor(getResources().getColor(R.color.pie_two));
            } else if (model.getQuestionId() % 4 == 1) {
                holder.layout_main.setBackgroundColor(getResources().getColor(R.color.running_status));
            } else if (model.getQuestionId() % 4 == 0) {
                holder.layout_main.setBackgroundColor(getResources().getColor(R.color.ringani));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The side to show is read from the views, not from remembered state: question
                    // shown with answer hidden flips to the answer, and any other combination
                    // flips back.
                    if (holder.question.getVisibility() == View.VISIBLE && holder.answer.getVisibility() == View.GONE) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                    if (flag) {
                        holder.question.setVisibility(View.GONE);
                        holder.answer.setVisibility(View.VISIBLE);
                        holder.quickQuestion.setText(Html.fromHtml(model.getQuestionAnswer()));
                        flag = false;
                    } else {
                        holder.question.setVisibility(View.VISIBLE);
                        holder.answer.setVisibility(View.GONE);
                        holder.quickQuestion.setText(Html.fromHtml(model.getQuestionTitle()));
                        flag = true;
                    }
                }
            });

            holder.removeBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time; the notify calls after filtering or
                    // reloading rebind the rows and refresh it.
                    removeBookmarkAPI(position);
                }
            });

        }


        @Override
        public int getItemCount() {
            return listFlashBookmarks.size();
        }

        @Override
        public Filter getFilter() {
            // Created on first use and reused until the list is reloaded from the server.
            if (filter == null) {
                filter = new CustomFilter(filterList);
            }
            return filter;
        }

        /**
         * ButterKnife.bind in the constructor fills these fields through the generated
         * ItemViewHolder_ViewBinding class, which throws if the row layout lacks any of them.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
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
            @BindView(R.id.removeBookmark)
            TextView removeBookmark;
            @BindView(R.id.layout_main)
            LinearLayout layout_main;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
