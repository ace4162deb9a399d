/*
 * Mutable message filled through its setters with device type, device id, a double setTime and an
 * int onOff; when unset, the text fields are null and the numbers 0.
 */
package com.welbedex.shinephone.bean.eventbus;

/**
 * A device's state changed: its set temperature and power state (1 on).
 */
public class MsgEditdeviceStatusBean {
    private String devType;
    private String devId;
    private double setTime;
    private int onOff;

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setSetTime(double setTime) {
        this.setTime = setTime;
    }

    public void setOnOff(int onOff) {
        this.onOff = onOff;
    }
}
