/*
 * One cell of a device data grid, filled through setters: the icon resource, the label, the value
 * with its unit, and the text colour.
 */
package com.welbedex.shinephone.bean.smarthome;

/**
 * One cell of a device's data grid: icon, name, value with its unit and text colour.
 */
public class DeviceDataBean {
    /**
     * An Object, so a cell can hold a number or text alike; whoever reads it decides how to format
     * it next to unit.
     */
    private Object data;
    /**
     * A drawable resource id; 0 when never set.
     */
    private int iconId;
    private String itemName;
    private String unit;
    private int textColor;
    private String devType;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }
}
