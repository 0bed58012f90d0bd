/*
 * Builds a tabbed bookmark screen from a comma-separated "tab_list" preference, with one pager
 * page per entry, and asks the chosen tab's fragment to load its bookmarks whenever a page is
 * selected. onCreateView binds the views and then calls getSubjectChapters to fill list_active.
 * Only after that does initView attach the pager adapter, because every adapter method indexes
 * list_active. The adapter stores each page fragment it creates or restores in the matching field,
 * so the page listener can reach it. Tapping the filter icon sends a bookmark-filter request, and
 * parseData turns a filter response into SubjectModel entries and opens BookMarkFilterFrag with
 * them.
 */
package com.ellalix.learner.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.dialogFragment.BookMarkFilterFrag;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.pagerFragment.GrammarBookmarkFrag;
import com.ellalix.learner.pagerFragment.LQuesBookmarkFrag;
import com.ellalix.learner.pagerFragment.MCQBookmarkFrag;
import com.ellalix.learner.pagerFragment.PairBookmarkFrag;
import com.ellalix.learner.pagerFragment.SQuesBookmarkFrag;
import com.ellalix.learner.pagerFragment.VideobookmarkFrag;
import com.ellalix.learner.pagerFragment.VoicebookmarkFrag;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyBookmarkFrag extends BaseFragment {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.img_filter)
    ImageView img_filter;


    /**
     * getItem and instantiateItem set these fields, and the page listener calls through them, so
     * each one should hold the live fragment for its tab key.
     */
    VideobookmarkFrag  videobookmarkFrag;
    SQuesBookmarkFrag sQuesBookmarkFrag;
    LQuesBookmarkFrag lQuesBookmarkFrag;
    PairBookmarkFrag pairBookmarkFrag;
    MCQBookmarkFrag mcqBookmarkFrag;
    GrammarBookmarkFrag grammarBookmarkFrag;
    VoicebookmarkFrag voicebookmarkFrag;
    /**
     * These are passed unchanged to the selected tab's load call on every page change. They start
     * empty or zero, and nothing in this class assigns them.
     */
    public String selected_chap_id = "";
    public String selected_subject_name = "";
    public String selected_chapter_name = "";
    public int selected_subject = 0;
    public int selected_chapter = 0;
    /**
     * Holds the tab keys in pager order: pager position i is entry i of this list, and the list
     * size is the page count.
     */
    List<String> list_active;
    List<SubjectModel> list_subject;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.mybookmark_frag, container, false);
        ButterKnife.bind(this, view);

        getSubjectChapters();

        return view;
    }


    /**
     * Splits the stored string on commas without trimming. "Video,MCQ" gives two tabs in that
     * order, but "Video, MCQ" gives the key " MCQ", which matches no branch and gets the default
     * page and title. This must run before initView, since the adapter reads list_active.
     */
    private void getSubjectChapters() {
        list_active = new ArrayList<>();
        String tab_list= SecurePreferences.getStringPreference(getActivity(),"tab_list");
        String words[]=tab_list.split(",");

        for(int i=0;i<words.length;i++){
            list_active.add(words[i]);
        }

        initView();
    }


    @Override
    public void initView() {
        // Linking the tabs first lets TabLayout rebuild its tabs from getPageTitle when the
        // adapter is set on the next line.
        tabs.setupWithViewPager(view_pager);
        view_pager.setAdapter(new MyBookmarkFrag.MyPagerAdapter(getChildFragmentManager()));
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Key comparisons ignore case, so "VoiceOver" here matches the "Voiceover" the
                // adapter uses. A "Book" key only logs, and any other unmatched key does nothing.
                if (list_active.get(i).equalsIgnoreCase("Video")) {
                    videobookmarkFrag.callapi(selected_chap_id, selected_subject_name, selected_chapter_name);
                }else if (list_active.get(i).equalsIgnoreCase("ShortQuestion")) {
                    sQuesBookmarkFrag.callApi(selected_chap_id, selected_subject_name, selected_chapter_name);
                }else if (list_active.get(i).equalsIgnoreCase("LongQuestion")) {
                    lQuesBookmarkFrag.callApi(selected_chap_id, selected_subject_name, selected_chapter_name);
                }else if (list_active.get(i).equalsIgnoreCase("MCQ")) {
                    mcqBookmarkFrag.callApi(selected_chap_id, selected_subject_name, selected_chapter_name);
                }else if (list_active.get(i).equalsIgnoreCase("VoiceOver")) {
                    voicebookmarkFrag.callApi(selected_chap_id, selected_subject_name, selected_chapter_name);
                }else if(list_active.get(i).equalsIgnoreCase("Pair")) {
                    pairBookmarkFrag.callApi(selected_chap_id, selected_subject_name, selected_chapter_name);
                }
                else if(list_active.get(i).equalsIgnoreCase("Grammar")) {
                    grammarBookmarkFrag.callApi(selected_chap_id, selected_subject_name, selected_chapter_name);
                }
                else if(list_active.get(i).equalsIgnoreCase("Book")) {
                    Log.d("Need to implement" ,"Show");
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    @OnClick(R.id.img_filter)
    public void onFilterClick() {
        callApi();
    }

    /**
     * Sends nothing when the device is offline. Otherwise it posts the stored user_id to the
     * filter endpoint with the stored access token, tagged with request code 202.
     */
    public void callApi() {
        if (Constants.isOnline(getActivity())) {
            WebApiHelper webApiHelper = new WebApiHelper(202, this, true);
            RequestParams param = new RequestParams();
            param.add("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            String api = Constants.BASE_URL + Constants.GET_BOOKMARK_FILTERS_API;
            webApiHelper.callPostApi(api, param, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }

    }

    /**
     * On status true, bookmark_filter_list must be present; Gson maps its array into SubjectModel
     * objects. callEvent is then invoked on the host, which must be a HomeActivity, and the filter
     * dialog opens only for a non-empty list. On status false, an "error" equal to
     * Constants.UNAUTHORISED logs the user out, and anything else shows "message" as a toast;
     * optInt gives 0 when "error" is absent. Malformed JSON, a missing status, or a host that is
     * not a HomeActivity throws, and the exception is only printed.
     */
    public void parseData(String result) {

        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getBoolean("status")) {
                JSONArray array = jsonObject.getJSONArray("bookmark_filter_list");
                Gson gson = new Gson();
                Type type = new TypeToken<List<SubjectModel>>() {
                }.getType();
                list_subject = gson.fromJson(array.toString(), type);
                ((HomeActivity) getActivity()).callEvent(Constants.EVENT_55_BOOKMARK_FILTER_CLICKED, "HomeActivity");
                if (list_subject != null && list_subject.size() > 0) {
                    BookMarkFilterFrag bookMarkFilterFrag = new BookMarkFilterFrag(this.getActivity(), list_subject);
                    bookMarkFilterFrag.show(getFragmentManager(), "Dialog");
                }
            } else {
                if (jsonObject.optInt("error") == Constants.UNAUTHORISED) {
                    logout();
                } else {
                    showToast(1, jsonObject.optString("message"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBack() {

    }

    /**
     * FragmentStatePagerAdapter can destroy off-screen page fragments and rebuild them later, so
     * the tab fields are refreshed on every instantiation rather than set once.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return list_active.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            String key = list_active.get(position);
            if (key.equalsIgnoreCase("Video")) {
                videobookmarkFrag = (VideobookmarkFrag) item;
            } else if (key.equalsIgnoreCase("Voiceover")) {
                voicebookmarkFrag = (VoicebookmarkFrag) item;
            } else if (key.equalsIgnoreCase("ShortQuestion")) {
                sQuesBookmarkFrag = (SQuesBookmarkFrag) item;
            } else if (key.equalsIgnoreCase("LongQuestion")) {
                lQuesBookmarkFrag = (LQuesBookmarkFrag) item;
            } else if (key.equalsIgnoreCase("Pair")) {
                pairBookmarkFrag = (PairBookmarkFrag) item;
            } else if (key.equalsIgnoreCase("MCQ")) {
                mcqBookmarkFrag = (MCQBookmarkFrag) item;
            } else if (key.equalsIgnoreCase("Grammar")) {
                grammarBookmarkFrag = (GrammarBookmarkFrag) item;
            }
            return item;
        }

        @Override
        public Fragment getItem(int position) {
            // Unmatched keys, including "Book", get a fresh MCQBookmarkFrag that is not stored in
            // any field.
            if (list_active.get(position).equalsIgnoreCase("Video")) {
                videobookmarkFrag = new VideobookmarkFrag();
                return videobookmarkFrag;
            }else if (list_active.get(position).equalsIgnoreCase("Voiceover")) {
                voicebookmarkFrag = new VoicebookmarkFrag();
                return voicebookmarkFrag;
            }else if (list_active.get(position).equalsIgnoreCase("ShortQuestion")) {
                sQuesBookmarkFrag = new SQuesBookmarkFrag();
                return sQuesBookmarkFrag;
            }else if (list_active.get(position).equalsIgnoreCase("LongQuestion")) {
                lQuesBookmarkFrag = new LQuesBookmarkFrag();
                return lQuesBookmarkFrag;
            }else if(list_active.get(position).equalsIgnoreCase("Pair")) {
                pairBookmarkFrag = new PairBookmarkFrag();
                return pairBookmarkFrag;
            }
            else if (list_active.get(position).equalsIgnoreCase("MCQ")) {
                mcqBookmarkFrag = new MCQBookmarkFrag();
                return mcqBookmarkFrag;
            } else if (list_active.get(position).equalsIgnoreCase("Grammar")) {
                grammarBookmarkFrag = new GrammarBookmarkFrag();
                return grammarBookmarkFrag;
            } else {
                return new MCQBookmarkFrag();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Unmatched keys get the book title string, so a "Book" entry shows that title over an
            // MCQBookmarkFrag page.
            if (list_active.get(position).equalsIgnoreCase("Video")) {
                return getResources().getString(R.string.videopresen);
            }else if (list_active.get(position).equalsIgnoreCase("Voiceover")) {
                return getResources().getString(R.string.voiceover);
            }else if (list_active.get(position).equalsIgnoreCase("ShortQuestion")) {
                return getResources().getString(R.string.shortques);
            }else if (list_active.get(position).equalsIgnoreCase("LongQuestion")) {
                return getResources().getString(R.string.longques);
            }else if(list_active.get(position).equalsIgnoreCase("Pair")) {
                return getResources().getString(R.string.pairs);
            }
            else if (list_active.get(position).equalsIgnoreCase("MCQ")) {
                return getResources().getString(R.string.mcq);
            } else if (list_active.get(position).equalsIgnoreCase("Grammar")) {
                return getResources().getString(R.string.grammar);
            } else {
                return getResources().getString(R.string.book);
            }
        }
    }

}
