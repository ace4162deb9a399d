package com.welbedex.shinephone.activity;

import com.welbedex.shinephone.R;

/**
 * Placeholder: a title-only screen until the device screens' issue writes this one.
 */
public class MixDetailActivity extends TitleActivity {
    public MixDetailActivity() {
        super(R.string.mix_detail_title);
    }
}
