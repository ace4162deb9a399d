/*
 * Maps a host name to a server id: exactly the two hosts compared here give 1, and any other text,
 * null included, gives 2.
 */
package com.welbedex.shinephone.util;

/**
 * Helpers of the newer screens.
 */
public class MyUtilsV2 {
    /**
     * The id of the server at this host (Cons.account_url): 1 for the two main hosts, 2 for any
     * other.
     */
    public static int getUrlIdByUrl(String url) {
        if ("server.welbedex.com".equals(url) || "server-api.welbedex.com".equals(url)) {
            return 1;
        }
        return 2;
    }
}
