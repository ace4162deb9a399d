/*
 * Carries what a device setting screen needs, all fixed at construction: its title, the setting
 * id, the device bean and the server type.
 */
package com.welbedex.shinephone.bean.ossv3;

import com.welbedex.shinephone.bean.OssDeviceAllBean;

/**
 * What a device setting screen sets: its title, the setting's id, the device and which server
 * does the setting (1: the OSS server).
 */
public class OssNewSetJumpBean {
    private final String title;
    private final int id;
    private final OssDeviceAllBean bean;
    private final int serverType;

    public OssNewSetJumpBean(String title, int id, OssDeviceAllBean bean, int serverType) {
        this.title = title;
        this.id = id;
        this.bean = bean;
        this.serverType = serverType;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    /**
     * Reads the serial number through the held device bean on every call, so a null bean makes
     * this throw rather than return null.
     */
    public String getDeviceSn() {
        return bean.getSerialNum();
    }

    public OssDeviceAllBean getBean() {
        return bean;
    }

    public int getServerType() {
        return serverType;
    }
}
