/*
 * Presents update notes as swipeable pages with a dot indicator, plus a button that opens the
 * app's store listing. initView attaches MyViewPagerAdapter, draws the dots for current_position
 * and registers a listener so each page selection redraws them. Every page is built from the list
 * given to the constructor. The no-argument constructor leaves that list empty, which gives no
 * pages and no dots.
 */
package com.ellalix.learner.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ellalix.learner.R;
import com.ellalix.learner.model.UpdateNoteModel;

import java.util.ArrayList;
import java.util.List;

public class UpdateFragment extends BaseFragment {

    @BindView(R.id.view_pager)
    ViewPager view_pager;
    List<UpdateNoteModel> list;
    @BindView(R.id.layoutDots)
    LinearLayout layoutDots;

    /**
     * Index of the highlighted dot. addBottomDots updates it, and initView draws from its starting
     * value of 0.
     */
    int current_position = 0;

    public UpdateFragment() {
        list = new ArrayList<>();
    }

    public UpdateFragment(List<UpdateNoteModel> list) {
        this.list = list;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_update, container, false);
        ButterKnife.bind(this,view);
        initView();
        return  view;
    }

    @OnClick(2131362250)
    @Override
    public void onBack() {
       getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter();
        view_pager.setAdapter(myViewPagerAdapter);
        addBottomDots(current_position);
        view_pager.addOnPageChangeListener(viewPagerPageChangeListener);
    }

    /**
     * Only onPageSelected does any work: it fires when a page becomes current, which is when the
     * highlighted dot should move.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };


    /**
     * Rebuilds the whole indicator on every call rather than recolouring: it removes all views,
     * adds one gray bullet per note, then turns the current bullet gray_light. Example: three
     * notes and page 1 give three bullets, with the middle one light. The length check skips the
     * highlight for an empty list, where dots[0] would not exist.
     */
    private void addBottomDots(int currentPage) {
        current_position = currentPage;
        TextView[] dots = new TextView[list.size()];
        layoutDots.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            dots[i] = new TextView(getActivity());
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setPadding(5,0,5,0);
            dots[i].setTextSize(35);
            dots[i].setTextColor(getResources().getColor(R.color.gray));
            layoutDots.addView(dots[i]);
        }
        if (dots.length > 0)
            dots[currentPage].setTextColor(getResources().getColor(R.color.gray_light));
    }

    /**
     * Builds one page per note. instantiateItem returns the page view itself as the key object,
     * which is why isViewFromObject compares identity and destroyItem casts the object back to a
     * View.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;
        /**
         * These three fields are overwritten by each instantiateItem call and point only at the
         * latest page built; each page keeps its own views.
         */
        TextView txt_slider_top;
        TextView txt_slider_header;
        ImageView img_slider;

        MyViewPagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.intro_slider, container, false);
            txt_slider_top = view.findViewById(R.id.txt_slider_top);
            txt_slider_header = view.findViewById(R.id.txt_slider_header);
            img_slider = view.findViewById(R.id.img_slider);
            // Title and body are rendered as HTML, and Glide loads the note's image into the page
            // without blocking.
            txt_slider_header.setText(Html.fromHtml(list.get(position).getUpdateTitle()));
            txt_slider_top.setText(Html.fromHtml(list.get(position).getUpdateContent()));
            Glide.with(getActivity()).asDrawable().load(list.get(position).getUpdateImage()).into(img_slider);
            // The adapter must add the page to the container itself; the ViewPager does not add it
            // from the returned object.
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }

    @OnClick(R.id.btn_down)
    public void onUpdate() {
        // Tries the store web page for this package first, and falls back to the market: scheme
        // only if no app can open that. If neither resolves, the tap does nothing.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
            } catch (ActivityNotFoundException ignored) {
                // No installed app can open the listing.
            }

        }
    }
}
