package com.welbedex.shinephone.util;

/**
 * The OSS server's request urls.
 */
public class OssUrls {
    private static String ossUrl() {
        return Urlsutil.url_host;
    }

    /** Login of plant owners and installers. */
    public static String postOssLogin() {
        return ossUrl() + "/api/v3/login/userLogin";
    }

    /** The price of a renewal (kind 2: the datalogger's data traffic). */
    public static String postRenewConfig() {
        return ossUrl() + "/api/v3/renew/getRenewConfig";
    }

    /** A page of the plant owner's work orders. */
    public static String postServerWorkOrderPage() {
        return ossUrl() + "/api/v3/workOrder/serverWorkOrderPage";
    }

    /** The plant owner's questions to the service. */
    public static String questionListCus() {
        return ossUrl() + "/api/v3/question/questionListCus";
    }

    /** Checks dataloggers (of any account) for a data-traffic renewal. */
    public static String postDatalogSnExist() {
        return ossUrl() + "/api/v3/renew/datalogSnExist";
    }

    /** The renewal orders of an account. */
    public static String postPayOederRecord() {
        return ossUrl() + "/api/v3/renew/payOrderRecord";
    }

    /** The account's own dataloggers, for a data-traffic renewal. */
    public static String postUserDatalogList() {
        return ossUrl() + "/api/v3/renew/userDatalogList";
    }

    /** Places a renewal order; the answer holds the WeChat pay values for it. */
    public static String postCreateRenewOrder() {
        return ossUrl() + "/api/v3/renew/createRenewOrder";
    }
}
