package com.welbedex.shinephone.activity;

import com.welbedex.shinephone.R;

/**
 * WiFi configuration of a datalogger.
 */
public class ShineWifiSetNewActivity extends TitleActivity {
    public ShineWifiSetNewActivity() {
        super(R.string.m239配置WIFI采集器);
    }
}
