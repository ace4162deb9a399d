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
}
