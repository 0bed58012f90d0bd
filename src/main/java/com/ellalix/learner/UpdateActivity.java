/*
 * Shows a screen that asks the user to update the app. A ViewPager pages through slides, and a row
 * of dots marks the current slide. Each slide takes its top and header text from string-array
 * resources, and its image from the images array. The length of that images array sets both the
 * page count and the dot count. The update button opens the app's store listing and then always
 * closes the screen.
 */
package com.ellalix.learner;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.model.UpdateNoteModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UpdateActivity extends AppCompatActivity {

    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.layoutDots)
    LinearLayout layoutDots;
    /**
     * Its length sets the page count (getCount) and the dot count. The update_slider_top and
     * update_slider_header arrays need at least this many entries, or instantiateItem throws
     * ArrayIndexOutOfBoundsException.
     */
    int[] images = {
            R.drawable.app_icon,
            R.drawable.app_icon,
            R.drawable.app_icon
    };

    String[] slider_top_array;
    String[] slider_header_array;
    String[] slider_bottom_array;

    int current_position = 0;

    List<UpdateNoteModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the window as secure, so Android blocks screenshots and blanks it in the
        // recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // The style is applied before setContentView, so the layout inflates with the chosen
        // theme.
        getTheme().applyStyle(SecurePreferences.getFontStyle(this, "DarkMode").getResId(), true);
        Constants.setLanguage(this);
        setContentView(R.layout.activity_update);
        // This must follow setContentView, because binding looks up view_pager, layoutDots and
        // btn_update in the inflated layout.
        ButterKnife.bind(this);
        Constants.setActivity(this);
        initView();
    }

    public void initView() {

        Toast.makeText(this, "" + Collections.singletonList(getIntent().getStringExtra("updateList")).size(), Toast.LENGTH_SHORT).show();
        // The string arrays are loaded before the adapter is set, because the pager may ask for
        // pages as soon as it has one.
        slider_top_array = getResources().getStringArray(R.array.update_slider_top);
        slider_header_array = getResources().getStringArray(R.array.update_slider_header);
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter();
        view_pager.setAdapter(myViewPagerAdapter);
        // Draws the first set of dots at once. The listener only redraws them after a page change.
        addBottomDots(current_position);
        view_pager.addOnPageChangeListener(viewPagerPageChangeListener);

    }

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
     * Clears and rebuilds every dot on each call, then lightens the one at currentPage.
     * currentPage must be below images.length. For example, selecting page 1 of 3 draws three gray
     * dots and turns the second one gray_light.
     */
    private void addBottomDots(int currentPage) {
        current_position = currentPage;
        TextView[] dots = new TextView[images.length];

        layoutDots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setPadding(20, 0, 20, 0);
            dots[i].setTextSize(35);
            dots[i].setTextColor(getResources().getColor(R.color.gray));
            layoutDots.addView(dots[i]);
        }

        dots[currentPage].setTextColor(getResources().getColor(R.color.gray_light));
    }

    @OnClick(R.id.btn_update)
    public void onUpdate() {
        try {
            // Opens a view intent for the store page of this app's own package name. If no app can
            // handle it, the catch shows a message instead of crashing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, R.string.app_not_found, Toast.LENGTH_SHORT).show();
        }
        // Runs whether or not the store opened, so the screen always closes.
        finish();
    }

    public class MyViewPagerAdapter extends PagerAdapter {
        ImageView img_slider;
        private LayoutInflater layoutInflater;
        TextView txt_slider_header;
        TextView txt_slider_top;

        MyViewPagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The inflater is fetched again for each page, and the page's views are stored in
            // adapter fields that the next page overwrites.
            layoutInflater = (LayoutInflater) UpdateActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.intro_slider, container, false);
            txt_slider_top = view.findViewById(R.id.txt_slider_top);
            txt_slider_header = view.findViewById(R.id.txt_slider_header);
            img_slider = view.findViewById(R.id.img_slider);


            txt_slider_top.setText(slider_top_array[position]);
            txt_slider_header.setText(slider_header_array[position]);
            // Glide loads with the application context, not the activity's.
            Glide.with(getApplication()).asDrawable().load(images[position]).into(img_slider);

            // The page has to be added to the container and returned as its key, because
            // isViewFromObject matches pages by identity.
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem returned as this page's key.
            View view = (View) object;
            container.removeView(view);

        }
    }
}
