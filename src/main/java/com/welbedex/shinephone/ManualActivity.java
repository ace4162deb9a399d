/*
 * Lists the manuals through ServiceListActivity, given the manual title and a function picking the
 * manual list's address from a Urlsutil.
 */
package com.welbedex.shinephone;

import com.welbedex.shinephone.activity.ServiceListActivity;

/**
 * The manuals by title; a row opens the manual.
 */
public class ManualActivity extends ServiceListActivity {
    public ManualActivity() {
        super(R.string.service_manual, urls -> urls.getManualList);
    }
}
