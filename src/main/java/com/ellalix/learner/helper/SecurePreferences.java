/*
 * Static helpers over one private SharedPreferences file. Each typed save converts its value to a
 * string and writes it. Each typed read fetches the string and parses it, falling back to a
 * default when the key is missing. clearSecurepreference empties the whole file, so every later
 * read returns its default.
 */
package com.ellalix.learner.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide preference store. Every value is kept as a string in one preferences file, so a key
 * saved as a String (e.g. "user_id") can also be read back as an int.
 */
public class SecurePreferences {

    private static final String PREF_NAME = "learner_secure_prefs";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void savePreferences(Context context, String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background.
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void savePreferences(Context context, String key, long value) {
        savePreferences(context, key, String.valueOf(value));
    }

    public static void savePreferences(Context context, String key, boolean value) {
        savePreferences(context, key, String.valueOf(value));
    }

    public static String getStringPreference(Context context, String key) {
        String value = getPrefs(context).getString(key, "");
        return value == null ? "" : value;
    }

    public static int getIntegerPreference(Context context, String key) {
        String value = getStringPreference(context, key);
        // A missing key gives 0 and "42" gives 42. Text that is not an int throws
        // NumberFormatException, and that includes a saved long beyond int range.
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    public static boolean getBooleanPreference(Context context, String key) {
        // Only "true", in any letter case, gives true. A missing key gives false.
        return Boolean.parseBoolean(getStringPreference(context, key));
    }

    public static void setFontStyle(Context context, String key, FontStyle fontStyle) {
        savePreferences(context, key, fontStyle.name());
    }

    public static FontStyle getFontStyle(Context context, String key) {
        String value = getStringPreference(context, key);
        // A missing key gives LightMode. A stored name that matches no constant makes valueOf
        // throw IllegalArgumentException.
        return value.isEmpty() ? FontStyle.LightMode : FontStyle.valueOf(value);
    }

    public static void clearSecurepreference(Context context) {
        getPrefs(context).edit().clear().apply();
    }
}
