package com.welbedex.shinephone;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.TitleActivity;

/**
 * The manuals (title only).
 */
public class ManualActivity extends TitleActivity {
    public ManualActivity() {
        super(R.string.service_manual);
    }
}
