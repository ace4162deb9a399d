package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush client (not served; push delivery is a service that is not rebuilt):
 * starting it does nothing.
 */
public class JPushInterface {
    public static void init(Context context) {
    }
}
