/*
 * Mutable pair of device id and new name, built empty and filled through setters; both stay null
 * until set.
 */
package com.welbedex.shinephone.bean.eventbus;

/**
 * A device (or one of its switches) got a new name.
 */
public class DevEditNameBean {
    private String devId;
    private String name;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
