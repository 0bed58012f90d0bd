/*
 * Lets a teacher choose chapters of the subject held in a CustomModel before a paper is generated.
 * When online and a CustomModel is present, initView posts the subject id for the chapter list,
 * and the response feeds list_chapter and a ChapterAdapter whose taps flip each ChapterModel's
 * is_select flag. onNextClick stores the selected ids comma-joined in the CustomModel and opens
 * DynamicFormFragment for a random paper or ManualPaperFragment otherwise, passing the same
 * CustomModel on. A response marked unauthorised logs the user out.
 */
package com.ellalix.learner.fragments.teacher.generate_paper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.CustomModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class ChapterSelectionsFragment extends BaseFragment {

    @BindView(R.id.rec_chapters)
    RecyclerView rec_chapters;
    @BindView(R.id.btn_next)
    Button btn_next;
    /**
     * Set only by the one-argument constructor; when it is null no chapters are requested and Next
     * does nothing.
     */
    CustomModel customModel;
    /**
     * Shared with ChapterAdapter and null until a successful response arrives.
     */
    List<ChapterModel> list_chapter;
    ChapterAdapter chapterAdapter;
    /**
     * Rebuilt from scratch on every Next tap.
     */
    String chapters_ids = "";

    public ChapterSelectionsFragment() {

    }

    public ChapterSelectionsFragment(CustomModel customModel) {
        this.customModel = customModel;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_chapter_selection, container, false);
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    @Override
    public void initView() {
        rec_chapters.setLayoutManager(new LinearLayoutManager(frag_context));
        // When offline or without a CustomModel no request is made, so list_chapter stays null and
        // onNextClick returns without doing anything.
        if (Constants.isOnlineWithoutMsg(getActivity())) {
            if (customModel != null) {
                RequestParams params = new RequestParams();
                params.put("subject_id", customModel.getSubjectId());
                WebApiHelper.callPostApi(frag_context, Constants.GET_CHAPTER_LIST_API, params, true, new CallBack() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            ResponseModel model = new Gson().fromJson(response, ResponseModel.class);
                            if (model.isStatus()) {
                                list_chapter = model.getChapterlist();
                                // An empty list hides both the list and Next, and this screen has
                                // no separate no-data panel.
                                if (list_chapter.size() > 0) {
                                    rec_chapters.setVisibility(View.VISIBLE);
                                    btn_next.setVisibility(View.VISIBLE);
                                    chapterAdapter = new ChapterAdapter();
                                    rec_chapters.setAdapter(chapterAdapter);
                                } else {
                                    rec_chapters.setVisibility(View.GONE);
                                    btn_next.setVisibility(View.GONE);
                                }
                            } else {
                                // An error code equal to Constants.UNAUTHORISED logs the user out,
                                // while any other failure shows the server message.
                                if (model.getError() == Constants.UNAUTHORISED) {
                                    logout();
                                } else {
                                    showToast(1, model.getMessage());
                                }
                            }
                        } catch (Exception e) {
                            // Parse errors are only printed, and the views keep their earlier
                            // state.
                            e.printStackTrace();
                        }
                    }
                });
            }

        }
    }

    /**
     * Overrides the BaseFragment hook and is also bound to linearBack, so both routes pop one
     * back-stack entry.
     */
    @Override
    @OnClick(R.id.linearBack)
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }

    @OnClick(R.id.btn_next)
    public void onNextClick() {
        if (list_chapter != null && list_chapter.size() > 0) {
            chapters_ids = "";
            // Example: with ids 2 and 5 ticked the loop builds "2,5,", and the trim below stores
            // "2,5".
            for (int i = 0; i < list_chapter.size(); i++) {
                if (list_chapter.get(i).is_select) {
                    chapters_ids = chapters_ids + list_chapter.get(i).getChapterId() + ",";
                }
            }
            // Empty means no row is ticked, because each selected id adds at least a comma.
            if (chapters_ids.isEmpty()) {
                showToast(1, "Please select chapter");
            } else {
                // Without a CustomModel nothing is stored or opened, even though the ids were
                // already built.
                if (customModel != null) {
                    customModel.setChapters_ids(chapters_ids.substring(0, chapters_ids.length() - 1));
                    // The generate type is compared case-insensitively, and any value other than
                    // "Random" opens manual paper selection.
                    if (customModel.getGenerateType().equalsIgnoreCase("Random")) {
                        loadFragmentFull(new DynamicFormFragment(customModel), "DynamicFormFragment");
                    } else {
                        loadFragmentFull(new ManualPaperFragment(customModel), "ManualPaperFragment");
                    }
                }
            }
        }
    }

    public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterHolder> {

        @Override
        public ChapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.row_chapter, parent, false);
            return new ChapterHolder(v);
        }

        @Override
        public void onBindViewHolder(ChapterHolder holder, int position) {
            ChapterModel chapterModel = list_chapter.get(position);
            // The title is set as plain text, so markup in it is shown as written.
            holder.txtChapterName.setText(chapterModel.getChapterTitle());
            if (chapterModel.is_select) {
                holder.img_check.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the icon's space, so the row does not shift when it is toggled.
                holder.img_check.setVisibility(View.INVISIBLE);
            }
            holder.lin_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chapterModel.is_select) {
                        chapterModel.is_select = false;
                    } else {
                        chapterModel.is_select = true;
                    }
                    // Redraws only this row from the flipped flag.
                    notifyItemChanged(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The adapter is created only after list_chapter has been set from a response.
            return list_chapter.size();
        }

        public class ChapterHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtChapterName)
            TextView txtChapterName;
            @BindView(R.id.img_check)
            ImageView img_check;
            @BindView(R.id.lin_row)
            LinearLayout lin_row;

            public ChapterHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
