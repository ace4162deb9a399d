/*
 * The remark is fixed at construction, while the serial number is added afterwards with setSn and
 * stays null until then, so receivers must allow for a missing sn.
 */
package com.welbedex.shinephone.bean.eventbus;

/**
 * Posted when a device's remark was changed: the new remark and the device's serial number.
 */
public class DeviceEditRemarkSucessMsg {
    private final String remark;
    private String sn;

    public DeviceEditRemarkSucessMsg(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
