/*
 * Exercises the room detail screen in several parts. First the device rows, their icons and the
 * figures above them, then the energy chart by day, month and year. Then the socket's switch and
 * the charger's menu, and finally the panel and air-conditioner cards of room 2. livingRoom opens
 * the home screen's first room. bars renders the chart's first data set as x=y pairs. icon reads
 * which drawable resource an image was made from, so the icon checks compare resource ids.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.adapter.smarthome.HomeRoomDeviceMainAdapter;
import com.welbedex.shinephone.bean.smarthome.HomeRoomDeviceBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class HomeRoomDetailActivityTest extends SmartHomeTest {

    /**
     * Row 0 of the home screen's rooms is the living room, which holds four devices.
     */
    private HomeRoomDetailActivity livingRoom() {
        SmartHomeActivity home = open(SmartHomeActivity.class, null);
        click(rows(home, R.id.rvRoom, 2).getChildAt(0));
        return openNext(home, HomeRoomDetailActivity.class);
    }

    /** The bars of the chart as "x=y" pairs. */
    private static String bars(HomeRoomDetailActivity room) {
        // X is cut to an int while Y keeps its float form, so a bar reads as 1=8.7. The pairs are
        // joined with spaces and the leading space is trimmed away.
        BarDataSet set = ((BarChart) room.findViewById(R.id.chart)).getData().getDataSetByIndex(0);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < set.getEntryCount(); i++) {
            out.append(" ").append((int) set.getEntryForIndex(i).getX()).append("=").append(set.getEntryForIndex(i).getY());
        }
        return out.toString().trim();
    }

    /** The resource that the device icon was made from. */
    private static int icon(ImageView icon) {
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /** The resource that the row's device icon was made from. */
    private static int icon(RecyclerView devices, int row) {
        return icon((ImageView) devices.getChildAt(row).findViewById(R.id.ivIcon));
    }

    @Test
    public void anOfflineMeterShowsItsOfflineIconInTheRowThatShowedItOnline() {
        HomeRoomDetailActivity room = livingRoom();
        // Row 3 is the meter, which starts online with the on icon.
        assertEquals(R.drawable.aircondition_status_on, icon(rows(room, R.id.rvRoomDevice, 4), 3));
        // Setting the stored onOff to 0 makes the next read report the meter offline.
        stored("smartDevices", "devId", "am-001").addProperty("onOff", 0);
        // the socket's switch reads the room's devices again
        click(rows(room, R.id.rvRoomDevice, 4).getChildAt(1).findViewById(R.id.cl_onoff));
        waitFor(() -> "Offline".equals(texts(rows(room, R.id.rvRoomDevice, 4), R.id.tvNodata).get(3)));
        // The same row now shows the off icon, so the row was bound again rather than left with
        // its old image.
        assertEquals(R.drawable.aircondition_status_off, icon(rows(room, R.id.rvRoomDevice, 4), 3));
    }

    @Test
    public void aChargersLateStatusLeavesTheDeviceThatTookItsRow() throws ReflectiveOperationException {
        HomeRoomDetailActivity room = livingRoom();
        RecyclerView devices = rows(room, R.id.rvRoomDevice, 4);
        // The charger's status arrives after its row is drawn; waiting for Charging makes sure
        // that first answer is already in.
        waitFor(() -> "Charging".equals(texts(rows(room, R.id.rvRoomDevice, 4), R.id.tvNodata).get(2)));
        HomeRoomDeviceMainAdapter adapter = (HomeRoomDeviceMainAdapter) devices.getAdapter();
        List<HomeRoomDeviceBean> list = new ArrayList<>(adapter.getData());
        // the devices read again with the charger first: its new row asks for its status, and
        // before that answer comes they are read again in their order
        Collections.swap(list, 0, 2);
        adapter.replaceData(new ArrayList<>(list));
        layOut(devices);
        Collections.swap(list, 0, 2);
        adapter.replaceData(new ArrayList<>(list));
        layOut(devices);
        // The icon views are taken before the pending answers are let through. The check is
        // therefore on the views bound to the thermostat at row 0 and the charger at row 2.
        ImageView thermostat = devices.getChildAt(0).findViewById(R.id.ivIcon);
        ImageView charger = devices.getChildAt(2).findViewById(R.id.ivIcon);
        // Lets the charger's late status land. It must not paint the thermostat, which now holds
        // the charger's first row.
        requestsAnswered();
        assertEquals(R.drawable.thermostat_status_on, icon(thermostat));
        assertEquals(R.drawable.charger_status_on, icon(charger));
    }

    @Test
    public void theRoomShowsItsDevicesFiguresAndEnergyOfTheChosenPeriod() throws ReflectiveOperationException {
        HomeRoomDetailActivity room = livingRoom();
        RecyclerView devices = rows(room, R.id.rvRoomDevice, 4);
        assertEquals("Living room", text(room, R.id.tvTitle));
        assertEquals("[Living room thermostat, Kitchen socket, Garage charger, Meter]", texts(devices, R.id.tvName).toString());
        // The figures are four devices, all of them online, 45% humidity and 20.5℃.
        assertEquals("4 devices 4 online 45% 20.5℃", text(room, R.id.tvRoomDeviceNum) + " " + text(room, R.id.tvOnline) + " "
                + text(room, R.id.tvRoomHum) + " " + text(room, R.id.tvRoomTemp));
        waitFor(() -> "Charging".equals(texts(rows(room, R.id.rvRoomDevice, 4), R.id.tvNodata).get(2)));

        click(room.findViewById(R.id.tvTime));
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        // DatePicker months start at 0, so month 11 is December, which the time label shows as
        // month 12.
        picker.getDatePicker().updateDate(2026, 11, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the opening's answer may show the same figure (this month): the pick's answer is waited for
        requestsAnswered();
        // 17.60 kWh is the sum of the month's bars: 8.7 + 8.1 + 0.8.
        waitFor(() -> "17.60 kWh".equals(text(room, R.id.tvEnergy)));
        assertEquals("2026-12", text(room, R.id.tvTime));
        assertEquals("1=8.7 2=8.1 3=0.8", bars(room));
        room.findViewById(R.id.radio_button2).performClick();
        // The second radio button switches to months: 6.2 + 17.6 = 23.80 kWh, where the second bar
        // is the month total shown above.
        waitFor(() -> "23.80 kWh".equals(text(room, R.id.tvEnergy)));
        assertEquals("11=6.2 12=17.6", bars(room));
        room.findViewById(R.id.radio_button3).performClick();
        // The third radio button switches to years: 5.0 + 23.8 = 28.80 kWh.
        waitFor(() -> "28.80 kWh".equals(text(room, R.id.tvEnergy)));
        assertEquals("2025=5.0 2026=23.8", bars(room));
    }

    @Test
    public void aCardsSwitchTurnsTheSocketOffAndAChargerOffersItsReservation() {
        HomeRoomDetailActivity room = livingRoom();
        click(rows(room, R.id.rvRoomDevice, 4).getChildAt(1).findViewById(R.id.cl_onoff));
        // Row 1 is the socket, whose label turns to Turned off once the switch answer returns.
        waitFor(() -> "Turned off".equals(texts(rows(room, R.id.rvRoomDevice, 4), R.id.tv_on_off).get(1)));
        // The off state is checked in two places: in the Tuya SDK's device data and in the stored
        // record.
        assertEquals(false, TuyaHomeSdk.getDataInstance().getDeviceBean("sk-001").getDps().get("1"));
        assertEquals(0, stored("smartDevices", "devId", "sk-001").get("onOff").getAsInt());

        // Tapping the charger card opens a menu dialog each time. Both choices hand the charger's
        // sn to the screen they open.
        click(rows(room, R.id.rvRoomDevice, 4).getChildAt(2));
        clickInDialog("Charging reservation");
        assertEquals("CH0001", next(room, EditDurationActivity.class).getStringExtra("sn"));
        click(rows(room, R.id.rvRoomDevice, 4).getChildAt(2));
        clickInDialog("Authorize an account");
        assertEquals("CH0001", next(room, AddAuthorizeRegisterActivity.class).getStringExtra("sn"));
    }

    @Test
    public void aPanelCardOpensItsSwitchesAndAnAirConditionerCardItsSettingsAndItsSwitch() {
        SmartHomeActivity home = open(SmartHomeActivity.class, null);
        click(rows(home, R.id.rvRoom, 2).getChildAt(1));
        HomeRoomDetailActivity room = openNext(home, HomeRoomDetailActivity.class);
        // Room 2 holds two devices: a panel with no on/off control, then an air conditioner.
        RecyclerView devices = rows(room, R.id.rvRoomDevice, 2);
        assertFalse(devices.getChildAt(0).findViewById(R.id.cl_onoff).isShown());
        click(devices.getChildAt(0));
        TuyaDeviceSettingActivity panel = openNext(room, TuyaDeviceSettingActivity.class);
        assertEquals("[Ceiling, Wall, Porch]", texts(rows(panel, R.id.rvSwitch, 3), R.id.tvName).toString());

        click(devices.getChildAt(1));
        assertEquals("wukong", next(room, TuyaDeviceSettingActivity.class).getStringExtra("devType"));
        click(devices.getChildAt(1).findViewById(R.id.cl_onoff));
        assertEquals("Failed", latestToast()); // the Tuya cloud has it offline
    }
}
