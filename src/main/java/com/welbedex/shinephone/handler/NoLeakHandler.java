/*
 * Runs messages on the main looper and passes each one to a callback target. The target is held
 * only weakly, so a pending message never keeps it reachable.
 */
package com.welbedex.shinephone.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that hands its messages to its target without keeping the target alive.
 */
public class NoLeakHandler<T extends BaseHandlerCallBack> extends Handler {
    private final WeakReference<T> target;

    public NoLeakHandler(T target) {
        super(Looper.getMainLooper());
        this.target = new WeakReference<>(target);
    }

    @Override
    public void handleMessage(Message msg) {
        // After the target is collected, get returns null and the message is dropped.
        T t = target.get();
        if (t != null) {
            t.callBack(msg);
        }
    }
}
