package com.welbedex.shinephone.activity;

import com.welbedex.shinephone.R;

/**
 * The value-added service (title only).
 */
public class MaintenanceActivity extends TitleActivity {
    public MaintenanceActivity() {
        super(R.string.service_add);
    }
}
