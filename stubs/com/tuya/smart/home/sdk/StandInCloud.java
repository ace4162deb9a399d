package com.tuya.smart.home.sdk;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Tuya cloud and its devices (not to be had here): an in-memory cloud seeded from
 * tuya-cloud.json. Publishing data points stores them and reports them to the device's listeners,
 * as the device would; renaming stores the name; removing drops the device; an unknown or offline
 * device fails through the callback; a pairing adds a waiting device. Answers and reports arrive on
 * the main thread.
 */
public final class StandInCloud {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, DeviceBean> DEVICES = new HashMap<>();
    private static final Map<String, List<IDevListener>> LISTENERS = new HashMap<>();
    /** The devices that wait to pair, and the home Wi-Fi ("wifi": ssid, password) they can join. */
    private static final List<JsonObject> WAITING = new ArrayList<>();
    private static JsonObject wifi;

    static {
        reset();
    }

    private StandInCloud() {
    }

    /** Back to the devices of tuya-cloud.json, with no listeners. */
    public static synchronized void reset() {
        DEVICES.clear();
        LISTENERS.clear();
        try (InputStream in = StandInCloud.class.getResourceAsStream("tuya-cloud.json")) {
            JsonObject root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement e : root.getAsJsonArray("devices")) {
                JsonObject d = e.getAsJsonObject();
                String devId = d.get("devId").getAsString();
                DEVICES.put(devId, new DeviceBean(devId, d.get("name").getAsString(),
                        d.get("isOnline").getAsBoolean(), toMap(d.getAsJsonObject("dps"))));
            }
            WAITING.clear();
            for (JsonElement e : root.getAsJsonArray("waiting")) {
                WAITING.add(e.getAsJsonObject());
            }
            wifi = root.getAsJsonObject("wifi");
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    static synchronized DeviceBean bean(String devId) {
        return devId == null ? null : DEVICES.get(devId);
    }

    static ITuyaDevice device(String devId) {
        return new Device(devId);
    }

    /**
     * A pairing: given the home Wi-Fi's name and password, the first waiting device of the
     * builder's category joins the cloud's devices; none waits, or the Wi-Fi is another, and the
     * pairing fails with its message.
     */
    static ITuyaActivator activator(ActivatorBuilder builder) {
        // The whole pairing is one task on the main thread: as soon as start() posts it, the
        // listener hears success or failure, with no wait for a device to broadcast or join the
        // network.
        Runnable pairing = () -> {
            JsonObject joined = null;
            String error = null;
            synchronized (StandInCloud.class) {
                for (JsonObject d : WAITING) {
                    if (joined == null && d.get("category").getAsString().equals(builder.category)) {
                        joined = d;
                    }
                }
                if (joined == null) {
                    error = "No " + builder.category + " waits to pair";
                } else if (!wifi.get("ssid").getAsString().equals(builder.ssid)
                        || !wifi.get("password").getAsString().equals(builder.password)) {
                    error = "The device could not join the Wi-Fi " + builder.ssid;
                } else {
                    WAITING.remove(joined);
                    DEVICES.put(joined.get("devId").getAsString(), new DeviceBean(joined.get("devId").getAsString(),
                            joined.get("name").getAsString(), true, toMap(joined.getAsJsonObject("dps"))));
                }
            }
            if (error != null) {
                // Both failures, no matching device and a wrong Wi-Fi, give the code TIMEOUT; only
                // the message tells them apart.
                builder.listener.onError("TIMEOUT", error);
            } else {
                builder.listener.onActiveSuccess(bean(joined.get("devId").getAsString()));
            }
        };
        return new ITuyaActivator() {
            @Override
            public void start() {
                MAIN.post(pairing);
            }

            @Override
            public void onDestroy() {
                MAIN.removeCallbacks(pairing);
            }
        };
    }

    /** JSON data points as Boolean, Integer, Double or String values. */
    private static Map<String, Object> toMap(JsonObject dps) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : dps.entrySet()) {
            JsonPrimitive p = e.getValue().getAsJsonPrimitive();
            Object value;
            if (p.isBoolean()) {
                value = p.getAsBoolean();
            } else if (p.isNumber()) {
                double d = p.getAsDouble();
                value = d == Math.rint(d) ? (Object) (int) d : (Object) d;
            } else {
                value = p.getAsString();
            }
            map.put(e.getKey(), value);
        }
        return map;
    }

    /** A handle of one device. */
    private static final class Device implements ITuyaDevice {
        private final String devId;
        private IDevListener listener;

        Device(String devId) {
            this.devId = devId;
        }

        @Override
        public void registerDevListener(IDevListener listener) {
            unRegisterDevListener();
            this.listener = listener;
            synchronized (StandInCloud.class) {
                List<IDevListener> list = LISTENERS.get(devId);
                if (list == null) {
                    list = new ArrayList<>();
                    LISTENERS.put(devId, list);
                }
                list.add(listener);
            }
        }

        @Override
        public void unRegisterDevListener() {
            synchronized (StandInCloud.class) {
                List<IDevListener> list = LISTENERS.get(devId);
                if (list != null) {
                    list.remove(listener);
                }
            }
            listener = null;
        }

        @Override
        public void onDestroy() {
            unRegisterDevListener();
        }

        @Override
        public void renameDevice(String name, IResultCallback callback) {
            MAIN.post(() -> {
                DeviceBean bean = bean(devId);
                if (bean == null) {
                    callback.onError("DEVICE_NOT_FOUND", "no device " + devId);
                    return;
                }
                bean.setName(name);
                callback.onSuccess();
                for (IDevListener l : listeners()) {
                    l.onDevInfoUpdate(devId);
                }
            });
        }

        @Override
        public void publishDps(String dps, IResultCallback callback) {
            MAIN.post(() -> {
                DeviceBean bean = bean(devId);
                if (bean == null) {
                    callback.onError("DEVICE_NOT_FOUND", "no device " + devId);
                    return;
                }
                // A device's online state comes from tuya-cloud.json, or is true after a pairing,
                // and nothing here changes it, so no listener ever hears onStatusChanged or
                // onNetworkStatusChanged, which the SDK calls when a real device goes on or off
                // line.
                if (!bean.getIsOnline()) {
                    callback.onError("DEVICE_OFFLINE", "device " + devId + " is offline");
                    return;
                }
                synchronized (StandInCloud.class) {
                    bean.getDps().putAll(toMap(new JsonParser().parse(dps).getAsJsonObject()));
                }
                callback.onSuccess();
                for (IDevListener l : listeners()) {
                    // The report is the published string itself, echoed to every listener of the
                    // device as if the device had applied all of it.
                    l.onDpUpdate(devId, dps);
                }
            });
        }

        @Override
        public void removeDevice(IResultCallback callback) {
            MAIN.post(() -> {
                synchronized (StandInCloud.class) {
                    if (devId == null || DEVICES.remove(devId) == null) {
                        callback.onError("DEVICE_NOT_FOUND", "no device " + devId);
                        return;
                    }
                }
                callback.onSuccess();
                for (IDevListener l : listeners()) {
                    l.onRemoved(devId);
                }
            });
        }

        private List<IDevListener> listeners() {
            synchronized (StandInCloud.class) {
                List<IDevListener> list = LISTENERS.get(devId);
                return list == null ? new ArrayList<>() : new ArrayList<>(list);
            }
        }
    }
}
