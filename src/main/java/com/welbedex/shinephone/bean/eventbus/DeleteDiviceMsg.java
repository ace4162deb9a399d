/*
 * Carries the serial number of a deleted device; sn is final and set once in the constructor.
 */
package com.welbedex.shinephone.bean.eventbus;

/**
 * Posted when a device was deleted.
 */
public class DeleteDiviceMsg {
    private final String sn;

    public DeleteDiviceMsg(String sn) {
        this.sn = sn;
    }

    public String getSn() {
        return sn;
    }
}
