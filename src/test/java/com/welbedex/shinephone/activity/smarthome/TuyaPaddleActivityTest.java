/*
 * Drives TuyaPaddleActivity for the socket sk-001. The socket is reached through the home screen's
 * first room, or opened directly by deviceId. The tests read its state, energy and data tiles.
 * They switch the socket and check the server's onOff and the SDK's dp "1". They rename it through
 * settings while the socket screen stays open. They tap the trailing empty tile, which needs Wi-Fi
 * before it starts AddhomeDeviceActivity.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.widget.EditText;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.welbedex.shinephone.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class TuyaPaddleActivityTest extends SmartHomeTest {

    @Test
    public void aRoomsSocketShowsItsStateAndEnergyAndSwitchesThroughTheDevice() {
        SmartHomeActivity home = open(SmartHomeActivity.class, null);
        // Room 0 holds four devices; the socket is at position 1 and the thermostat at position 0.
        click(rows(home, R.id.rvRoom, 2).getChildAt(0));
        HomeRoomDetailActivity room = openNext(home, HomeRoomDetailActivity.class);
        click(rows(room, R.id.rvRoomDevice, 4).getChildAt(1));
        TuyaPaddleActivity socket = openNext(room, TuyaPaddleActivity.class);
        // tv_ele_today stays empty until the device data has loaded.
        waitFor(() -> !text(socket, R.id.tv_ele_today).isEmpty());
        // The second tile has no name: it is the add tile that the second test taps.
        assertEquals("[Kitchen socket, ]", texts(rows(socket, R.id.rv_paddle, 2), R.id.tvName).toString());
        assertEquals("Today: 0.8 kWh Online Turned on", text(socket, R.id.tv_ele_today) + " "
                + text(socket, R.id.tv_paddle_status) + " " + text(socket, R.id.tv_switch));
        assertEquals("[45.5W, 36.5kWh]", texts(rows(socket, R.id.rv_data, 2), R.id.tvData).toString());

        click(socket.findViewById(R.id.ll_paddle_switch));
        // The server's onOff is awaited first. After that, the SDK's dp "1" and the label must
        // already agree.
        waitFor(() -> stored("smartDevices", "devId", "sk-001").get("onOff").getAsInt() == 0);
        assertEquals(false, TuyaHomeSdk.getDataInstance().getDeviceBean("sk-001").getDps().get("1"));
        assertEquals("Turned off", text(socket, R.id.tv_switch));
        // linearlayout1 switches the socket too, here from off back to on.
        click(socket.findViewById(R.id.linearlayout1));
        waitFor(() -> "Turned on".equals(text(socket, R.id.tv_switch)));
    }

    @Test
    public void aRenamedSocketShowsOnItsTileAndTheAddTileNeedsWifi() {
        TuyaPaddleActivity socket = open(TuyaPaddleActivity.class, new Intent().putExtra("deviceId", "sk-001"));
        waitFor(() -> !text(socket, R.id.tv_ele_today).isEmpty());
        click(socket.findViewById(R.id.ll_setting));
        TuyaDeviceSettingActivity settings = openNext(socket, TuyaDeviceSettingActivity.class);
        click(settings.findViewById(R.id.clDevName));
        EditDevNameActivity edit = openNext(settings, EditDevNameActivity.class);
        edit.<EditText>findViewById(R.id.etNameValue).setText("Coffee corner");
        click(edit.findViewById(R.id.tvRight));
        // The still-open socket screen picks up the new name without being reopened, so its tile
        // list is polled.
        waitFor(() -> "[Coffee corner, ]".equals(texts(rows(socket, R.id.rv_paddle, 2), R.id.tvName).toString()));

        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // With Wi-Fi off, the add tile only shows a toast. With it back on, it starts
        // AddhomeDeviceActivity with the type "socket".
        wifi.setWifiEnabled(false);
        click(rows(socket, R.id.rv_paddle, 2).getChildAt(1));
        assertEquals("Please connect to Wi-Fi", latestToast());
        wifi.setWifiEnabled(true);
        click(rows(socket, R.id.rv_paddle, 2).getChildAt(1));
        assertEquals("socket", next(socket, AddhomeDeviceActivity.class).getStringExtra("type"));
    }
}
