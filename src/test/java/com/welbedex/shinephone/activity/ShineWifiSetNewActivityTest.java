/*
 * Tests the Wi-Fi setup screen against the fake datalogger that ToolTest provides. An empty
 * network name is refused locally and nothing reaches the device. A name and password are then
 * written to the device's settings 1 and 2.
 */
package com.welbedex.shinephone.activity;

import android.widget.EditText;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.mintool.ToolTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ShineWifiSetNewActivityTest extends ToolTest {
    @Test
    public void emptyNameIsRefusedAndTheNetworkGoesToTheDatalogger() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.ll_wififonfig));
        ShineWifiSetNewActivity screen = Robolectric.buildActivity(ShineWifiSetNewActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        click(screen.findViewById(R.id.btConfirm));
        assertEquals(screen.getString(R.string.wifi_name_empty), latestToast());
        // Setting 1 stays null, so the refused attempt wrote nothing to the device.
        assertNull(device.setting(1));

        screen.<EditText>findViewById(R.id.et_wifi_name).setText("Home WiFi");
        // The password holds a space and a non-ASCII letter, so it must reach the device
        // unchanged.
        screen.<EditText>findViewById(R.id.et_wifi_password).setText("sécret 42");
        click(screen.findViewById(R.id.btConfirm));
        // Writing goes through the device asynchronously, so the test waits for the success toast
        // before reading the settings.
        waitFor(() -> "Success".equals(latestToast()));
        assertEquals("Home WiFi", device.setting(1));
        assertEquals("sécret 42", device.setting(2));
    }
}
