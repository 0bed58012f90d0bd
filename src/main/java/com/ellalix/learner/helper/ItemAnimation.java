package com.ellalix.learner.helper;

import android.view.View;

/**
 * Entry animation for RecyclerView rows. A position >= 0 staggers the row by its position (first
 * fill of the list); -1 animates it at once (rows bound later while scrolling).
 */
public class ItemAnimation {

    private static final int FADE_IN = 2;
    private static final long DURATION = 400;

    public static void animate(View view, int position, int type) {
        long delay = position == -1 ? 0 : (position + 1) * DURATION / 4;
        view.setAlpha(0f);
        if (type != FADE_IN) {
            view.setTranslationY(view.getResources().getDisplayMetrics().heightPixels / 8f);
        }
        view.animate().alpha(1f).translationY(0f).setStartDelay(delay).setDuration(DURATION).start();
    }
}
