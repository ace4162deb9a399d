package com.tuya.smart.android.base.event;

/**
 * Stand-in for the Tuya SDK's (not served) subscriber of the network-status event.
 */
public interface NetWorkStatusEvent {
    void onEvent(NetWorkStatusEventModel model);
}
