package com.welbedex.shinephone.ossactivity.v3;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.TitleActivity;

/**
 * The installer's (OSS) home.
 */
public class OssJKV2Activity extends TitleActivity {
    public OssJKV2Activity() {
        super(R.string.oss_home_title);
    }
}
