/*
 * Wraps the app's smart-home calls. sendCommand publishes data points to an ITuyaDevice and passes
 * the SDK's result on to an OperationListener. post sends a JSON body through PostUtil and hands
 * only answers with code 0 to an AnswerListener. Both paths build their JSON with mapToJsonString,
 * so the map's iteration order becomes the order of keys in the body. getUserId reads the shared
 * static Cons.userId and holds no value of its own.
 */
package com.welbedex.shinephone.util.smarthome;

import android.content.Context;

import com.google.gson.Gson;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.T;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Smart-home helpers: the user, JSON bodies and commands to Tuya devices.
 */
public class SmartHomeUtil {

    /** The answer of a command to a device. */
    public interface OperationListener {
        /**
         * Called from the SDK's onSuccess, which carries no data.
         */
        void sendCommandSucces();

        /**
         * Receives the SDK's error code and message unchanged.
         */
        void sendCommandError(String code, String error);
    }

    /**
     * @return the logged-in user's id
     */
    public static String getUserId() {
        return Cons.userId;
    }

    /**
     * The map as a JSON object, in the map's order; a map value becomes a nested object.
     */
    public static String mapToJsonString(Map<String, Object> map) {
        // A new Gson is built on each call, so no serializer state is shared between calls.
        return new Gson().toJson(map);
    }

    /**
     * Sends one data point to the device.
     */
    public static void sendCommand(String dpId, Object value, String devId, ITuyaDevice device, OperationListener listener) {
        // A LinkedHashMap keeps insertion order. With a single entry the body has one key: dpId
        // "1" and value true give {"1":true}.
        LinkedHashMap<String, Object> dps = new LinkedHashMap<>();
        dps.put(dpId, value);
        sendCommand(dps, devId, device, listener);
    }

    /**
     * Sends the data points to the device; the device reports them back to its listeners.
     */
    public static void sendCommand(Map<String, Object> dps, String devId, ITuyaDevice device, OperationListener listener) {
        // The dps are turned into JSON only here. The callback answers asynchronously, whenever
        // the SDK reports a result.
        device.publishDps(mapToJsonString(dps), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                listener.sendCommandError(code, error);
            }

            @Override
            public void onSuccess() {
                listener.sendCommandSucces();
            }
        });
    }

    /** The answer (code 0) of a smart-home request. */
    public interface AnswerListener {
        void answer(JSONObject object) throws JSONException;
    }

    /**
     * Posts the map as JSON; an answer with code 0 goes to the listener, another one's "msg" is
     * shown, as is a notice when the request fails.
     */
    public static void post(Context context, String url, Map<String, Object> map, AnswerListener listener) {
        PostUtil.postJson(url, mapToJsonString(map), new PostUtil.postListener() {
            // No extra form parameters are added, so the JSON text is the whole request.
            @Override
            public void Params(Map<String, String> params) {
            }

            @Override
            public void success(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    // getInt throws JSONException when "code" is missing or not a number. That
                    // case, text that cannot be parsed and a JSONException thrown from answer all
                    // end in the catch below, with no toast and no listener call.
                    if (object.getInt("code") == 0) {
                        listener.answer(object);
                    } else {
                        // optString does not throw when "msg" is absent, so a non-zero code always
                        // reaches the toast.
                        T.make(object.optString("msg"), context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void LoginError(String str) {
                // Every failure of the request shows the same string resource, whatever str holds.
                T.make(R.string.all_failed, context);
            }
        });
    }
}
