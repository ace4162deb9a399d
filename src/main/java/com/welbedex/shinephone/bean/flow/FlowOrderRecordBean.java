/*
 * Read-only record of one renewal order from server data, with no setters: order id, creation
 * time, datalogger list, years, total and courier text.
 */
package com.welbedex.shinephone.bean.flow;

/**
 * A data-traffic renewal order, as the server's order records give it.
 */
public class FlowOrderRecordBean {
    private String orderId;
    private String createTime;
    /** The renewed dataloggers, separated by commas. */
    private String datalogSn;
    private int years;
    /**
     * money is a double, so the format used to show it decides how many decimals appear.
     */
    private double money;
    private String courier;

    public String getOrderId() {
        return orderId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDatalogSn() {
        return datalogSn;
    }

    public int getYears() {
        return years;
    }

    public double getMoney() {
        return money;
    }

    public String getCourier() {
        return courier;
    }
}
