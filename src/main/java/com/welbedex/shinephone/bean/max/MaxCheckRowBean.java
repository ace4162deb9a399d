/*
 * Holds one immutable row of a MAX check list. The constructor fixes the colour int, the name and
 * the value text, and the getters only read them back, so a changed row needs a new instance.
 */
package com.welbedex.shinephone.bean.max;

/**
 * One row of a MAX check's list: a curve's or a phase's colour, name and value text.
 */
public class MaxCheckRowBean {
    private final int color;
    private final String name;
    private final String value;

    public MaxCheckRowBean(int color, String name, String value) {
        this.color = color;
        this.name = name;
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
