/*
 * Constants and process-wide settings; the mutable fields are shared by every screen and reset
 * when the process ends.
 */
package com.welbedex.shinephone.util;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * App-wide constants and settings.
 */
public class Constant {
    /** SharedPreferences keys of the automatic login. */
    public static final String AUTO_LOGIN = "auto_login";
    public static final String AUTO_LOGIN_TYPE = "auto_login_type";
    public static boolean isOss2Server = false;
    /** Platform of the last QQ / WeChat login. */
    public static SHARE_MEDIA platform;
    /** The courier that sends a data-traffic card by default, from the renewal config. */
    public static String defaultCourier;
}
