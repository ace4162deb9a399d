package com.welbedex.shinephone.activity.smarthome;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.TitleActivity;

/**
 * Adds a charger to a room: for now a screen with its title only.
 */
public class AddChargingActivity extends TitleActivity {
    public AddChargingActivity() {
        super(R.string.充电桩);
    }
}
