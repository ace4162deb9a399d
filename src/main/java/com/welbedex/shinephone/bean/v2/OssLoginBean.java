/*
 * Installer login answer: the user record and the list of servers, both read-only and null until
 * filled.
 */
package com.welbedex.shinephone.bean.v2;

import java.util.List;

/**
 * An installer's (OSS) login answer: the user and the servers the installer works on.
 */
public class OssLoginBean {
    private OssUserBean user;
    private List<OssServerListBean> serverList;

    public OssUserBean getUser() {
        return user;
    }

    public List<OssServerListBean> getServerList() {
        return serverList;
    }
}
