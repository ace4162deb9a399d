package com.welbedex.shinephone.activity.smarthome;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.TitleActivity;

/**
 * Adds an air conditioner: for now a screen with its title only.
 */
public class AddWukongDeviceECActivity extends TitleActivity {
    public AddWukongDeviceECActivity() {
        super(R.string.m空调);
    }
}
