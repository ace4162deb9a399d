package com.tuya.smart.sdk.api;

/**
 * Stand-in for the Tuya SDK's (not served) listener of one device's reports.
 */
public interface IDevListener {
    /** The device's data points changed; dpStr is a JSON object of data point id to value. */
    void onDpUpdate(String devId, String dpStr);

    void onRemoved(String devId);

    void onStatusChanged(String devId, boolean online);

    void onNetworkStatusChanged(String devId, boolean status);

    /** The device's name or other info changed. */
    void onDevInfoUpdate(String devId);
}
