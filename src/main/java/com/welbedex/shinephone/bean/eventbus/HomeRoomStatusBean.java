package com.welbedex.shinephone.bean.eventbus;

/**
 * The user's rooms changed.
 */
public class HomeRoomStatusBean {
}
