/*
 * Runs HTTP requests on a cached thread pool with HttpURLConnection and hands each answer back on
 * the main thread. The post methods fill their parameters synchronously through the listener, then
 * encode them as a form or pass JSON through. All of them end in send, which closes Mydialog and
 * then calls exactly one of the success or error callbacks. A process-wide CookieManager,
 * installed once when the class loads, keeps the server session across requests.
 */
package com.welbedex.shinephone.util;

import android.os.Handler;
import android.os.Looper;

import com.welbedex.shinephone.listener.PostJsonListener;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's HTTP requests: form and JSON posts on a worker thread, the answer delivered on the
 * main thread after the loading dialog (Mydialog) is closed. The server's session cookie is kept.
 */
public class PostUtil {
    /**
     * Milliseconds, used for both the connect and the read timeout, so each phase may wait up to
     * 15 s.
     */
    static final int TIME_OUT = 15000;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    static {
        // Installed only when no handler exists, so one set elsewhere is kept; HttpURLConnection
        // then stores and returns cookies for every host.
        if (CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
        }
    }

    public interface postListener {
        void Params(Map<String, String> params);

        void success(String json);

        void LoginError(String str);
    }

    public interface PostListenerObj {
        void Params(Map<String, Object> params);

        void success(String json);

        void LoginError(String str);
    }

    /** What a request does with its answer or its error. */
    interface Callback {
        void call(String text);
    }

    public static void post(String url, postListener listener) {
        postTimeOut(url, TIME_OUT, listener);
    }

    public static void postTimeOut(String url, int timeOut, postListener listener) {
        Map<String, String> params = new LinkedHashMap<>();
        // Params runs on the caller's thread before the request starts, and the LinkedHashMap
        // keeps the listener's insertion order in the body.
        listener.Params(params);
        send("POST", url, formBody(params), "application/x-www-form-urlencoded", timeOut, listener::success, listener::LoginError);
    }

    /**
     * Posts a form whose array values are sent as JSON arrays.
     */
    public static void postObj(String url, PostListenerObj listener) {
        Map<String, Object> params = new LinkedHashMap<>();
        listener.Params(params);
        Map<String, String> form = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            Object value = e.getValue();
            // Object[] values become JSON arrays and other values their String.valueOf: ids {1,2}
            // sends ids=[1,2] (encoded), and a null value sends the text "null".
            form.put(e.getKey(), value instanceof Object[] ? new JSONArray(Arrays.asList((Object[]) value)).toString() : String.valueOf(value));
        }
        send("POST", url, formBody(form), "application/x-www-form-urlencoded", TIME_OUT, listener::success, listener::LoginError);
    }

    public static void postJson(String url, String json, postListener listener) {
        // The JSON goes out as it is, with no form encoding and no Params call.
        send("POST", url, json, "application/json;charset=UTF-8", TIME_OUT, listener::success, listener::LoginError);
    }

    public static void postJsonNoParam(String url, String json, PostJsonListener listener) {
        send("POST", url, json, "application/json;charset=UTF-8", TIME_OUT, listener::success, listener::error);
    }

    static String formBody(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                // Keys and values are URL-encoded in UTF-8: {a: "x y", b: null} becomes a=x+y&b=.
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this wrap only satisfies the checked exception.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    /**
     * Sends the request on a worker thread; body null sends none.
     */
    static void send(String method, String url, String body, String contentType, int timeOut, Callback success, Callback error) {
        EXECUTOR.execute(() -> {
            String result = null;
            String fail = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod(method);
                conn.setConnectTimeout(timeOut);
                conn.setReadTimeout(timeOut);
                if (body != null) {
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", contentType);
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = conn.getResponseCode();
                // Only 200 counts as success; any other status, including other 2xx codes, goes to
                // error as "code message", for example "404 Not Found".
                if (code == HttpURLConnection.HTTP_OK) {
                    result = read(conn.getInputStream());
                } else {
                    fail = code + " " + conn.getResponseMessage();
                }
                conn.disconnect();
            } catch (Exception e) {
                // String.valueOf turns a null message into "null", which keeps fail non-null so
                // the error path is chosen.
                fail = String.valueOf(e.getMessage());
            }
            String finalResult = result;
            String finalFail = fail;
            MAIN.post(() -> {
                // Every answer closes the shared loading dialog first, even when it was shown for
                // another request that is still running.
                Mydialog.Dismiss();
                if (finalFail == null) {
                    success.call(finalResult);
                } else {
                    error.call(finalFail);
                }
            });
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        in.close();
        // All bytes are gathered before decoding, so a multi-byte character split across two reads
        // still decodes correctly.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
