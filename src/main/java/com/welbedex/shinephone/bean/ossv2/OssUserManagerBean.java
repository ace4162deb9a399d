/*
 * Models the installer's user list answer; its nested Data is one user record that also crosses
 * screens as a Parcelable. CREATOR rebuilds Data field by field from a Parcel, and writeToParcel
 * writes the fields back in the same order. When a field is added or moved, both lists must change
 * together.
 */
package com.welbedex.shinephone.bean.ossv2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The installer's user list: {pager: {data: [user, ...]}}.
 */
public class OssUserManagerBean {
    public static class Pager {
        /** A user of the list; it travels to the user's edit screen. */
        public static class Data implements Parcelable {
            private String accountName;
            private String uId;
            private String alias;
            private String company;
            private String email;
            private String activeName;
            private String phoneNum;

            /**
             * Builds Data with the no-argument constructor, then reads the seven strings in
             * exactly the order writeToParcel writes them. A mismatch would shift every later
             * value into the wrong field.
             */
            public static final Creator<Data> CREATOR = new Creator<Data>() {
                @Override
                public Data createFromParcel(Parcel in) {
                    Data data = new Data();
                    data.accountName = in.readString();
                    data.uId = in.readString();
                    data.alias = in.readString();
                    data.company = in.readString();
                    data.email = in.readString();
                    data.activeName = in.readString();
                    data.phoneNum = in.readString();
                    return data;
                }

                @Override
                public Data[] newArray(int size) {
                    return new Data[size];
                }
            };

            /**
             * Writes accountName, uId, alias, company, email, activeName and phoneNum, in the
             * order CREATOR reads them. A null string goes through writeString and comes back as
             * null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(accountName);
                dest.writeString(uId);
                dest.writeString(alias);
                dest.writeString(company);
                dest.writeString(email);
                dest.writeString(activeName);
                dest.writeString(phoneNum);
            }

            @Override
            public int describeContents() {
                // No file descriptors are held, so no special content flags are reported.
                return 0;
            }

            public String getAccountName() {
                return accountName;
            }

            public String getuId() {
                return uId;
            }

            public String getAlias() {
                return alias;
            }

            public String getCompany() {
                return company;
            }

            public String getEmail() {
                return email;
            }

            public String getActiveName() {
                return activeName;
            }

            public String getPhoneNum() {
                return phoneNum;
            }
        }
    }
}
