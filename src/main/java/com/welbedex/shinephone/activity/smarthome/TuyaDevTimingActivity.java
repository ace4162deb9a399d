package com.welbedex.shinephone.activity.smarthome;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.TitleActivity;

/**
 * A device's timed tasks: for now a screen with its title only.
 */
public class TuyaDevTimingActivity extends TitleActivity {
    public TuyaDevTimingActivity() {
        super(R.string.任务);
    }
}
