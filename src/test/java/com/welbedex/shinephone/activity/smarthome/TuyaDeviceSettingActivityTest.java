/*
 * Checks device settings and renaming. settings uses SmartHomeActivity only to call
 * startSettingActivity, then opens the intent it started. rename follows the name row to
 * EditDevNameActivity, and enter types a name and confirms it. An accepted rename is checked in
 * three places: the TuyaHomeSdk data instance, the server data read through stored, and the
 * screens that list the device. A refused rename is checked by its toast, by the edit screen
 * staying open and by the stored name staying unchanged.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.welbedex.shinephone.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TuyaDeviceSettingActivityTest extends SmartHomeTest {

    /** The settings of the device, started as the device screens start them. */
    private TuyaDeviceSettingActivity settings(String name, String type, String devId) {
        SmartHomeActivity home = open(SmartHomeActivity.class, null);
        // "Living room" and 1 are the room shown on tvRoomName. The type decides what the screen
        // shows, such as the switch list for "switch".
        TuyaDeviceSettingActivity.startSettingActivity(home, name, type, devId, "Living room", 1);
        return openNext(home, TuyaDeviceSettingActivity.class);
    }

    private EditDevNameActivity rename(TuyaDeviceSettingActivity settings) {
        click(settings.findViewById(R.id.clDevName));
        return openNext(settings, EditDevNameActivity.class);
    }

    private static void enter(EditDevNameActivity edit, String name) {
        edit.<EditText>findViewById(R.id.etNameValue).setText(name);
        click(edit.findViewById(R.id.tvRight));
    }

    @Test
    public void aNewDeviceNameIsStoredInTheCloudAndOnTheServerAndListed() {
        TuyaDeviceSettingActivity settings = settings("Kitchen socket", "socket", "sk-001");
        assertEquals("Kitchen socket", text(settings, R.id.tvDevName));
        assertEquals("Living room", text(settings, R.id.tvRoomName));
        click(settings.findViewById(R.id.clDevName));
        // Unlike rename, this takes the for-result intent, so that the edit screen's result can be
        // handed back to settings later.
        ShadowActivity.IntentForResult forResult = shadowOf(settings).getNextStartedActivityForResult();
        EditDevNameActivity edit = open(EditDevNameActivity.class, forResult.intent);
        assertEquals("Settings", text(edit, R.id.tvTitle));
        assertEquals("OK", text(edit, R.id.tvRight));
        assertEquals("Kitchen socket", text(edit, R.id.etNameValue));

        enter(edit, "Coffee corner");
        // Finishing is the sign that the cloud accepted the name. The toast and both stores are
        // checked only after it.
        waitFor(edit::isFinishing);
        assertEquals("Changed", latestToast());
        assertEquals("Coffee corner", TuyaHomeSdk.getDataInstance().getDeviceBean("sk-001").getName());
        assertEquals("Coffee corner", stored("smartDevices", "devId", "sk-001").get("name").getAsString());
        Intent result = shadowOf(edit).getResultIntent();
        shadowOf(settings).receiveResult(forResult.intent, shadowOf(edit).getResultCode(), result);
        // settings updates tvDevName only from the returned result, not by reading the data again.
        assertEquals("Coffee corner", text(settings, R.id.tvDevName));

        MyAllDeviceActivity devices = open(MyAllDeviceActivity.class, null);
        // The device list holds four devices, and the socket is the second row.
        assertEquals("Coffee corner", texts(rows(devices, R.id.rvDevice, 4), R.id.tvDeviceName).get(1));
    }

    @Test
    public void aDeletedSocketLeavesTheCloudTheServerAndItsScreen() {
        TuyaPaddleActivity socket = open(TuyaPaddleActivity.class, new Intent().putExtra("deviceId", "sk-001"));
        waitFor(() -> !text(socket, R.id.tv_ele_today).isEmpty());
        click(socket.findViewById(R.id.ll_setting));
        // Settings are opened from the socket screen, which stays open, so its reaction to the
        // deletion can be checked.
        TuyaDeviceSettingActivity settings = openNext(socket, TuyaDeviceSettingActivity.class);
        click(settings.findViewById(R.id.tvDelete));
        clickInDialog("OK");
        waitFor(settings::isFinishing);
        assertNull(TuyaHomeSdk.getDataInstance().getDeviceBean("sk-001"));
        assertNull(stored("smartDevices", "devId", "sk-001"));
        // The socket screen, still open below settings, switches to its empty page once its device
        // is gone.
        assertTrue(socket.findViewById(R.id.smart_home_empty_page).isShown());
    }

    @Test
    public void anEmptyNameAnOfflineAndAnUnknownDeviceAreRefused() {
        EditDevNameActivity socket = rename(settings("Kitchen socket", "socket", "sk-001"));
        click(socket.findViewById(R.id.ivDelete));
        // ivDelete clears the name field, so confirming sends an empty name.
        assertEquals("", text(socket, R.id.etNameValue));
        click(socket.findViewById(R.id.tvRight));
        assertEquals("Please fill in all fields", latestToast());

        // wk-001 is refused as offline, and xx-404, which is absent from the data, as unknown. The
        // stored name below shows that the offline refusal wrote nothing.
        enter(rename(settings("Bedroom air conditioner", "wukong", "wk-001")), "Cool");
        assertEquals("The device is offline", latestToast());
        enter(rename(settings("Gone", "socket", "xx-404")), "Ghost");
        assertEquals("No such device", latestToast());
        assertEquals("Bedroom air conditioner", stored("smartDevices", "devId", "wk-001").get("name").getAsString());
        // The first edit screen stays open after the empty name is refused.
        assertFalse(socket.isFinishing());
    }

    @Test
    public void aRenamedPanelSwitchIsStoredAndThePanelListShowsIt() {
        TuyaDeviceSettingActivity settings = settings("Hall panel", "switch", "sw-001");
        // A "switch" device lists its three switches with their states. Each row has its own
        // settings button.
        RecyclerView switches = rows(settings, R.id.rvSwitch, 3);
        assertEquals("[Ceiling, Wall, Porch]", texts(switches, R.id.tvName).toString());
        assertEquals("[Turned on, Turned off, Turned on]", texts(switches, R.id.tvStatus).toString());

        // The settings button of row 1 renames that switch, not the panel; the edit screen opens
        // with "Wall".
        click(switches.getChildAt(1).findViewById(R.id.clSetting));
        EditDevNameActivity edit = openNext(settings, EditDevNameActivity.class);
        assertEquals("Wall", text(edit, R.id.etNameValue));
        enter(edit, "Desk lamp");
        waitFor(edit::isFinishing);
        assertEquals("Changed", latestToast());
        // The new name lands on element 1 of the panel's switches array, in the same position as
        // the list row.
        assertEquals("Desk lamp", stored("smartDevices", "devId", "sw-001").getAsJsonArray("switches")
                .get(1).getAsJsonObject().get("name").getAsString());
        // The list refreshes after the edit screen finishes, so the names are polled, each time
        // laying the list out again through rows.
        waitFor(() -> "[Ceiling, Desk lamp, Porch]".equals(texts(rows(settings, R.id.rvSwitch, 3), R.id.tvName).toString()));
        assertTrue(settings.findViewById(R.id.rvSwitch).isShown());
    }
}
