/*
 * Holds the server's serial number and renew flag, plus a local check flag that only the app
 * changes through setCheck; check starts as false.
 */
package com.welbedex.shinephone.bean.flow;

/**
 * A datalogger whose SIM data traffic can be renewed, as the server gives it; check marks it for
 * the order.
 */
public class FlowMainBean {
    private String datalogSn;
    /** 1: the datalogger may be renewed. */
    private int simRenewFee;
    private boolean check;

    public String getDatalogSn() {
        return datalogSn;
    }

    public int getSimRenewFee() {
        return simRenewFee;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
