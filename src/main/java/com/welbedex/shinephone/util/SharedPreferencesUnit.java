/*
 * Wraps the private preference file "shine_phone" with string and int getters and setters. Writes
 * use apply, so they land in memory at once and on disk later.
 */
package com.welbedex.shinephone.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences.
 */
public class SharedPreferencesUnit {
    private final SharedPreferences sp;

    private SharedPreferencesUnit(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("shine_phone", Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUnit getInstance(Context context) {
        return new SharedPreferencesUnit(context);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String get(String key) {
        // A missing key reads as "" here and as 0 in getInt, which cannot be told apart from a
        // stored empty string or zero.
        return sp.getString(key, "");
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }
}
