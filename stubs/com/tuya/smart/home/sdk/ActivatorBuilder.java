package com.tuya.smart.home.sdk;

import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;

/**
 * Stand-in for the Tuya SDK's (not served) pairing settings: the home Wi-Fi that the new device
 * joins, the kind of device paired (the app's device type) and who hears the outcome.
 */
public class ActivatorBuilder {
    String ssid;
    String password;
    String category;
    ITuyaSmartActivatorListener listener;

    public ActivatorBuilder setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public ActivatorBuilder setPassword(String password) {
        this.password = password;
        return this;
    }

    public ActivatorBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public ActivatorBuilder setListener(ITuyaSmartActivatorListener listener) {
        this.listener = listener;
        return this;
    }
}
