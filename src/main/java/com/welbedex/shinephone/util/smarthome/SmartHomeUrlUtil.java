package com.welbedex.shinephone.util.smarthome;

import com.welbedex.shinephone.util.Urlsutil;

/**
 * The smart-home requests (JSON posts) on the user's server.
 */
public class SmartHomeUrlUtil {
    private static String url(String path) {
        return new Urlsutil().GetUrl() + "/smartHome/" + path;
    }

    /** Rooms, devices, scenes or linkages of a user, as the SmartHomeActionEnum in the body says. */
    public static String postSmartHomeRoomAllInfo() {
        return url("roomAllInfo");
    }

    /** A switch panel's sub-switches. */
    public static String postRequestPanelInfo() {
        return url("panelInfo");
    }

    /** A device's time limits: read (cmd devInfo) or set (cmd updateTime). */
    public static String postGetDevTimingTask() {
        return url("devTimingTask");
    }

    /** Renames a panel's sub-switch. */
    public static String postPanelRename() {
        return url("panelRename");
    }

    /** Renames a socket or thermostat. */
    public static String postRequestEditDevName() {
        return url("editDevName");
    }

    /** Renames a panel or another device. */
    public static String postRequestEditPanelName() {
        return url("editPanelName");
    }

    /** A charger's connector status. */
    public static String postGetChargingGunNew() {
        return url("chargingGun");
    }

    /** Changes a scene or linkage: adds a device setting (cmd addConf) or sets its repeat (cmd updateLoop). */
    public static String postEditScenesLinkage() {
        return url("editScenesLinkage");
    }
}
