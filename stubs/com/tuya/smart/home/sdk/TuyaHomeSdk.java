package com.tuya.smart.home.sdk;

import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

/**
 * Stand-in for the Tuya home SDK's (not served) entry: device handles and the cached devices of
 * the stand-in cloud (StandInCloud).
 */
public class TuyaHomeSdk {
    private static final DataManager DATA = new DataManager();
    private static final ActivatorManager ACTIVATOR = new ActivatorManager();

    /** A handle of the device; an unknown (or null) id gives a handle whose operations fail. */
    public static ITuyaDevice newDeviceInstance(String devId) {
        return StandInCloud.device(devId);
    }

    public static DataManager getDataInstance() {
        return DATA;
    }

    /** The devices cached from the cloud. */
    public static final class DataManager {
        /** The device, or null when the cloud has none with this id. */
        public DeviceBean getDeviceBean(String devId) {
            return StandInCloud.bean(devId);
        }
    }

    public static ActivatorManager getActivatorInstance() {
        return ACTIVATOR;
    }

    /** The pairing of new devices. */
    public static final class ActivatorManager {
        public ITuyaActivator newActivator(ActivatorBuilder builder) {
            return StandInCloud.activator(builder);
        }
    }
}
