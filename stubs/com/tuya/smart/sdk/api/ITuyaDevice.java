package com.tuya.smart.sdk.api;

/**
 * Stand-in for the Tuya SDK's (not served) handle of one device in the cloud.
 */
public interface ITuyaDevice {
    void registerDevListener(IDevListener listener);

    void unRegisterDevListener();

    void onDestroy();

    void renameDevice(String name, IResultCallback callback);

    /** Sends data points (a JSON object of data point id to value) to the device. */
    void publishDps(String dps, IResultCallback callback);

    /** Removes the device from the cloud (and the user's devices). */
    void removeDevice(IResultCallback callback);
}
