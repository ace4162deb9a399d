package com.welbedex.shinephone.activity;

import com.welbedex.shinephone.R;

/**
 * Placeholder: a title-only screen until the device screens' issue writes this one.
 */
public class NewInverterdevicedataActivity extends TitleActivity {
    public NewInverterdevicedataActivity() {
        super(R.string.inverter_detail_title);
    }
}
