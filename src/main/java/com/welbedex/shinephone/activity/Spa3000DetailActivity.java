package com.welbedex.shinephone.activity;

import com.welbedex.shinephone.R;

/**
 * Placeholder: a title-only screen until the device screens' issue writes this one.
 */
public class Spa3000DetailActivity extends TitleActivity {
    public Spa3000DetailActivity() {
        super(R.string.spa_detail_title);
    }
}
