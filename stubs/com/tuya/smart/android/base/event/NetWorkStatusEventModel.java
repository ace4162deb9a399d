package com.tuya.smart.android.base.event;

/**
 * Stand-in for the Tuya SDK's (not served) network-status event.
 */
public class NetWorkStatusEventModel {
}
