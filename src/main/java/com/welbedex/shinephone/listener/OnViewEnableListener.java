/*
 * No-op hook that subclasses override to re-enable a view once an action ends.
 */
package com.welbedex.shinephone.listener;

/**
 * Told when an action ends, so that its caller can enable its view again.
 */
public class OnViewEnableListener {
    public void onViewEnable() {
    }
}
