package com.welbedex.shinephone.bean.smarthome;

/**
 * A device of a room, as its card shows it.
 */
public class HomeRoomDeviceBean {
    private String name;
    private String devType;
    private int onoff;
    private float roomTemp;
    private double setTemp;
    private float power;
    private String dayEle;
    private String sn;

    public String getName() {
        return name;
    }

    public String getDevType() {
        return devType;
    }

    public int getOnoff() {
        return onoff;
    }

    public float getRoomTemp() {
        return roomTemp;
    }

    public double getSetTemp() {
        return setTemp;
    }

    public float getPower() {
        return power;
    }

    public String getDayEle() {
        return dayEle;
    }

    public String getSn() {
        return sn;
    }
}
