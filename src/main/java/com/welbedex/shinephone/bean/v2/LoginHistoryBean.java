/*
 * One remembered login: the username and the pwd text, both plain strings with getters and setters
 * and no checks.
 */
package com.welbedex.shinephone.bean.v2;

/**
 * A saved account of the login screen.
 */
public class LoginHistoryBean {
    private String username;
    private String pwd;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
