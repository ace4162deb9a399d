/*
 * A work order receiver that is either built empty and filled through setters, or rebuilt from a
 * Parcel when handed between screens. The protected Parcel constructor reads id, name,
 * companyName, engineerType and type, with ints and strings interleaved, in the order
 * writeToParcel writes them, so the two must change together.
 */
package com.welbedex.shinephone.bean.ossv3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A work order's receiver: an engineer (engineerType 0 or 1) or a company (engineerType 2). type 1
 * marks the "add" item of the receiver grid.
 */
public class OssEngineerBean implements Parcelable {
    private int id;
    private String name;
    private String companyName;
    private int engineerType;
    /**
     * type is separate from engineerType: type marks a grid slot's role (1 is the add item), while
     * engineerType tells an engineer from a company.
     */
    private int type;

    public OssEngineerBean() {
    }

    protected OssEngineerBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        companyName = in.readString();
        engineerType = in.readInt();
        type = in.readInt();
    }

    public static final Creator<OssEngineerBean> CREATOR = new Creator<OssEngineerBean>() {
        @Override
        public OssEngineerBean createFromParcel(Parcel in) {
            return new OssEngineerBean(in);
        }

        @Override
        public OssEngineerBean[] newArray(int size) {
            return new OssEngineerBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order and kinds here must match the Parcel constructor: reading an int where a
        // string was written would corrupt every later field.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(companyName);
        dest.writeInt(engineerType);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getEngineerType() {
        return engineerType;
    }

    public void setEngineerType(int engineerType) {
        this.engineerType = engineerType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
