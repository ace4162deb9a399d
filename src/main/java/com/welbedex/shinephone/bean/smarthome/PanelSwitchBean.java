/*
 * Builds up a switch panel for display. Setters record its id, name, states, road and switch
 * count, and addSwitchBean appends one sub-switch at a time. The list is created on the first add,
 * so getBeanList returns null until a sub-switch has been added.
 */
package com.welbedex.shinephone.bean.smarthome;

import java.util.ArrayList;
import java.util.List;

/**
 * A switch panel and its sub-switches.
 */
public class PanelSwitchBean {
    private String devId;
    private String name;
    private int onoff;
    private int online;
    private int road;
    private int switchNum;
    private List<SwichBean> beanList;

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnoff(int onoff) {
        this.onoff = onoff;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setRoad(int road) {
        this.road = road;
    }

    public void setSwitchNum(int switchNum) {
        this.switchNum = switchNum;
    }

    public void addSwitchBean(SwichBean bean) {
        // Created lazily: a panel with no sub-switches keeps a null list, so readers of
        // getBeanList must check for null.
        if (beanList == null) {
            beanList = new ArrayList<>();
        }
        beanList.add(bean);
    }

    public List<SwichBean> getBeanList() {
        return beanList;
    }

    /**
     * One sub-switch: its number (from 1), state (1 on), code name and the user's name for it.
     */
    public static class SwichBean {
        /**
         * Numbered from 1. If sub-switches are added in id order, the one with id 2 sits at index
         * 1 of the panel's list.
         */
        private int id;
        private int onOff;
        private String name;
        /**
         * Kept apart from name, so the user's label can be shown or cleared without losing the
         * code name.
         */
        private String customName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOnOff() {
            return onOff;
        }

        public void setOnOff(int onOff) {
            this.onOff = onOff;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }
    }
}
