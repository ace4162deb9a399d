/*
 * Builds the device-setting screen from a SceneLinkageDevSettingBean extra in two cases. A
 * thermostat given linkType open shows On and turns Off on one tap. A switch panel whose switches
 * cannot be fetched toasts Failed and leaves its latest dialog closed.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.content.Intent;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.smarthome.SceneLinkageDevSettingBean;
import com.welbedex.shinephone.util.Urlsutil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class DevSettingActivityTest extends SmartHomeTest {

    @Test
    public void aThermostatSetToOpenSwitchesOffOnTheFirstTap() {
        SceneLinkageDevSettingBean bean = new SceneLinkageDevSettingBean();
        bean.setDevId("th-001");
        bean.setDevType("thermostat");
        bean.setDevName("Living room thermostat");
        // linkType open is what makes the screen start in the On state.
        bean.setLinkType("open");
        DevSettingActivity setting = open(DevSettingActivity.class, new Intent().putExtra("settingBean", bean));
        assertEquals("On", text(setting, R.id.tvThemostatOnoff));
        click(setting.findViewById(R.id.ivThemostatSwitch));
        assertEquals("Off", text(setting, R.id.tvThemostatOnoff));
    }

    @Test
    public void aPanelWhoseSwitchesCannotBeReadSaysSo() {
        SceneLinkageDevSettingBean bean = new SceneLinkageDevSettingBean();
        bean.setDevId("sw-001");
        bean.setDevType("switch");
        // Changes the static host so that the fetch of the panel's switches fails.
        Urlsutil.url_host = "http://127.0.0.1:1";
        open(DevSettingActivity.class, new Intent().putExtra("settingBean", bean));
        // The failure arrives asynchronously, so its toast is waited for.
        waitFor(() -> "Failed".equals(latestToast()));
        // After the failure, the dialog opened while loading is dismissed instead of being left
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
