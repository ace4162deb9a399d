/*
 * Scene list answer. data holds the scene tiles, each a mostly read-only record whose itemType,
 * icon and name can still be changed after parsing.
 */
package com.welbedex.shinephone.bean.smarthome;

import java.util.List;

/**
 * The answer of the scene list request.
 */
public class ScenesBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One scene tile (item type 0) or the add tile (-1): id, icon name, name, status (0 timed) and
     * its repeat (loopType -1 once, 0 every day, 1 weekdays; loopValue Monday to Sunday).
     */
    public static class DataBean {
        private int id;
        /**
         * Set through setItemType, so a tile can be marked as the add tile (-1) or as a real scene
         * (0) after it is built.
         */
        private int itemType;
        private String icon;
        private String name;
        private int status;
        /**
         * Both loop fields are text, so compare loopType as a string such as "0", not as an int.
         */
        private String loopType;
        private String loopValue;

        public int getId() {
            return id;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public String getLoopType() {
            return loopType;
        }

        public String getLoopValue() {
            return loopValue;
        }
    }
}
