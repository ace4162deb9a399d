package com.welbedex.shinephone.bean;

/**
 * The logged-in plant owner, as the server's login answer gives it, or the logged-in installer.
 */
public class UserBean {
    private String id;
    private String accountName;
    private String password;

    public String getId() {
        return id;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getPassword() {
        return password;
    }
}
