package com.welbedex.shinephone.activity.mintool;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.TitleActivity;

/**
 * The local tool home.
 */
public class ToolSelectActivity extends TitleActivity {
    public ToolSelectActivity() {
        super(R.string.m240本地调试工具);
    }
}
