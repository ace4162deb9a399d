package com.tuya.smart.sdk.api;

/**
 * Stand-in for the Tuya SDK's (not served) answer of a device operation.
 */
public interface IResultCallback {
    void onError(String code, String error);

    void onSuccess();
}
