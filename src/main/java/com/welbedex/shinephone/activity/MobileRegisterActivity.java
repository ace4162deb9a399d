package com.welbedex.shinephone.activity;

import com.welbedex.shinephone.R;

/**
 * Registration with a scanned datalogger (extra "sn").
 */
public class MobileRegisterActivity extends TitleActivity {
    public MobileRegisterActivity() {
        super(R.string.mobile_register_title);
    }
}
