/*
 * Holds the login flow and small view, locale and number helpers. ossLogin posts the name and
 * password to the OSS server. An installer account is finished there; any other account is passed
 * to serverLogin on the server that the answer names. serverLoginParse then fills Cons, saves the
 * login through saveLogin and opens MainActivity. Every path, success or failure, ends by calling
 * the listener's onViewEnable so the caller can enable its controls again.
 */
package com.welbedex.shinephone.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.welbedex.shinephone.MainActivity;
import com.welbedex.shinephone.bean.UserBean;
import com.welbedex.shinephone.bean.v2.LoginHistoryBean;
import com.welbedex.shinephone.bean.v2.OssLoginBean;
import com.welbedex.shinephone.listener.OnViewEnableListener;
import com.welbedex.shinephone.ossactivity.v3.OssJKV2Activity;
import com.welbedex.shinephone.sqlite.RealmUtils;
import com.welbedex.shinephone.sqlite.SqliteUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.Map;

/**
 * App helpers: view visibility, the language index and the login.
 */
public class MyUtils {
    /** userType of an installer (OSS) account in the login answer. */
    public static final int USER_TYPE_OSS = 1;

    /**
     * Makes each view VISIBLE; passing no views does nothing.
     */
    public static void showAllView(View... views) {
        for (View v : views) {
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets each view to the given visibility, e.g. View.GONE or View.INVISIBLE.
     */
    public static void hideAllView(int visibility, View... views) {
        for (View v : views) {
            v.setVisibility(visibility);
        }
    }

    /**
     * @return whether Google Play services (the Google map's engine) are installed
     */
    public static boolean isGoogleAvailability(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which gives
            // the false case.
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * @return the app language index: 0 Chinese, 1 English
     */
    public static int getLanguage(Context context) {
        // Any Chinese variant, e.g. zh_TW, gives 0; every other language gives 1.
        return Locale.getDefault().getLanguage().startsWith("zh") ? 0 : 1;
    }

    /**
     * @return the value rounded half up to the given number of decimals, e.g. 20.456 and 2 give
     * "20.46"
     */
    public static String roundDouble2String(double value, int digits) {
        // Going through String.valueOf keeps the decimal as printed. new BigDecimal(2.675) holds
        // 2.67499… and rounds to 2.67 at two digits, while "2.675" rounds to 2.68. toPlainString
        // avoids exponent notation.
        return new BigDecimal(String.valueOf(value)).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * @return the language index that the smart-home requests send as "lan"
     */
    public static int smarthomeGetLanguage(Context context) {
        // The same index as getLanguage.
        return getLanguage(context);
    }

    /**
     * Logs in with name and password: an installer account opens the OSS home, a plant owner is
     * logged in on the server that the answer names. The listener is told when the attempt ends.
     */
    public static void ossLogin(Context context, String user, String pwd, OnViewEnableListener listener) {
        // Clears the demo flag, so serverLoginParse, which leaves the flag alone for type 1, saves
        // this account.
        Cons.isflag = false;
        Mydialog.Show(context);
        PostUtil.post(OssUrls.postOssLogin(), new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {
                params.put("userName", user);
                params.put("password", pwd);
            }

            @Override
            public void success(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // result 1 means success; anything else shows the server's msg and ends the
                    // attempt.
                    if (jsonObject.optInt("result") != 1) {
                        T.make(jsonObject.optString("msg"), context);
                        listener.onViewEnable();
                        return;
                    }
                    JSONObject obj = jsonObject.getJSONObject("obj");
                    // userType 1 is an installer; any other account moves on to its own server,
                    // named by userServerUrl.
                    if (obj.optInt("userType") == USER_TYPE_OSS) {
                        Cons.mOssLoginBean = new Gson().fromJson(obj.toString(), OssLoginBean.class);
                        Cons.ossUserBean = Cons.mOssLoginBean.getUser();
                        // the installer's account, which the OSS screens hand on as the user's
                        Cons.userBean = new Gson().fromJson(new JSONObject().put("id", String.valueOf(Cons.ossUserBean.getId()))
                                .put("accountName", user).put("password", pwd).toString(), UserBean.class);
                        // The id read here is the installer's id, written as text just above.
                        Cons.userId = Cons.userBean.getId();
                        saveLogin(user, pwd);
                        listener.onViewEnable();
                        context.startActivity(new Intent(context, OssJKV2Activity.class));
                    } else {
                        // The cast requires an Activity context whenever the account is not an
                        // installer's.
                        serverLogin((Activity) context, obj.getString("userServerUrl"), user, pwd, listener);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A malformed answer is logged and only enables the caller's controls again.
                    listener.onViewEnable();
                }
            }

            @Override
            public void LoginError(String str) {
                T.make(str, context);
                listener.onViewEnable();
            }
        });
    }

    /**
     * Logs in on the given server.
     */
    public static void serverLogin(Activity act, String serverUrl, String user, String pwd, OnViewEnableListener listener) {
        // The server is stored in the setting table and set on Urlsutil before a new Urlsutil is
        // made to read the login address.
        SqliteUtil.url(serverUrl);
        Urlsutil.setUrl_Full(serverUrl);
        Mydialog.Show(act);
        PostUtil.post(new Urlsutil().postServerLogin, new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {
                params.put("userName", user);
                params.put("password", pwd);
            }

            @Override
            public void success(String json) {
                // Type 1 leaves the demo flag as the caller set it.
                serverLoginParse(json, user, pwd, act, listener, 1);
            }

            @Override
            public void LoginError(String str) {
                T.make(str, act);
                listener.onViewEnable();
            }
        });
    }

    /**
     * Completes a login from the server's answer {back: {success, msg, user, data: [plants]}}:
     * keeps the session, saves the account (not the demo's nor a password-less one) and opens the
     * main screen.
     *
     * @param type 0 a QQ / WeChat login, which ends a demo session; 1 a login on a server (serverLogin)
     */
    public static void serverLoginParse(String json, String user, String pwd, Activity act, OnViewEnableListener listener, int type) {
        // A QQ / WeChat login ends any demo session; type 1 keeps the flag, so a demo login on a
        // server stays a demo and is not saved below.
        if (type == 0) {
            Cons.isflag = false;
        }
        try {
            JSONObject back = new JSONObject(json).getJSONObject("back");
            if (!back.optBoolean("success")) {
                T.make(back.optString("msg"), act);
                listener.onViewEnable();
                return;
            }
            Cons.userBean = new Gson().fromJson(back.getJSONObject("user").toString(), UserBean.class);
            Cons.userId = Cons.userBean.getId();
            // Only the host of the current full URL is kept, without the scheme or the path.
            Cons.account_url = Uri.parse(new Urlsutil().GetUrl()).getHost();
            JSONArray plants = back.optJSONArray("data");
            // The first plant in the list becomes the current plant, both in memory and in the
            // setting table; with no plants the previous value stays.
            if (plants != null && plants.length() > 0) {
                Cons.plant = plants.getJSONObject(0).optString("plantId");
                SqliteUtil.plant(Cons.plant);
            }
            // Demo logins and logins without a password (QQ / WeChat) are not saved.
            if (!Cons.isflag && !TextUtils.isEmpty(pwd)) {
                saveLogin(user, pwd);
            }
            listener.onViewEnable();
            // MainActivity opens after the listener has run.
            act.startActivity(new Intent(act, MainActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
            listener.onViewEnable();
        }
    }

    /**
     * Writes the account to both stores, the login table for inquirylogin and login_history for
     * the account list, making it the newest in each.
     */
    private static void saveLogin(String user, String pwd) {
        SqliteUtil.login(user, pwd);
        LoginHistoryBean bean = new LoginHistoryBean();
        bean.setUsername(user);
        bean.setPwd(pwd);
        RealmUtils.addLoginHistoryBean(bean);
    }

    /** Pixels to density-independent pixels. */
    public static float px2dip(Context context, float px) {
        // E.g. 300 px at density 2.0 gives 150.
        return px / context.getResources().getDisplayMetrics().density;
    }

    /** Whether the screen is a tablet's (large or bigger). */
    public static boolean isPad(Context context) {
        // Compares only the size bits; LARGE and XLARGE both count.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
