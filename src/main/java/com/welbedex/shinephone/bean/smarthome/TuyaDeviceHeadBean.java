/*
 * Answer for the devices of one type. data holds tiles that the app can mark checked. Equality and
 * hash use devId only, so contains, remove or a set find a tile by id whatever its name, type or
 * checked state.
 */
package com.welbedex.shinephone.bean.smarthome;

import android.text.TextUtils;

import java.util.List;

/**
 * The answer of the devices-of-one-type request.
 */
public class TuyaDeviceHeadBean {
    private List<HeadDevice> data;

    public List<HeadDevice> getData() {
        return data;
    }

    /**
     * One device tile; devType "add" is the add tile. Two tiles are equal when their devIds are.
     */
    public static class HeadDevice {
        private String devId;
        private String name;
        private String devType;
        private boolean checked;

        public String getDevId() {
            return devId;
        }

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDevType() {
            return devType;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        @Override
        public boolean equals(Object o) {
            // TextUtils.equals treats two null devIds as equal, so two tiles that both lack an id
            // count as the same tile.
            return o instanceof HeadDevice && TextUtils.equals(devId, ((HeadDevice) o).devId);
        }

        @Override
        public int hashCode() {
            // Consistent with equals: a null devId hashes to 0, and equal ids give equal hashes,
            // as hash sets and maps require.
            return devId == null ? 0 : devId.hashCode();
        }
    }
}
