package com.welbedex.shinephone.activity.smarthome;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.TitleActivity;

/**
 * Adds a thermostat, socket or switch panel: for now a screen with its title only.
 */
public class AddDeviceECActivity extends TitleActivity {
    public AddDeviceECActivity() {
        super(R.string.m274添加设备);
    }
}
