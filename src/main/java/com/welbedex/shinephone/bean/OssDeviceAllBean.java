/*
 * Holds one device row from server data; alias, remark and jumpType have setters, so an edit
 * screen can change the shown values in place, while the other fields are only read.
 */
package com.welbedex.shinephone.bean;

/**
 * A device of the installer's device list (OSS), as the server sends it. jumpType tells the edit
 * screen what to edit: 0 the name, 1 the remark (for the devices of zones 1 and 2).
 */
public class OssDeviceAllBean {
    private String serialNum;
    private String alias;
    private String remark;
    private int deviceTypeZone;
    /**
     * zone is stored separately from deviceTypeZone; the class does not relate the two.
     */
    private int zone;
    /**
     * Any int is stored here; nothing in the class limits jumpType to 0 or 1.
     */
    private int jumpType;
    /**
     * status is kept as the server's text with no check, so comparisons must use the exact
     * strings.
     */
    private String status;
    private String plantName;
    private String userName;

    public String getSerialNum() {
        return serialNum;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /** The device type: 1 inverter, 2 storage, 3 mix. */
    public int getDeviceTypeZone() {
        return deviceTypeZone;
    }

    public int getZone() {
        return zone;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    /** online, wait, err, offline, charge or discharge. */
    public String getStatus() {
        return status;
    }

    public String getPlantName() {
        return plantName;
    }

    public String getUserName() {
        return userName;
    }
}
