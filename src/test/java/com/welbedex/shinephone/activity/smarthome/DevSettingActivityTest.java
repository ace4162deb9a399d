package com.welbedex.shinephone.activity.smarthome;

import android.content.Intent;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.smarthome.SceneLinkageDevSettingBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DevSettingActivityTest extends SmartHomeTest {

    @Test
    public void aThermostatSetToOpenSwitchesOffOnTheFirstTap() {
        SceneLinkageDevSettingBean bean = new SceneLinkageDevSettingBean();
        bean.setDevId("th-001");
        bean.setDevType("thermostat");
        bean.setDevName("Living room thermostat");
        bean.setLinkType("open");
        DevSettingActivity setting = open(DevSettingActivity.class, new Intent().putExtra("settingBean", bean));
        assertEquals("On", text(setting, R.id.tvThemostatOnoff));
        click(setting.findViewById(R.id.ivThemostatSwitch));
        assertEquals("Off", text(setting, R.id.tvThemostatOnoff));
    }
}
