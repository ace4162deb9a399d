/*
 * Outer holder of the overview's data. Its nested event type is a read-only record of one device
 * fault, together with the name, address and coordinates of the plant the device belongs to.
 */
package com.welbedex.shinephone.bean.overview;

/**
 * The overview's data.
 */
public class OVUserCenterDataBean {
    /**
     * One event (fault) of a device, with its plant's place.
     */
    public static class EventMessBeanListBean {
        /**
         * All fourteen fields are strings, including the time and the coordinates, so callers
         * parse or format them themselves.
         */
        private String deviceAlias;
        private String eventCode;
        private String description;
        private String deviceType;
        private String deviceSerialNum;
        /**
         * The time the event occurred, as the server sent it; no format is imposed here.
         */
        private String occurTime;
        private String plantName;
        private String event;
        private String solution;
        private String country;
        private String city;
        private String plantAddress;
        /**
         * Latitude and longitude are held as text, so handling an empty or unparsable value is
         * left to the caller.
         */
        private String plant_lat;
        private String plant_lng;

        public String getDeviceAlias() {
            return deviceAlias;
        }

        public String getEventCode() {
            return eventCode;
        }

        public String getDescription() {
            return description;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getDeviceSerialNum() {
            return deviceSerialNum;
        }

        public String getOccurTime() {
            return occurTime;
        }

        public String getPlantName() {
            return plantName;
        }

        public String getEvent() {
            return event;
        }

        public String getSolution() {
            return solution;
        }

        public String getCountry() {
            return country;
        }

        public String getCity() {
            return city;
        }

        public String getPlantAddress() {
            return plantAddress;
        }

        public String getPlant_lat() {
            return plant_lat;
        }

        public String getPlant_lng() {
            return plant_lng;
        }
    }
}
