/*
 * A title and url pair for a web page screen. It is Serializable, which lets it travel in an
 * Intent or Bundle, and can be built either empty with setters or with both values at once.
 */
package com.welbedex.shinephone.bean.v2;

import java.io.Serializable;

/**
 * A web page to show: its title and url.
 */
public class HtmlJumpBean implements Serializable {
    private String title;
    private String url;

    public HtmlJumpBean() {
    }

    public HtmlJumpBean(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
