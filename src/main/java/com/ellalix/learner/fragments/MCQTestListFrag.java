/*
 * Lists the MCQ tests of one chapter and opens the test the user picks. onCreateView binds the
 * views and returns early when no subject was given. Otherwise it passes the subject's purchase
 * flag to the host activity's bottom ad and calls initView. initView loads tests from the server
 * when online, or from the local database when offline, into list_test, and then attaches a fresh
 * adapter that reads that field on every bind. Tapping a locked row opens the purchase prompt. An
 * unlocked row with questions opens McqFragment for that test id, and one with zero questions
 * shows a toast.
 */
package com.ellalix.learner.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.dbhelper.DbHelper;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.TestListModel;
import com.ellalix.learner.model.TypeModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class MCQTestListFrag extends BaseFragment {

  /**
   * Null until the first load finishes; each load replaces it and then attaches a new adapter, so
   * no adapter ever reads it while it is null.
   */
  List<TestListModel> list_test;
  @BindView(R.id.rec_testlist)
  RecyclerView rec_testlist;
  @BindView(R.id.lin_nodata)
  LinearLayout lin_nodata;
  DbHelper dbHelper;
  /**
   * Supplies the chapter id for both the API request and the offline database query, so it must be
   * non-null once initView runs.
   */
  ChapterModel chapterModel;
  SubjectModel subjectModel;
  TypeModel typeModel;

  /**
   * Leaves every model null, so onCreateView shows the bare layout without loading anything.
   */
  public MCQTestListFrag() {}

  public MCQTestListFrag(ChapterModel chapterModel, SubjectModel subjectModel) {
    this.chapterModel = chapterModel;
    this.subjectModel = subjectModel;
  }

  public MCQTestListFrag(
      ChapterModel chapterModel, SubjectModel subjectModel, TypeModel typeModel) {
    this.chapterModel = chapterModel;
    this.subjectModel = subjectModel;
    this.typeModel = typeModel;
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = LayoutInflater.from(getActivity()).inflate(R.layout.mcqtest_list_fragment, container, false);
    // Must run before initView, which uses rec_testlist and lin_nodata.
    ButterKnife.bind(this, view);
    // Recreated without the subject; there is nothing to show.
    if (subjectModel == null) {
      return view;
    }
    ((HomeActivity) frag_context).showBottomAd(subjectModel.isAnypurchase());
    initView();
    return view;
  }

  @OnClick(R.id.img_back)
  @Override
  public void onBack() {
    getParentFragmentManager().popBackStack();
  }

  @Override
  public void initView() {
    dbHelper = new DbHelper(frag_context);
    // The layout manager is set once here; each load only swaps the adapter.
    rec_testlist.setLayoutManager(new LinearLayoutManager(getActivity()));
    // The offline branch below reads the database synchronously, while the online branch fills the
    // list later from the network callback.
    if (Constants.isOnlineWithoutMsg(getActivity())) {
      getChapterTestListApi();
    } else {
      list_test = dbHelper.getMcqTestListData(chapterModel.getChapterId());
      rec_testlist.setAdapter(new ChaptertestListAdapter());
      // An empty list still gets an adapter, but the no-data panel replaces the list.
      if (list_test.size() > 0) {
        lin_nodata.setVisibility(View.GONE);
        rec_testlist.setVisibility(View.VISIBLE);
      } else {
        lin_nodata.setVisibility(View.VISIBLE);
        rec_testlist.setVisibility(View.GONE);
      }
    }
  }

  private void getChapterTestListApi() {
    RequestParams requestParams = new RequestParams();
    // The chapter id is the only request parameter.
    requestParams.put("chapter_id", chapterModel.getChapterId());

    WebApiHelper.callPostApi(frag_context,
        Constants.GET_CHAPTER_TESTS_API,
        requestParams,
        true,
        new CallBack() {
          @Override
          public void onResponse(String response) {
            try {
              Gson gson = new Gson();
              // Every outcome is decided from the parsed status. Success shows the list, an
              // UNAUTHORISED error code logs out, and any other failure shows the server message
              // without changing the visible panels.
              ResponseModel model = gson.fromJson(response, ResponseModel.class);
              if (model.isStatus()) {
                list_test = model.getChapter_mcq_test_list();
                rec_testlist.setAdapter(new ChaptertestListAdapter());
                // If the parsed list were null, this call would throw into the catch below, which
                // shows the no-data panel.
                if (list_test.size() > 0) {
                  lin_nodata.setVisibility(View.GONE);
                  rec_testlist.setVisibility(View.VISIBLE);
                } else {
                  lin_nodata.setVisibility(View.VISIBLE);
                  rec_testlist.setVisibility(View.GONE);
                }
              } else if (model.getError() == Constants.UNAUTHORISED) {
                logout();
              } else {
                showToast(1, model.getMessage());
              }
            } catch (Exception e) {
              e.printStackTrace();
              lin_nodata.setVisibility(View.VISIBLE);
              rec_testlist.setVisibility(View.GONE);
            }
          }
        });
  }

  /**
   * Hands the current subject to the activity's purchase screen.
   */
  private void showPurchaseAlert() {
    ((HomeActivity) getActivity()).showPurchase(subjectModel);
  }

  /**
   * Inner rather than static so it can read the fragment's list_test, models and helper methods
   * directly.
   */
  class ChaptertestListAdapter
      extends RecyclerView.Adapter<ChaptertestListAdapter.ChapterTestViewHolder> {

    @NonNull
    @Override
    public ChapterTestViewHolder onCreateViewHolder(
        @NonNull ViewGroup parent, int viewType) {
      View view =
          LayoutInflater.from(getActivity())
              .inflate(R.layout.testlist_item_design,
                  parent,
                  false);
      return new ChapterTestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
        @NonNull ChapterTestViewHolder holder, int position) {
      holder.txt_testname.setText(list_test.get(position).getMcqTestTitle());
      // Shows the question count followed by the localized word, for example "20" plus the mcq
      // string.
      holder.txt_total_question.setText(list_test.get(position).getTestTotalMcq() + " " + getString(
          R.string.mcq));
      // Html.fromHtml turns the HTML detail into styled text; toString drops the markup and trim
      // removes surrounding whitespace.
      holder.txt_description.setText(
          Html.fromHtml(list_test.get(position).getMcqTestDetail()).toString().trim());
      // Row colours repeat through the palette. With a five-colour array, position 7 gets index 7
      // % 5 = 2.
      holder.lin_row.setBackgroundColor(
          Constants.getSoftColors[position % Constants.getSoftColors.length]);
      // An isLock value of 0 shows the lock icon; any other value hides it.
      if (list_test.get(position).getIsLock() == 0) {
        holder.img_lock.setVisibility(View.VISIBLE);
      } else {
        holder.img_lock.setVisibility(View.GONE);
      }

      // A new listener is set on each bind, and it captures the position from this bind.
      holder.lin_row.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Lock state is read again at click time, so the same 0 rule decides whether to show the
          // purchase prompt.
          if (list_test.get(position).getIsLock() == 0) {
            showPurchaseAlert();
          } else {
            // A test with zero questions is not opened.
            if (list_test.get(position).getTestTotalMcq() != 0) {
              ((HomeActivity) getActivity()).callEvent(
                  Constants.EVENT_30_MCQ_QUESTION_CLICKED, "HomeActivity");
              // The analytics event is sent first, then the test id is passed as a string along
              // with the chapter and subject.
              loadFragmentFull(new McqFragment(
                      chapterModel,
                      subjectModel,
                      String.valueOf(
                          list_test.get(position).getMcqTestId())),
                  "McqFragment");
            } else {
              showToast(1, getString(R.string.no_mcq_question));
            }
          }
        }
      });
    }

    @Override
    public int getItemCount() {
      // Safe to read because the adapter is attached only after list_test has been assigned.
      return list_test.size();
    }

    public class ChapterTestViewHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.txt_testname)
      TextView txt_testname;

      @BindView(R.id.txt_total_question)
      TextView txt_total_question;

      @BindView(R.id.txt_description)
      TextView txt_description;

      @BindView(R.id.img_lock)
      ImageView img_lock;

      @BindView(R.id.lin_row)
      LinearLayout lin_row;

      public ChapterTestViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills the holder's annotated fields from the row view.
        ButterKnife.bind(this, itemView);
      }
    }
  }
}
