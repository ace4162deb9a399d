/*
 * Room list answer: the rooms are held in data, next to the answer's code.
 */
package com.welbedex.shinephone.bean.smarthome;

import java.util.List;

/**
 * The answer of the room list request.
 */
public class HomeRoomBeanList {
    private int code;
    private List<HomeRoomBean> data;

    public List<HomeRoomBean> getData() {
        return data;
    }
}
