/*
 * Read-only holder of an account's id, name, password and country code; with no setters, values
 * come from filling the fields directly, such as JSON parsing.
 */
package com.welbedex.shinephone.bean;

/**
 * The logged-in plant owner, as the server's login answer gives it, or the logged-in installer.
 */
public class UserBean {
    private String id;
    private String accountName;
    private String password;
    /** Country calling code, e.g. "86". */
    private String countryCode;

    public String getId() {
        return id;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getPassword() {
        return password;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
