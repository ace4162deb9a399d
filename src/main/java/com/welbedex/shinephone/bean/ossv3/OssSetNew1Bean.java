/*
 * Collects a device setting to send. The Context is given at construction; the serial number, the
 * setting type, the device type and the ordered parameter values are then set one by one.
 */
package com.welbedex.shinephone.bean.ossv3;

import android.content.Context;

import java.util.List;

/**
 * A device setting to send: the device, the setting's type and its values in order.
 */
public class OssSetNew1Bean {
    private final Context context;
    private String serialNum;
    private int type;
    private int deviceType;
    /**
     * The values go in the order the setting expects. The setter keeps the list reference as
     * passed, so later changes the caller makes to that list show here too.
     */
    private List<String> params;

    public OssSetNew1Bean(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public List<String> getParams() {
        return params;
    }

    public void setParams(List<String> params) {
        this.params = params;
    }
}
