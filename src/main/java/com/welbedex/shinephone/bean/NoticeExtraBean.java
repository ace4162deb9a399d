/*
 * Built through its constructor with all four values and offers no setters, so changing a notice
 * means creating a new instance.
 */
package com.welbedex.shinephone.bean;

/**
 * A stored notice: its type (4 = important notice), title, text and image address.
 */
public class NoticeExtraBean {
    private int type;
    private String title;
    private String details;
    /**
     * imgs is kept as one string; the class neither splits nor checks it.
     */
    private String imgs;

    public NoticeExtraBean(int type, String title, String details, String imgs) {
        this.type = type;
        this.title = title;
        this.details = details;
        this.imgs = imgs;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }

    public String getImgs() {
        return imgs;
    }
}
