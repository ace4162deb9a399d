/*
 * Changes only the title passed to RegisterV2Activity. Reading the sn extra, the checks and the
 * request are all inherited unchanged.
 */
package com.welbedex.shinephone.activity;

import com.welbedex.shinephone.R;

/**
 * Registration with a scanned datalogger (extra "sn"): the registration of RegisterV2Activity,
 * whose new account's plant holds the datalogger.
 */
public class MobileRegisterActivity extends RegisterV2Activity {
    public MobileRegisterActivity() {
        super(R.string.mobile_register_title);
    }
}
