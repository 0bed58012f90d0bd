/*
 * Shows the teacher's papers fetched from the server and lets each one be opened as a plain paper
 * or a paper with answers. onCreateView binds the views and calls initView, which requests the
 * list only when the device is online. The response replaces list_papers and installs a fresh
 * PaperAdapter, which reads that shared field for every row. Tapping a row's more area opens a
 * dialog, and the choice made there posts the paper id and a type string. A returned URL opens in
 * a web view while the list reloads without a progress indicator.
 */
package com.ellalix.learner.fragments.teacher.generate_paper;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.fragments.teacher.WebViewFragment;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.GeneratedPaperModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class MyGeneratedPaperFragment extends BaseFragment {
    @BindView(R.id.rec_papers)
    RecyclerView rec_papers;
    /**
     * The response callback and PaperAdapter share this field. The adapter reads the field on
     * every call instead of keeping its own copy, so reassigning it changes what an installed
     * adapter sees.
     */
    List<GeneratedPaperModel> list_papers;
    private PaperAdapter paperAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_my_generated_paper, container, false);
        // Binding must happen before initView, because initView uses rec_papers.
        ButterKnife.bind(this, rootView);

        initView();

        return rootView;
    }

    @Override
    public void initView() {
        rec_papers.setLayoutManager(new LinearLayoutManager(frag_context));

        // The list starts empty so it exists even when offline and no request is made.
        list_papers=new ArrayList<>();

        // When offline, nothing is fetched and the recycler is left without an adapter.
        if (Constants.isOnline(frag_context)) {
            getMyPaperApi(true);
        }
    }

    @Override
    @OnClick(R.id.linearBack)
    public void onBack() {
        // Goes back by popping this fragment's entry from the parent manager's back stack.
        getParentFragmentManager().popBackStack();
    }

    /**
     * isProgress is passed straight to the helper. The first load passes true, and the reload
     * after opening a paper passes false.
     */
    void getMyPaperApi(boolean isProgress) {
        WebApiHelper.callGetApi(frag_context, Constants.GET_MY_GENERATED_PAPER_API, isProgress, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    // A parse failure here, or a null list reaching size(), is caught below and
                    // only printed.
                    ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);

                    if (responseModel.isStatus()) {

                        list_papers=responseModel.getMyPaperList();

                        // A non-empty list gets a new adapter and a visible recycler. An empty
                        // list only hides the recycler.
                        if (list_papers.size()>0){
                            rec_papers.setVisibility(View.VISIBLE);
                            paperAdapter=new PaperAdapter();
                            rec_papers.setAdapter(paperAdapter);
                        }
                        else {
                            rec_papers.setVisibility(View.GONE);
                        }

                    } else {
                        // When the status is false, the server's message is shown as a toast.
                        showToast(1, responseModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * This is an inner, non-static class, so it reads list_papers and frag_context directly from
     * the enclosing fragment.
     */
    class PaperAdapter extends RecyclerView.Adapter<PaperAdapter.PaperHolder> {

        @NonNull
        @Override
        public PaperHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(frag_context).inflate(R.layout.row_paper_download, parent, false);

            return new PaperHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PaperHolder holder, int position) {
            // position indexes the shared list, so that list must match the item count the adapter
            // last reported.
            final GeneratedPaperModel paperModel = list_papers.get(position);

            // Title, date and standard each fall back to "-" when null or empty. This way a
            // recycled row never keeps a previous paper's text.
            if (paperModel.getPaperTitle()!=null&&!paperModel.getPaperTitle().isEmpty()){
                holder.txt_paper_name.setText(paperModel.getPaperTitle());
            }else {
                holder.txt_paper_name.setText("-");
            }

            if (paperModel.getGenerateDate()!=null&&!paperModel.getGenerateDate().isEmpty()){
                // The raw date string is reformatted by Constants.dateFormate before it is
                // displayed.
                holder.txt_date.setText(Constants.dateFormate(paperModel.getGenerateDate()));
            }else {
                holder.txt_date.setText("-");
            }

            // The counter is 1-based: position 0 shows "1" and position 4 shows "5".
            holder.txt_counter.setText(""+(position+1));

            if (paperModel.getStdName()!=null&&!paperModel.getStdName().isEmpty()){
                holder.txt_standard.setText(paperModel.getStdName());
            }else {
                holder.txt_standard.setText("-");
            }

            // The listener captures this row's model, so the dialog receives the id of the paper
            // bound to the row at that moment.
            holder.lin_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   showViewPaperDialog(paperModel.getPaperId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return list_papers.size();
        }

        public class PaperHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_paper_name)
            TextView txt_paper_name;
            @BindView(R.id.img_download)
            ImageView img_download;
            @BindView(R.id.txt_date)
            TextView txt_date;
            @BindView(R.id.txt_counter)
            TextView txt_counter;
            @BindView(R.id.txt_standard)
            TextView txt_standard;
            @BindView(R.id.lin_row)
            LinearLayout lin_row;
            @BindView(R.id.lin_more)
            LinearLayout lin_more;

            public PaperHolder(@NonNull View itemView) {
                super(itemView);

                // Binding in the constructor means each holder has its views before its first
                // onBindViewHolder call.
                ButterKnife.bind(this,itemView);
            }
        }
    }

    /**
     * Builds a dialog offering two download choices for paper_id. Back presses and outside touches
     * do not cancel it, so it closes only through one of its three options.
     */
    public  void showViewPaperDialog(final long paper_id) {

        final Dialog dialog = new Dialog(frag_context);
        dialog.setContentView(R.layout.dialog_paper_type);

        TextView view=dialog.findViewById(R.id.txt_title);
        final LinearLayout linQuestionPaper = dialog.findViewById(R.id.lin_question_paper);
        final LinearLayout linPaperWithAnswer = dialog.findViewById(R.id.lin_paper_with_answer);
        final LinearLayout linClose = dialog.findViewById(R.id.lin_close);
        final ImageView img_paper_select = dialog.findViewById(R.id.img_paper_select);
        final ImageView img_paper_with_answer = dialog.findViewById(R.id.img_paper_with_answer);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        view.setText(getString(R.string.download_paper));

        linQuestionPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_paper_select.setVisibility(View.VISIBLE);
                img_paper_with_answer.setVisibility(View.GONE);

                dialog.dismiss();

                // The type string sent to the server is "original" for this option and "answer"
                // for the other one. paper_id is the same for both.
                generateInlineAnswerPaperApi("original",paper_id);
            }
        });

        linPaperWithAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_paper_select.setVisibility(View.GONE);
                img_paper_with_answer.setVisibility(View.VISIBLE);

                dialog.dismiss();

                generateInlineAnswerPaperApi("answer",paper_id);
            }
        });

        linClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Clears the default window background so that only the layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);

        dialog.show();
    }

    /**
     * Posts paper_id and the type string, asking the helper to show progress during the call.
     */
    void generateInlineAnswerPaperApi(String get_type,long paper_id) {

        RequestParams params = new RequestParams();
        params.put("paper_id", paper_id);
        params.put("type", get_type);

        WebApiHelper.callPostApi(frag_context, Constants.GENERATE_INLINE_ANSER_PAPER_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);

                    if (responseModel.isStatus()) {

                        // A successful response without a URL does nothing further.
                        if (responseModel.getPaperUrl() != null && !responseModel.getPaperUrl().isEmpty()) {

                            // The list is reloaded with isProgress false, so it refreshes behind
                            // the web view as it opens.
                            getMyPaperApi(false);

                            // Every backslash is removed from the URL, so an escaped sequence such
                            // as \/ becomes /.
                            WebViewFragment webViewFragment = new WebViewFragment(responseModel.getPaperUrl().replace("\\",""));
                            loadFragmentFull(webViewFragment, "WebViewFragment");
                        }

                    } else {
                        showToast(1, responseModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
