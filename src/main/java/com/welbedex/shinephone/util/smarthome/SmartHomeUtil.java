package com.welbedex.shinephone.util.smarthome;

import com.google.gson.Gson;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.welbedex.shinephone.util.Cons;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Smart-home helpers: the user, JSON bodies and commands to Tuya devices.
 */
public class SmartHomeUtil {

    /** The answer of a command to a device. */
    public interface OperationListener {
        void sendCommandSucces();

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
        return new Gson().toJson(map);
    }

    /**
     * Sends one data point to the device.
     */
    public static void sendCommand(String dpId, Object value, String devId, ITuyaDevice device, OperationListener listener) {
        LinkedHashMap<String, Object> dps = new LinkedHashMap<>();
        dps.put(dpId, value);
        sendCommand(dps, devId, device, listener);
    }

    /**
     * Sends the data points to the device; the device reports them back to its listeners.
     */
    public static void sendCommand(Map<String, Object> dps, String devId, ITuyaDevice device, OperationListener listener) {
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
}
