package com.welbedex.shinephone.activity.flow;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.TitleActivity;

/**
 * The data-traffic recharge, opened with the price per unit as the double extra "price" (title only for now).
 */
public class FlowMainActivity extends TitleActivity {
    public FlowMainActivity() {
        super(R.string.service_flow_title);
    }
}
