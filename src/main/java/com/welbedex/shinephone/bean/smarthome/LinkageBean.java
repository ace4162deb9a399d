/*
 * Linkage list answer. Its rows implement MultiItemEntity, so a BaseQuickAdapter can choose each
 * row's layout from getItemType.
 */
package com.welbedex.shinephone.bean.smarthome;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of the linkage list request.
 */
public class LinkageBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One linkage row (item type 0) or the add row (-1): id, name, status (0 on) and its device
     * settings.
     */
    public static class DataBean implements MultiItemEntity {
        private int id;
        /**
         * The adapter picks the row layout from this value; setItemType lets a row's type be
         * changed after parsing, as for the add row.
         */
        private int itemType;
        private String name;
        private int status;
        /**
         * Starts as an empty list, so a row with no settings gives an empty list instead of null,
         * unless something later assigns null to it.
         */
        private List<SceneLinkageDevSettingBean> conf = new ArrayList<>();

        public int getId() {
            return id;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public List<SceneLinkageDevSettingBean> getConf() {
            return conf;
        }
    }
}
