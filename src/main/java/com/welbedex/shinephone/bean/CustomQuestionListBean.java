/*
 * Read-only holder of a title and a time text; with no setters or constructor, both stay null
 * unless something fills the fields directly, such as a JSON mapper.
 */
package com.welbedex.shinephone.bean;

/**
 * A question that the plant owner put to the service, as the server lists it.
 */
public class CustomQuestionListBean {
    private String title;
    private String lastTime;

    public String getTitle() {
        return title;
    }

    /** When the question was put or last answered. */
    public String getLastTime() {
        return lastTime;
    }
}
