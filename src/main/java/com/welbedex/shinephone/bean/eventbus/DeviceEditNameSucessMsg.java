/*
 * The name is fixed at construction, while the serial number is added afterwards with setSn and
 * stays null until then, so receivers must allow for a missing sn.
 */
package com.welbedex.shinephone.bean.eventbus;

/**
 * Posted when a device's name was changed: the new name and the device's serial number.
 */
public class DeviceEditNameSucessMsg {
    private final String name;
    private String sn;

    public DeviceEditNameSucessMsg(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
