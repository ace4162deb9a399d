/*
 * One server from the installer's list: an int id, the names cnName and enName, and its url, all
 * read-only.
 */
package com.welbedex.shinephone.bean.v2;

/**
 * A server an installer works on.
 */
public class OssServerListBean {
    private int id;
    private String cnName;
    private String enName;
    private String url;

    public int getId() {
        return id;
    }

    public String getCnName() {
        return cnName;
    }

    public String getEnName() {
        return enName;
    }

    public String getUrl() {
        return url;
    }
}
