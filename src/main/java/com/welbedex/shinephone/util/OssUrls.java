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
}
