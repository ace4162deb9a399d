package com.welbedex.shinephone.activity;

import com.welbedex.shinephone.R;

/**
 * Placeholder: a title-only screen until the device screens' issue writes this one.
 */
public class TLXHDetailActivity extends TitleActivity {
    public TLXHDetailActivity() {
        super(R.string.tlxh_detail_title);
    }
}
