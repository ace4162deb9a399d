/*
 * Sends GET requests through PostUtil.send, either to a plain URL or with parameters from a
 * postListener put into the query string.
 */
package com.welbedex.shinephone.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GET requests, answered on the main thread after the loading dialog is closed.
 */
public class GetUtil {
    public interface GetListener {
        void success(String json);

        void error(String json);
    }

    public static void get(String url, GetListener listener) {
        PostUtil.send("GET", url, null, null, PostUtil.TIME_OUT, listener::success, listener::error);
    }

    /**
     * GET with the listener's params as the query.
     */
    public static void getParams(String url, PostUtil.postListener listener) {
        Map<String, String> params = new LinkedHashMap<>();
        // The listener fills the map first and synchronously; the map's insertion order becomes
        // the query's order.
        listener.Params(params);
        String query = PostUtil.formBody(params);
        // Appends with "&" when the URL already has a query, e.g. "a?x=1" plus y=2 gives
        // "a?x=1&y=2"; with no parameters the URL stays as it is.
        String full = query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
        // Failures reach the listener's LoginError.
        PostUtil.send("GET", full, null, null, PostUtil.TIME_OUT, listener::success, listener::LoginError);
    }
}
