/*
 * A read-only room record: an int id and a name, with getters only.
 */
package com.welbedex.shinephone.bean.smarthome;

/**
 * A room of the user's home.
 */
public class HomeRoomBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
