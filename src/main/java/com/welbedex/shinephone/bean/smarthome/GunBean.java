/*
 * Wraps the charger status answer: data holds one status string for the connector, kept as the
 * server sends it.
 */
package com.welbedex.shinephone.bean.smarthome;

/**
 * The answer of the charger status request.
 */
public class GunBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** The connector's status. */
    public static class DataBean {
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
