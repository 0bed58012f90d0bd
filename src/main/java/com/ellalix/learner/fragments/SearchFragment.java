/*
 * Lets the user search subjects and chapters for their current standard and open a matching
 * subject. A query is sent from the keyboard's search action or from the search image. onSearch
 * reads the stored user record for the user and standard ids and posts them with the trimmed text.
 * parseData swaps searchList and refreshes the adapter, or logs out on an unauthorised code.
 * Tapping a row opens SubjectFragment for the matching subject, unless the result is marked coming
 * soon, in which case a toast is shown.
 */
package com.ellalix.learner.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.SearchModel;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment {

    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.rec_list)
    RecyclerView rec_list;
    @BindView(R.id.lin_nodata)
    LinearLayout lin_nodata;

    /**
     * Replaced wholesale by parseData; the adapter reads it directly on each bind and count.
     */
    List<SearchModel> searchList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search, container, false);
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
        rec_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rec_list.setAdapter(new SearchAdapter());
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed. Returning false for other actions leaves
                // them to the EditText's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.img_search)
    public void onSearch() {
        String text = edt_search.getText().toString().trim();
        // Whitespace-only text, e.g. "   " trimmed to "", or no connection returns silently,
        // leaving the keyboard open and earlier results shown.
        if (text.isEmpty() || !Constants.isOnline(getActivity())) {
            return;
        }
        Constants.hideKeyboard(getActivity());
        // The stored user_data JSON supplies the user and current standard ids sent with the
        // query.
        UserModel userModel = new Gson().fromJson(SecurePreferences.getStringPreference(getActivity(), "user_data"), UserModel.class);
        RequestParams params = new RequestParams();
        params.put("user_id", userModel.getUserId());
        params.put("standard_id", userModel.getCurrentStandardId());
        params.put("search", text);
        WebApiHelper.callPostApi(getActivity(), Constants.GET_SEARCH_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                parseData(response);
            }
        });
    }

    private void parseData(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.optBoolean("status")) {
                searchList = new Gson().fromJson(object.getJSONArray("search_result").toString(), new TypeToken<List<SearchModel>>() {}.getType());
            } else if (object.optInt("error") == Constants.UNAUTHORISED) {
                logout();
                return;
            } else {
                // Any other failed status clears the results, so the refresh below shows the empty
                // panel.
                searchList = new ArrayList<>();
            }
            rec_list.getAdapter().notifyDataSetChanged();
            lin_nodata.setVisibility(searchList.size() > 0 ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a search hit to a SubjectModel by matching its subject id against the cached
     * subject_list preference; the first match wins. If the cache, its list or a match is absent,
     * the search model is serialised to JSON and read back as a SubjectModel. In that case only
     * fields whose JSON names match carry over.
     */
    private SubjectModel getSubject(SearchModel model) {
        ResponseModel home = new Gson().fromJson(SecurePreferences.getStringPreference(getActivity(), "subject_list"), ResponseModel.class);
        if (home != null && home.getSubjectlist() != null) {
            for (SubjectModel subjectModel : home.getSubjectlist()) {
                if (model.getSubjectId().equals(subjectModel.getSubjectId())) {
                    return subjectModel;
                }
            }
        }
        return new Gson().fromJson(new Gson().toJson(model), SubjectModel.class);
    }

    class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

        @Override
        public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SearchViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.row_search, parent, false));
        }

        @Override
        public void onBindViewHolder(SearchViewHolder holder, int position) {
            final SearchModel model = searchList.get(position);
            holder.txt_subject_name.setText(model.getSubjectName() + " - " + model.getStdName());
            // Chapter titles are joined with a comma added only once the builder is non-empty;
            // e.g. "Cells" and "Atoms" give "Cells, Atoms".
            StringBuilder chapters = new StringBuilder();
            if (model.getChapters_list() != null) {
                for (ChapterModel chapterModel : model.getChapters_list()) {
                    chapters.append(chapters.length() > 0 ? ", " : "").append(chapterModel.getChapterTitle());
                }
            }
            // A null or empty chapter list yields blank text; markup inside titles is rendered by
            // Html.fromHtml.
            holder.txt_sub_chap.setText(Html.fromHtml(chapters.toString()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only a coming_soon value of 0 opens the subject; any other value shows the
                    // toast.
                    if (model.getComing_soon() == 0) {
                        loadFragmentFull(new SubjectFragment(getSubject(model)), "SubjectFragment");
                    } else {
                        showToast(2, getString(R.string.coming_soon_msg));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return searchList.size();
        }

        public class SearchViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_subject_name)
            TextView txt_subject_name;
            @BindView(R.id.txt_sub_chap)
            TextView txt_sub_chap;

            public SearchViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
