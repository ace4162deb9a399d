/*
 * One device action of a scene or linkage, built through setters and carried between screens as a
 * Parcelable. The Parcel constructor and writeToParcel move the nine fields in one fixed order:
 * four strings, then the double linkValue, then four more strings. CREATOR simply delegates to the
 * constructor. Adding a field therefore means changing both methods at the same position.
 */
package com.welbedex.shinephone.bean.smarthome;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One device's action in a scene or linkage: on/off ("open"/"shut") or a set temperature ("set"
 * with linkValue), a panel's switches as road ("1" on, "0" off, one per switch) and, for a
 * linkage, the minimum and maximum times ("0" when off).
 */
public class SceneLinkageDevSettingBean implements Parcelable {
    private String devId;
    private String devType;
    private String devName;
    private String linkType;
    /**
     * A double even for whole degrees; for an on/off action it carries no meaning and stays 0.0
     * unless set.
     */
    private double linkValue;
    /**
     * One character per switch, in switch order: for a three-switch panel, "101" turns switches 1
     * and 3 on and switch 2 off.
     */
    private String road;
    private String subSwitchName;
    /**
     * Held as strings, so "0" and an empty string are different values, and callers must convert
     * before any arithmetic.
     */
    private String minTime;
    private String maxTime;

    public SceneLinkageDevSettingBean() {
    }

    protected SceneLinkageDevSettingBean(Parcel in) {
        devId = in.readString();
        devType = in.readString();
        devName = in.readString();
        linkType = in.readString();
        // The double sits between linkType and road; moving it on one side only would misread
        // every later field.
        linkValue = in.readDouble();
        road = in.readString();
        subSwitchName = in.readString();
        minTime = in.readString();
        maxTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(devId);
        dest.writeString(devType);
        dest.writeString(devName);
        dest.writeString(linkType);
        // Written with writeDouble to match the readDouble in the Parcel constructor.
        dest.writeDouble(linkValue);
        dest.writeString(road);
        dest.writeString(subSwitchName);
        dest.writeString(minTime);
        dest.writeString(maxTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SceneLinkageDevSettingBean> CREATOR = new Creator<SceneLinkageDevSettingBean>() {
        @Override
        public SceneLinkageDevSettingBean createFromParcel(Parcel in) {
            return new SceneLinkageDevSettingBean(in);
        }

        @Override
        public SceneLinkageDevSettingBean[] newArray(int size) {
            return new SceneLinkageDevSettingBean[size];
        }
    };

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

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public double getLinkValue() {
        return linkValue;
    }

    public void setLinkValue(double linkValue) {
        this.linkValue = linkValue;
    }

    public String getRoad() {
        return road;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public String getSubSwitchName() {
        return subSwitchName;
    }

    public void setSubSwitchName(String subSwitchName) {
        this.subSwitchName = subSwitchName;
    }

    public String getMinTime() {
        return minTime;
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }
}
