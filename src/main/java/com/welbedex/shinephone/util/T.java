/*
 * Shows short toasts from a resource id or text; toast(int) uses the application instance as
 * context, so it works where no activity is at hand.
 */
package com.welbedex.shinephone.util;

import android.content.Context;
import android.widget.Toast;

import com.welbedex.shinephone.ShineApplication;

/**
 * Toasts, also without a context at hand.
 */
public class T {
    public static void toast(int resId) {
        make(resId, ShineApplication.getInstance());
    }

    public static void make(int resId, Context context) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void make(String text, Context context) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
