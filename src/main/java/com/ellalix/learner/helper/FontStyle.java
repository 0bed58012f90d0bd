/*
 * Two display modes, each holding a style resource id. SecurePreferences stores the constant's
 * name.
 */
package com.ellalix.learner.helper;

import com.ellalix.learner.R;

public enum FontStyle {
    DarkMode(R.style.DarkMode),
    LightMode(R.style.LightMode);

    private final int resId;

    FontStyle(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
