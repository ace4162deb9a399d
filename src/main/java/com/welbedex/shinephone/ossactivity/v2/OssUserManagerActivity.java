package com.welbedex.shinephone.ossactivity.v2;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.TitleActivity;

/**
 * The installer's users (a title-only screen for now).
 */
public class OssUserManagerActivity extends TitleActivity {
    public OssUserManagerActivity() {
        super(R.string.oss_users);
    }
}
