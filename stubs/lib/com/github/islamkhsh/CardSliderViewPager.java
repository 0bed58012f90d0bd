// Stand-in for the CardSliderViewPager library (not served by any registry here): a pager of cards that
// layouts hold; the paging itself is its ViewPager2 base.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;

import com.github.islamkhsh.viewpager2.ViewPager2;

public class CardSliderViewPager extends ViewPager2 {

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
