/*
 * Shows a three-tab bookmark pager (video presentations, flashcards and other bookmarks) and asks
 * a tab's fragment to load when its page is selected. The tab keys are the localized strings
 * themselves, so the adapter branches, the titles and the page listener all compare against
 * getString results and match in any language. The adapter stores each created or restored page
 * fragment in a field chosen by its type, and the page listener calls through those fields. A link
 * opens MyBookmarkFrag for the remaining kinds, and the filter icon fetches filter options and
 * shows them in BookMarkFilterFrag.
 */
package com.ellalix.learner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.pagerFragment.VideobookmarkFragNew;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyBookmarkNewFragment extends BaseFragment {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    /**
     * The adapter refreshes this field each time the video page is created or restored.
     */
    VideobookmarkFragNew videobookmarkFrag;
    /**
     * These are forwarded to the video and other-bookmark tabs on each page change. Nothing in
     * this class assigns them, so they keep their initial values unless they are set from outside.
     */
    public String selected_chap_id = "";
    public String selected_subject_name = "";
    public String selected_chapter_name = "";
    public int selected_subject = 0;
    public int selected_chapter = 0;
    List<String> list_active;
    List<SubjectModel> list_subject;

    /**
     * The adapter refreshes these fields whenever the flashcards or other-bookmark page is created
     * or restored.
     */
    FlashBookmarksFragment flashBookmarksFragment;
    OtherBookmarkFragment otherBookmarkFragment;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.mybookmark_frag, container, false);
        ButterKnife.bind(this, view);
        // The kinds the older endpoint stores (voice-over, short/long question, MCQ, pair, grammar) are on MyBookmarkFrag.
        view.findViewById(R.id.txt_more_bookmarks).setVisibility(View.VISIBLE);
        // Each tap hands loadFragmentFull a new MyBookmarkFrag, which builds its own tabs from the
        // stored tab list.
        view.findViewById(R.id.txt_more_bookmarks).setOnClickListener(v -> loadFragmentFull(new MyBookmarkFrag(), "MyBookmarkFrag"));

        getSubjectChapters();

        return view;
    }


    private void getSubjectChapters() {

        // The order here is the page order: position 0 is video, 1 is flashcards and 2 is other
        // bookmarks.
        list_active = new ArrayList<>();
        list_active.add(getString(R.string.videopresen));
        list_active.add(getString(R.string.flashcards));
        list_active.add(getString(R.string.other_bookmark));
        initView();
    }


    @Override
    public void initView() {
        tabs.setupWithViewPager(view_pager);
        view_pager.setAdapter(new MyBookmarkNewFragment.MyPagerAdapter(getChildFragmentManager()));
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The flashcards tab loads without the chapter and subject values that the other
                // two tabs receive.
                if (list_active.get(i).equalsIgnoreCase(getString(R.string.videopresen))) {
                    videobookmarkFrag.callapi(selected_chap_id, selected_subject_name, selected_chapter_name);
                } else if (list_active.get(i).equalsIgnoreCase(getString(R.string.flashcards))) {
                    flashBookmarksFragment.getFlashBookmarks();
                } else if (list_active.get(i).equalsIgnoreCase(getString(R.string.other_bookmark))) {
                    otherBookmarkFragment.callApi(selected_chap_id, selected_subject_name, selected_chapter_name);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    @OnClick(R.id.img_filter)
    public void onFilterClick() {
        // Taps made while offline do nothing. The GET result goes straight to parseData through
        // the callback.
        if (Constants.isOnline(getActivity())) {
            String api = Constants.GET_BOOKMARK_FILTER_API;
            WebApiHelper.callGetApi(frag_context, api, true, new CallBack() {
                @Override
                public void onResponse(String result) {
                    parseData(result);
                }
            });
        }
    }


    /**
     * On status true, Gson maps bookmark_filter_list into SubjectModel objects, callEvent is
     * invoked on the host, which must be a HomeActivity, and the dialog opens on the parent
     * fragment manager only for a non-empty list. On status false, an UNAUTHORISED error code logs
     * the user out and any other code shows "message" as a toast. Any parse or cast failure is
     * printed and dropped.
     */
    private void parseData(String result) {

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
                    bookMarkFilterFrag.show(getParentFragmentManager(), "Dialog");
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

    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return list_active.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Any position whose key is neither video nor flashcards becomes the other-bookmarks
            // page, which is the same fallback getPageTitle uses.
            if (list_active.get(position).equalsIgnoreCase(getString(R.string.videopresen))) {
                videobookmarkFrag = new VideobookmarkFragNew();
                return videobookmarkFrag;
            } else if (list_active.get(position).equalsIgnoreCase(getString(R.string.flashcards))) {
                flashBookmarksFragment = new FlashBookmarksFragment();
                return flashBookmarksFragment;
            } else {
                otherBookmarkFragment = new OtherBookmarkFragment();
                return otherBookmarkFragment;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Matching by type rather than by key means a fragment the framework restored after a
            // state loss is still captured in its field. This keeps the page listener's calls
            // pointed at the instance actually shown.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (fragment instanceof VideobookmarkFragNew) {
                videobookmarkFrag = (VideobookmarkFragNew) fragment;
            } else if (fragment instanceof FlashBookmarksFragment) {
                flashBookmarksFragment = (FlashBookmarksFragment) fragment;
            } else if (fragment instanceof OtherBookmarkFragment) {
                otherBookmarkFragment = (OtherBookmarkFragment) fragment;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (list_active.get(position).equalsIgnoreCase(getString(R.string.videopresen))) {
                return getResources().getString(R.string.videopresen);
            } else if (list_active.get(position).equalsIgnoreCase(getString(R.string.flashcards))) {
                return getResources().getString(R.string.flashcards);
            } else {
                return getResources().getString(R.string.other_bookmark);
            }
        }
    }
}
