package com.welbedex.shinephone;

import com.welbedex.shinephone.activity.TitleActivity;

/**
 * The plant owner's main screen.
 */
public class MainActivity extends TitleActivity {
    public MainActivity() {
        super(R.string.app_name);
    }
}
