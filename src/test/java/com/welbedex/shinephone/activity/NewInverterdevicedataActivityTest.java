/*
 * Tests the inverter data sheet against the fake server's device list. Devices are reached through
 * DeviceDetailActivityTest: its plantHome helper opens the plant home, and its open helper starts
 * the sheet for a serial. The first test checks the header fields, the row counts of the two
 * lists, and that each list header hides and shows its own list. It then opens a device with no
 * readings to check the empty case. The second test removes a device entry before opening, and
 * expects the server's error toast together with the no-data text.
 */
package com.welbedex.shinephone.activity;

import android.view.View;

import com.google.gson.JsonParser;
import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.MainActivity;
import com.welbedex.shinephone.R;

import org.junit.Test;

import static com.welbedex.shinephone.activity.DeviceDetailActivityTest.open;
import static com.welbedex.shinephone.activity.DeviceDetailActivityTest.text;
import static org.junit.Assert.assertEquals;

public class NewInverterdevicedataActivityTest extends AppTest {
    @Test
    public void sheetShowsTheInvertersRowsItsListsOpenAndCloseAndADeviceWithoutDataSaysSo() {
        // A second inverter is added before the plant home loads, so the home already knows it
        // when the empty case is opened at the end.
        server.data().getAsJsonArray("devices").add(new JsonParser().parse("{deviceSn: 'INV0009', plantId: '101', deviceType: 'inverter',"
                + " alias: 'New inverter', status: 0}"));
        MainActivity main = DeviceDetailActivityTest.plantHome();
        NewInverterdevicedataActivity sheet = open(main, "INV0001234", NewInverterdevicedataActivity.class);
        // The sheet loads asynchronously, so the test waits for the serial before reading the
        // other header fields.
        waitFor(() -> text(sheet, R.id.tv_snValue).equals("INV0001234"));
        // The expected string holds the six fields' texts, in the order their ids are given.
        assertEquals("RS485-1 IX-3000 3000 W IA2.1 Grid-tied W3.2", text(sheet, R.id.tv_portValue, R.id.tv_modelValue, R.id.tv_powerValue,
                R.id.tv_versionValue, R.id.tv_modeValue, R.id.tv_versionValue_comm));
        // the live figures (output, PV, grid), then the energies and the panels
        assertEquals(3, sheet.rvImportant.getAdapter().getItemCount());
        assertEquals(5, sheet.rvOther.getAdapter().getItemCount());
        assertEquals(View.GONE, sheet.tvNodata.getVisibility());
        // Each header toggles only its own list. The important list is hidden, the other list is
        // hidden separately, then the important one comes back on a second tap.
        click(sheet.rlImportantMore);
        assertEquals(View.GONE, sheet.rvImportant.getVisibility());
        click(sheet.rlOtherData);
        assertEquals(View.GONE, sheet.rvOther.getVisibility());
        click(sheet.rlImportantMore);
        assertEquals(View.VISIBLE, sheet.rvImportant.getVisibility());

        NewInverterdevicedataActivity empty = open(main, "INV0009", NewInverterdevicedataActivity.class);
        waitFor(() -> text(empty, R.id.tv_snValue).equals("INV0009"));
        assertEquals(View.VISIBLE, empty.tvNodata.getVisibility());
        // A device without data also hides its communication block, not just the lists.
        assertEquals(View.GONE, empty.mLlComm.getVisibility());
    }

    @Test
    public void aFailedLoadShowsTheNoDataText() {
        MainActivity main = DeviceDetailActivityTest.plantHome();
        // The entry is removed after the plant home has loaded. The "No such device" toast relies
        // on index 1 being the entry for INV0001234.
        server.data().getAsJsonArray("devices").remove(1);
        NewInverterdevicedataActivity sheet = open(main, "INV0001234", NewInverterdevicedataActivity.class);
        waitFor(() -> "No such device".equals(latestToast()));
        assertEquals(View.VISIBLE, sheet.tvNodata.getVisibility());
    }
}
