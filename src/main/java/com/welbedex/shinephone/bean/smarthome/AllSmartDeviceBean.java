/*
 * Outer holder of the smart-home device list. Its DataBean is one device, with setters so entries
 * can also be built or edited in the app.
 */
package com.welbedex.shinephone.bean.smarthome;

/**
 * The user's smart-home devices.
 */
public class AllSmartDeviceBean {

    /**
     * One device: id, type, name and, for a switch panel, the number of its switches (road).
     */
    public static class DataBean {
        private String devId;
        private String devType;
        private String name;
        /**
         * Meaningful only for a switch panel. As an int it is 0 when never set, which is also what
         * other device types carry.
         */
        private int road;

        public String getDevId() {
            return devId;
        }

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public String getDevType() {
            return devType;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRoad() {
            return road;
        }

        public void setRoad(int road) {
            this.road = road;
        }
    }
}
