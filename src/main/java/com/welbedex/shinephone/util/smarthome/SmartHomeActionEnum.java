/*
 * Names the list-selecting actions the smart-home room request accepts, each as a key/value pair
 * for the request body.
 */
package com.welbedex.shinephone.util.smarthome;

/**
 * The actions of the smart-home "room all info" request: the key and value that select what it
 * answers.
 */
public enum SmartHomeActionEnum {
    /** The user's devices. */
    DEVLIST("cmd", "devList"),
    /** The user's rooms. */
    ROOMLIST("cmd", "roomList"),
    /** The user's scenes. */
    SCENELIST("cmd", "sceneList"),
    /** The user's linkages. */
    LINKAGELIST("cmd", "linkageList");

    /**
     * In these constants the key is always "cmd"; the value names the list.
     */
    private final String key;
    private final String value;

    SmartHomeActionEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
