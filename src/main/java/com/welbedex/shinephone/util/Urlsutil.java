/*
 * Holds the hosts and the login, plant and content request urls of the older API. The base is
 * static: setUrl_Full picks the user's server, and GetUrl falls back to url_host while none is
 * set. The instance fields are built from GetUrl when a Urlsutil is constructed, so each instance
 * keeps the base it had at that moment. Their paths use the op query of two endpoints: newLoginAPI
 * for login and accounts, and newPlantAPI for plants, devices and content.
 */
package com.welbedex.shinephone.util;

/**
 * The servers' addresses. url_host and url_cn_host are the setting that points the app at its
 * servers; the request urls of an instance are built from the base set by setUrl_Full.
 */
public class Urlsutil {
    /**
     * OssUrls reads this on every call, so changing it moves all OSS requests; while url_Full is
     * unset, new instances here follow it too.
     */
    public static String url_host = "https://server.welbedex.com";
    public static String url_cn_host = "https://server-cn.welbedex.com";
    /** The logged-in user's server; url_host until one is set. */
    private static String url_Full;

    public static void setUrl_Full(String base) {
        // Static, so one call affects every instance constructed afterwards, while instances
        // already made keep their urls; passing null falls back to url_host again.
        url_Full = base;
    }

    /**
     * Each field initializer below calls this at construction, in declaration order. For example,
     * after setUrl_Full(b), new Urlsutil().postPlantListData is b followed by
     * /newPlantAPI.do?op=getPlantListData.
     */
    public String GetUrl() {
        // The fallback means an instance built before login still points at url_host rather than
        // at text starting with "null".
        return url_Full != null ? url_Full : url_host;
    }

    /** The user's server for a QQ / WeChat uid. */
    public String postUrlByuidAndType = GetUrl() + "/newLoginAPI.do?op=getUrlByUidAndType";
    /** Login with a QQ / WeChat uid. */
    public String postQXLogin = GetUrl() + "/newLoginAPI.do?op=qxLogin";
    /** Login on the user's server. */
    public String postServerLogin = GetUrl() + "/newLoginAPI.do?op=serverLogin";
    /** The servers (name to url), for the demo login. */
    public String getServerUrlList = GetUrl() + "/newLoginAPI.do?op=getServerUrlList";
    /** A new plant owner's account (userName, password, email; datalogSn: a datalogger for its plant). */
    public String postCreatAccount = GetUrl() + "/newLoginAPI.do?op=creatAccount";
    /** A new password for the account (accountName: its name or e-mail), sent to its e-mail. */
    public String postResetPassword = GetUrl() + "/newLoginAPI.do?op=resetPassword";
    /** Binds a QQ / WeChat uid (uid, type) to the account (userName, password) and logs in. */
    public String postBindQX = GetUrl() + "/newLoginAPI.do?op=bindQX";
    /** The adverts of the service tab; the locale is appended, then "&kind=". */
    public String getAdvertisingList = GetUrl() + "/newPlantAPI.do?op=getAdvertisingList&locale=";
    /** The "more products" page; the locale is appended, then "&kind=". */
    public String getMoreProductList = GetUrl() + "/newPlantAPI.do?op=getMoreProductList&locale=";
    /** The common questions with their answers (language, kind). */
    public String getCommonQuestionList = GetUrl() + "/newPlantAPI.do?op=getCommonQuestionList";
    /** The video centre's videos: title and address (language, kind). */
    public String getVideoList = GetUrl() + "/newPlantAPI.do?op=getVideoList";
    /** The manuals: title and address (language, kind). */
    public String getManualList = GetUrl() + "/newPlantAPI.do?op=getManualList";
    /** The value-added service's page (language, kind). */
    public String getMaintenancePage = GetUrl() + "/newPlantAPI.do?op=getMaintenancePage";
    /** The plant home: a plant, its devices and one device's chart (plantId, deviceSn, type, date). */
    public String postPlantHomeData = GetUrl() + "/newPlantAPI.do?op=getPlantHomeData";
    /** The account's plants with their figures. */
    public String postPlantListData = GetUrl() + "/newPlantAPI.do?op=getPlantListData";
    /** The overview of all the account's plants, with their alarms and a chart (type, date). */
    public String postUserCenterData = GetUrl() + "/newPlantAPI.do?op=getUserCenterData";
    /** A device of the account with its alarms, its data lists and its chart (deviceSn, type, date). */
    public String postDeviceDetailData = GetUrl() + "/newPlantAPI.do?op=getDeviceDetailData";
    /** Renames a device of the account (deviceSn, alias). */
    public String postEditDeviceAlias = GetUrl() + "/newPlantAPI.do?op=editDeviceAlias";
    /** A plant's editable fields (plantId). */
    public String postPlantInfo = GetUrl() + "/newPlantAPI.do?op=getPlantInfo";
    /** A new plant of the account from the plant form's fields. */
    public String postAddPlant = GetUrl() + "/newPlantAPI.do?op=addPlant";
    /** Saves the plant form's fields that are sent (plantId). */
    public String postEditPlant = GetUrl() + "/newPlantAPI.do?op=editPlant";
}
