/*
 * Inherits all drawing and charge clamping from BatteryView; it has only the XML constructor, so
 * it is built by inflation.
 */
package com.welbedex.shinephone.view;

import android.content.Context;
import android.util.AttributeSet;

import com.welbedex.shinephone.view.v2.BatteryView;

/**
 * The battery of the device detail screens: the plant home's battery, filled with its charge.
 */
public class CustomBattaryView extends BatteryView {
    public CustomBattaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
