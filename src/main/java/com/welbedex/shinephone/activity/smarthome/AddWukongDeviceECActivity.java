package com.welbedex.shinephone.activity.smarthome;

/**
 * Pairs a new air conditioner (type "wukong") and adds it to the room, as AddDeviceECActivity
 * does for the other devices.
 */
public class AddWukongDeviceECActivity extends AddDeviceECActivity {
}
