/*
 * A thermostat's state. Setters let each control value be changed in place, while power and
 * totalEle have getters only and stay as the answer gave them.
 */
package com.welbedex.shinephone.bean.smarthome;

/**
 * A thermostat's data: set temperature, lock (1 locked), mode (holiday/smart/hold), power state
 * (1 on), room and floor temperature, power and total energy.
 */
public class ThermostatBean {
    /**
     * A double, so half degrees such as 21.5 are kept.
     */
    private double setTemp;
    private int isLock;
    /**
     * The mode is a string and is compared as text against the mode names.
     */
    private String mode;
    private int onOff;
    private double roomTemp;
    private double floorTemp;
    /**
     * power and totalEle are strings, so they show as received without rounding, unlike the double
     * temperatures.
     */
    private String power;
    private String totalEle;

    public double getSetTemp() {
        return setTemp;
    }

    public void setSetTemp(double setTemp) {
        this.setTemp = setTemp;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public int getOnOff() {
        return onOff;
    }

    public void setOnOff(int onOff) {
        this.onOff = onOff;
    }

    public double getRoomTemp() {
        return roomTemp;
    }

    public void setRoomTemp(double roomTemp) {
        this.roomTemp = roomTemp;
    }

    public double getFloorTemp() {
        return floorTemp;
    }

    public void setFloorTemp(double floorTemp) {
        this.floorTemp = floorTemp;
    }

    public String getPower() {
        return power;
    }

    public String getTotalEle() {
        return totalEle;
    }
}
