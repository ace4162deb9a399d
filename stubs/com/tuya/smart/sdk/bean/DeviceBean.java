package com.tuya.smart.sdk.bean;

import java.util.Map;

/**
 * Stand-in for the Tuya SDK's (not served) cached device: its name, whether it is online and its
 * data points (id to Boolean, Integer or String).
 */
public class DeviceBean {
    private final String devId;
    private String name;
    private final Boolean isOnline;
    private final Map<String, Object> dps;

    public DeviceBean(String devId, String name, boolean isOnline, Map<String, Object> dps) {
        this.devId = devId;
        this.name = name;
        this.isOnline = isOnline;
        this.dps = dps;
    }

    public String getDevId() {
        return devId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public Map<String, Object> getDps() {
        return dps;
    }
}
