/*
 * The logged-in installer: an int id, the user name and an int role, all read-only.
 */
package com.welbedex.shinephone.bean.v2;

/**
 * The logged-in installer (OSS user).
 */
public class OssUserBean {
    private int id;
    private String userName;
    private int role;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public int getRole() {
        return role;
    }
}
