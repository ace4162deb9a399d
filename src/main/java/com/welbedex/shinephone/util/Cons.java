/*
 * Static fields hold the session for the whole process. MyUtils' login methods set the user, the
 * server and the plant, and other screens read them. Nothing here is saved, so all of it is lost
 * when the process ends.
 */
package com.welbedex.shinephone.util;

import com.welbedex.shinephone.bean.UserBean;
import com.welbedex.shinephone.bean.v2.OssLoginBean;
import com.welbedex.shinephone.bean.v2.OssUserBean;

/**
 * The session: who is logged in, on which server, and the app's run-time flags.
 */
public class Cons {
    /** Demo ("experience") login: control actions are refused. */
    public static boolean isflag = false;
    public static boolean isExit = false;
    /** Id of the current plant. */
    public static String plant;
    /** The logged-in plant owner; null when none. */
    public static UserBean userBean;
    /**
     * Copied from userBean's id at each login.
     */
    public static String userId;
    /** Host of the logged-in user's server. */
    public static String account_url;
    /** The installer's (OSS) login. */
    public static OssLoginBean mOssLoginBean;
    /**
     * The user object of mOssLoginBean, taken from it at an installer login.
     */
    public static OssUserBean ossUserBean;
    /** Whether the user may put a question to the service. */
    public static boolean addQuestion = true;
    /** What the registration forms picked. */
    public static final RegMap regMap = new RegMap();

    public static String getAccount_url() {
        return account_url;
    }

    /**
     * @return the logged-in user's country calling code ("86" China); "" when not known
     */
    public static String getCountryCode() {
        // Gives "" and never null when there is no user or no code.
        return userBean == null || userBean.getCountryCode() == null ? "" : userBean.getCountryCode();
    }

    /** The registration form's picks. */
    public static class RegMap {
        private String regCountry;

        public void setRegCountry(String regCountry) {
            this.regCountry = regCountry;
        }
    }
}
