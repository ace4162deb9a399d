/*
 * Shows an SPA storage device's detail with the hybrid inverter's screen and only its own title.
 */
package com.welbedex.shinephone.activity;

import com.welbedex.shinephone.R;

/**
 * The detail of an SPA storage device: as the hybrid inverter's.
 */
public class Spa3000DetailActivity extends MixDetailActivity {
    public Spa3000DetailActivity() {
        super(R.string.spa_detail_title);
    }
}
