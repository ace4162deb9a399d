package com.tuya.smart.sdk.api;

/**
 * Stand-in for the Tuya SDK's (not served) pairing of a new device.
 */
public interface ITuyaActivator {
    void start();

    /** Stops a pairing that has not ended; its listener hears nothing more. */
    void onDestroy();
}
