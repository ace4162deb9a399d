package com.welbedex.shinephone.ossactivity.v2;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.TitleActivity;

/**
 * The installer's plants (a title-only screen for now).
 */
public class OssPlantManagerActivity extends TitleActivity {
    public OssPlantManagerActivity() {
        super(R.string.oss_plants);
    }
}
