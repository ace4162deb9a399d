/*
 * Mutable message holding an int type and a device-type text, filled through setters; an unset
 * type reads 0, which is neither 1 nor 2.
 */
package com.welbedex.shinephone.bean.eventbus;

/**
 * A device of a type was deleted (type 1) or added (type 2).
 */
public class DeviceAddOrDelMsg {
    private int type;
    private String devType;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }
}
