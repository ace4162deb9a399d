/*
 * Gives the path of each smart-home JSON request, built by appending it to the server base from
 * Urlsutil under "/smartHome/". Callers post their body to the returned string. Several paths
 * serve more than one action, chosen by the cmd field of that body.
 */
package com.welbedex.shinephone.util.smarthome;

import com.welbedex.shinephone.util.Urlsutil;

/**
 * The smart-home requests (JSON posts) on the user's server.
 */
public class SmartHomeUrlUtil {
    private static String url(String path) {
        // The base is fetched on every call rather than kept here. url("addRoom") gives the base
        // followed by "/smartHome/addRoom".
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

    /**
     * A device's time limits: read (cmd devInfo) or set (cmd updateTime); its timed tasks: listed
     * (cmd timerList), added (cmd timerAdd) or deleted (cmd timerDelete).
     */
    public static String postGetDevTimingTask() {
        // One path serves five actions; the body's cmd picks which.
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

    /**
     * Changes a scene or linkage: adds a device setting (cmd addConf), sets its repeat (cmd updateLoop)
     * or a linkage's status (cmd updateStatus).
     */
    public static String postEditScenesLinkage() {
        // Like the timing path, one path serves three changes chosen by cmd.
        return url("editScenesLinkage");
    }

    /** The user's devices of one type. */
    public static String postDeviceOneType() {
        return url("deviceOneType");
    }

    /** A thermostat's state and data. */
    public static String postGetOneThermostatData() {
        return url("oneThermostatData");
    }

    /** A socket's state, power and energy. */
    public static String postGetOneSocketData() {
        return url("oneSocketData");
    }

    /** Tells the server the data points a device has taken. */
    public static String postSendCommandSuccess() {
        return url("sendCommandSuccess");
    }

    /** Removes a device. */
    public static String postDeleteDeviceSuccess() {
        return url("deleteDevice");
    }

    /** A room's devices, with its temperature and humidity. */
    public static String postRoomDetail() {
        return url("roomDetail");
    }

    /** A room's energy in a month (by day), a year (by month) or in all (by year). */
    public static String postRoomEnergy() {
        return url("roomEnergy");
    }

    /** Adds a charger by its SN to a room. */
    public static String postAddCharging() {
        return url("addCharging");
    }

    /** Registers an account that may use a charger. */
    public static String postAuthorizeRegister() {
        return url("authorizeRegister");
    }

    /** A charger's reservation: read (cmd get), saved (cmd save) or deleted (cmd delete). */
    public static String postChargingReservation() {
        // The cmd values get, save and delete share this one path.
        return url("chargingReservation");
    }

    /** Adds a room of the user. */
    public static String postAddRoom() {
        return url("addRoom");
    }

    /** Adds a newly paired device to a room (-1 none). */
    public static String postAddDevice() {
        return url("addDevice");
    }
}
