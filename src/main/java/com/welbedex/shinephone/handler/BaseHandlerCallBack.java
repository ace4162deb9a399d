/*
 * Callback that a NoLeakHandler calls with each message it receives.
 */
package com.welbedex.shinephone.handler;

import android.os.Message;

/**
 * Receives the messages of a NoLeakHandler.
 */
public interface BaseHandlerCallBack {
    void callBack(Message msg);
}
