/*
 * A read-only copy of a user's edit form as the server answers it: eight strings with getters
 * only, since no constructor or setter sets them.
 */
package com.welbedex.shinephone.bean.ossv3;

/**
 * A user's edit form as the server has it.
 */
public class OssUserManagerDeticalEditBean {
    private String alias;
    private String email;
    /**
     * Kept as the server's text; nothing here parses it into a time zone.
     */
    private String timezone;
    private String name;
    private String company;
    private String phone;
    private String userName;
    private String lang;

    public String getAlias() {
        return alias;
    }

    public String getEmail() {
        return email;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserName() {
        return userName;
    }

    public String getLang() {
        return lang;
    }
}
