package com.welbedex.shinephone.activity.smarthome;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.TitleActivity;

/**
 * Adds a smart-home device of the "type" extra: for now a screen with its title only.
 */
public class AddhomeDeviceActivity extends TitleActivity {
    public AddhomeDeviceActivity() {
        super(R.string.m274添加设备);
    }
}
