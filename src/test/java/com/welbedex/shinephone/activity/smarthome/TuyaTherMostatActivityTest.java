/*
 * Drives TuyaTherMostatActivity for th-001 and a second thermostat added to the server data.
 * thermostat opens the screen and waits for tvSetting as the sign that it has loaded. dps reads
 * the SDK's device state, and stored reads one member of the server's copy. Each control is sent
 * to the device as a dp and, once shown, written to the server. Reports that come from the device
 * itself change the screen but not the server. Commands that time out restore the shown state, and
 * the demo account only gets a notice.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.util.Cons;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TuyaTherMostatActivityTest extends SmartHomeTest {

    private TuyaTherMostatActivity thermostat(String deviceId) {
        // roomName and roomId are passed the way the room screen would pass them. tvSetting being
        // non-empty marks the end of loading.
        TuyaTherMostatActivity activity = open(TuyaTherMostatActivity.class, new Intent()
                .putExtra("deviceId", deviceId).putExtra("roomName", "Living room").putExtra("roomId", 1));
        waitFor(() -> !text(activity, R.id.tvSetting).isEmpty());
        return activity;
    }

    private static Map<String, Object> dps() {
        return TuyaHomeSdk.getDataInstance().getDeviceBean("th-001").getDps();
    }

    /**
     * Read as a string, so that numbers such as onOff 0 compare as "0".
     */
    private static String stored(String member) {
        return stored("smartDevices", "devId", "th-001").get(member).getAsString();
    }

    @Test
    public void aRoomsThermostatOpensSelectedWithItsState() {
        SmartHomeActivity home = open(SmartHomeActivity.class, null);
        click(rows(home, R.id.rvRoom, 2).getChildAt(0));
        HomeRoomDetailActivity room = openNext(home, HomeRoomDetailActivity.class);
        // Position 0 of room 0 is the thermostat. The tile list then shows it first, followed by
        // the empty add tile.
        click(rows(room, R.id.rvRoomDevice, 4).getChildAt(0));
        TuyaTherMostatActivity activity = openNext(room, TuyaTherMostatActivity.class);
        waitFor(() -> !text(activity, R.id.tvSetting).isEmpty());

        RecyclerView tiles = rows(activity, R.id.rv_Thermostat, 2);
        assertEquals("[Living room thermostat, ]", texts(tiles, R.id.tvName).toString());
        assertEquals("Thermostat", text(activity, R.id.tvTitle));
        assertEquals("21.0 Unlocked Smart mode Turned on", text(activity, R.id.tvSetting) + " " + text(activity, R.id.tvIsLock)
                + " " + text(activity, R.id.tvModle) + " " + text(activity, R.id.tv_switch));
        // Readings in order: current temperature, a second temperature, power and energy.
        assertEquals("[20.5℃, 23.0℃, 850w, 126.4kWh]", texts(rows(activity, R.id.rv_data, 4), R.id.tvData).toString());
        click(tiles.getChildAt(1));
        assertEquals("thermostat", next(activity, AddhomeDeviceActivity.class).getStringExtra("type"));
        // Tapping the add tile starts AddhomeDeviceActivity with type "thermostat" and finishes
        // the thermostat screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theNamedThermostatIsSelectedAndAnUnknownOneFallsBackToTheFirst() {
        // The second thermostat holds only a setTemp. It is added to the server data before any
        // screen opens, so that the list loads it.
        JsonObject second = new JsonObject();
        second.addProperty("devId", "th-002");
        second.addProperty("userId", "1");
        second.addProperty("devType", "thermostat");
        second.addProperty("name", "Bedroom thermostat");
        second.addProperty("setTemp", 18.5);
        server.data().getAsJsonArray("smartDevices").add(second);

        TuyaTherMostatActivity named = thermostat("th-002");
        assertEquals("18.5", text(named, R.id.tvSetting));
        // The three tiles are the two thermostats plus the add tile. The selected th-002 has its
        // name in #1E6FD9.
        RecyclerView tiles = rows(named, R.id.rv_Thermostat, 3);
        assertEquals(Color.parseColor("#1E6FD9"), ((TextView) tiles.getChildAt(1).findViewById(R.id.tvName)).getCurrentTextColor());

        // An unknown id falls back to the first thermostat, whose setpoint is 21.0.
        assertEquals("21.0", text(thermostat("th-404"), R.id.tvSetting));
    }

    @Test
    public void powerSetpointLockAndModeGoToTheDeviceAndTheShownEchoToTheServer() {
        TuyaTherMostatActivity activity = thermostat("th-001");
        click(activity.findViewById(R.id.ll_thermostat_switch));
        // The server's onOff is awaited; by then dp "101" and the label must agree.
        waitFor(() -> "0".equals(stored("onOff")));
        assertEquals(false, dps().get("101"));
        assertEquals("Turned off", text(activity, R.id.tv_switch));

        click(activity.findViewById(R.id.ll_current_temp));
        clickInDialog("21.5");
        clickInDialog("OK");
        waitFor(() -> "21.5".equals(stored("setTemp")));
        // The device takes setpoints in tenths: 21.5 is sent as 215 on dp "102".
        assertEquals(215, dps().get("102"));
        assertEquals("21.5", text(activity, R.id.tvSetting));

        click(activity.findViewById(R.id.ll_isLock));
        clickInDialog("Locked");
        waitFor(() -> "1".equals(stored("isLock")));
        // Lock is dp "108" on the device and isLock 1 on the server.
        assertEquals(true, dps().get("108"));
        assertEquals("Locked", text(activity, R.id.tvIsLock));

        click(activity.findViewById(R.id.ll_model));
        clickInDialog("Holiday mode");
        // Holiday mode opens a second dialog with number pickers. The first picker found is set to
        // 0 before confirming.
        NumberPicker tens = find(latestDialog().getWindow().getDecorView(), NumberPicker.class, null);
        tens.setValue(0);
        clickInDialog("OK");
        waitFor(() -> "holiday".equals(stored("mode")));
        // Holiday is 2 on dp "109" and "holiday" on the server.
        assertEquals(2, dps().get("109"));
        assertEquals("Holiday mode", text(activity, R.id.tvModle));
        click(activity.findViewById(R.id.ll_model));
        clickInDialog("Hold mode");
        waitFor(() -> "hold".equals(stored("mode")));
        // A new screen shows Hold mode, read back from the data.
        assertEquals("Hold mode", text(thermostat("th-001"), R.id.tvModle));
    }

    /** Waits for the next notice, the device's time-out. */
    private static void timedOut() {
        // The count is taken before waiting, so a toast shown earlier cannot end the wait.
        int shown = ShadowToast.shownToastCount();
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("Timed out waiting for the device", latestToast());
    }

    @Test
    public void aPowerTapThatTimedOutIsNotUndoneAgainWhenALaterCommandTimesOut() {
        TuyaTherMostatActivity activity = thermostat("th-001");
        // the device takes the commands, but its reports no longer reach the screen
        StandInCloud.reset();
        click(activity.findViewById(R.id.ll_thermostat_switch));
        // The label flips as soon as the switch is tapped, before the device answers.
        assertEquals("Turned off", text(activity, R.id.tv_switch));
        timedOut();
        // The time-out puts the label back to the state held before the tap.
        assertEquals("Turned on", text(activity, R.id.tv_switch));

        click(activity.findViewById(R.id.ll_current_temp));
        clickInDialog("21.5");
        clickInDialog("OK");
        timedOut();
        // A later time-out restores only its own command, so the power label is not put back a
        // second time.
        assertEquals("Turned on", text(activity, R.id.tv_switch));
    }

    @Test
    public void theDeviceReportsInTenthsAndItsOwnChangesStayOffTheServer() {
        TuyaTherMostatActivity activity = thermostat("th-001");
        // The device reports in tenths: 235, 198 and 241 are shown as 23.5, 19.8 and 24.1.
        TuyaHomeSdk.newDeviceInstance("th-001").publishDps("{\"102\":235,\"105\":198,\"106\":241}", new IResultCallback() {
            @Override
            public void onError(String code, String error) {
            }

            @Override
            public void onSuccess() {
            }
        });
        waitFor(() -> "23.5".equals(text(activity, R.id.tvSetting)));
        assertEquals("[19.8℃, 24.1℃, 850w, 126.4kWh]", texts(rows(activity, R.id.rv_data, 4), R.id.tvData).toString());
        // A change reported by the device is shown but not written back: the server keeps 21.0.
        assertEquals("21.0", stored("setTemp"));
    }

    @Test
    public void theDemoAccountOnlyGetsANotice() {
        TuyaTherMostatActivity activity = thermostat("th-001");
        // Set after loading, so the screen has opened normally. From here on, the power and lock
        // controls only show the notice.
        Cons.isflag = true;
        click(activity.findViewById(R.id.ll_thermostat_switch));
        assertEquals("Not available for the demo account", latestToast());
        click(activity.findViewById(R.id.ll_isLock));
        // dp "101" is still true, so the blocked power tap never reached the device.
        assertEquals(true, dps().get("101"));
        assertEquals("Not available for the demo account", latestToast());
    }
}
