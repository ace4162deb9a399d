/*
 * Robolectric tests that walk the installer from the OSS home into the device list and then a
 * device's detail screen, and through each of its edit rows: name, remark, deletion, PV rate
 * memory and charge times. OssTest logs in before each test. The detail helper opens the device
 * list once per test and keeps it, so later assertions can read the same list after an edit. Each
 * result is checked on the screens and also in the server's JSON data, which device() looks up by
 * serial number. Every click that starts a screen must be followed by one next or nextIntent call,
 * because these take the started intents in order.
 */
package com.welbedex.shinephone.ossactivity;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.v2.Html5Activity;
import com.welbedex.shinephone.ossactivity.v3.OssJKDeviceList3Activity;
import com.welbedex.shinephone.ossactivity.v3.OssJKV2Activity;
import com.welbedex.shinephone.ossactivity.v3.OssNewSetTimeActivity;
import com.welbedex.shinephone.ossactivity.v3.OssPVRateMemoryActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class OssDeviceDeticalTotalV2ActivityTest extends OssTest {
    /**
     * Device list opened by the first detail call. JUnit makes a new test instance per test
     * method, so this starts null in every test.
     */
    private OssJKDeviceList3Activity list;

    /** The detail of the device list's row, the list opened from the home the first time. */
    private OssDeviceDeticalTotalV2Activity detail(int position) {
        // home() takes the one activity the login started, so it can run only once per test; later
        // calls reuse the cached list.
        if (list == null) {
            OssJKV2Activity home = home();
            click(home.findViewById(R.id.vDeviceTitle));
            list = next(home, OssJKDeviceList3Activity.class);
        }
        // Waits until the list has loaded rows before one is clicked.
        rows(list.<RecyclerView>findViewById(R.id.rvList));
        click(row(list.<RecyclerView>findViewById(R.id.rvList), position));
        OssDeviceDeticalTotalV2Activity detail = next(list, OssDeviceDeticalTotalV2Activity.class);
        // The title fills only once the device's data has arrived, so the detail rows are
        // populated when the caller asserts on them.
        waitFor(() -> detail.mTvTitle.length() > 0);
        return detail;
    }

    /**
     * Looks the serial up in the server's "ossDevices" array; the delete test expects null once
     * the device is gone.
     */
    private static JsonObject device(String sn) {
        return standin.StandInServer.find(server.data().getAsJsonArray("ossDevices"), "serialNum", sn);
    }

    @Test
    public void detailShowsTheDeviceAndItsEditRows() {
        OssDeviceDeticalTotalV2Activity detail = detail(0);
        assertEquals("Roof inverter", detail.mTvTitle.getText().toString());
        assertEquals(Arrays.asList("Serial number: INV0001", "Name: Roof inverter", "Remark: ", "Device type: Inverter",
                "Plant: School roof", "User: school"), rows(detail.mRvDetail));
        assertEquals(Arrays.asList("Edit name", "Edit remark", "PV rate memory", "Charge time"), rows(detail.mRvEdit));
        click(detail.mTvJumpServer);
        // The jump-server row starts Html5Activity with a serialized HtmlJumpBean under "bean",
        // and that bean must carry the server's own url.
        assertEquals(server.url(), ((com.welbedex.shinephone.bean.v2.HtmlJumpBean) nextIntent(detail, Html5Activity.class)
                .getSerializableExtra("bean")).getUrl());

        // Row 1 is "Edit remark" in the list asserted above, so the edit screen opens labelled
        // "Remark".
        click(row(detail.mRvEdit, 1));
        OssDeviceEditActivity edit = next(detail, OssDeviceEditActivity.class);
        assertEquals("Remark", text(edit, R.id.tvName));
        // a device of zone 3 takes no remark
        click(detail.mIvLeft);
        assertEquals(Arrays.asList("Edit name", "PV rate memory", "Charge time"), rows(detail(1).mRvEdit));
    }

    @Test
    public void renameAndRemarkShowInTheListAndOnTheServer() {
        OssDeviceDeticalTotalV2Activity detail = detail(0);
        click(row(detail.mRvEdit, 0));
        OssDeviceEditActivity edit = next(detail, OssDeviceEditActivity.class);
        // An empty name must be refused with a toast before any request is made.
        type(edit, R.id.etNameValue, "");
        click(edit.mTvRight);
        assertEquals("Please fill in all fields", latestToast());
        type(edit, R.id.etNameValue, "East roof");
        click(edit.mTvRight);
        // The confirmation dialog appears only after the server answers, and its OK closes the
        // edit screen.
        waitForDialog(edit);
        clickInDialog("OK");
        assertTrue(edit.isFinishing());
        assertEquals("East roof", device("INV0001").get("alias").getAsString());
        // The list row reads alias, serial in brackets, then plant and status after a line break,
        // which shows the list refreshed while the detail stayed open.
        assertEquals("East roof (INV0001)\nSchool roof · Online", rows(list.<RecyclerView>findViewById(R.id.rvList)).get(0));

        click(row(detail.mRvEdit, 1));
        OssDeviceEditActivity remark = next(detail, OssDeviceEditActivity.class);
        type(remark, R.id.etNameValue, "Fan cleaned");
        click(remark.mTvRight);
        waitForDialog(remark);
        clickInDialog("OK");
        assertEquals("Fan cleaned", device("INV0001").get("remark").getAsString());
        // A set remark is appended to the row as one more " · " part.
        assertEquals("East roof (INV0001)\nSchool roof · Online · Fan cleaned", rows(list.<RecyclerView>findViewById(R.id.rvList)).get(0));
    }

    @Test
    public void deleteAfterTheWarningRemovesTheDevice() {
        OssDeviceDeticalTotalV2Activity detail = detail(0);
        click(row(detail.mRvEdit, 0));
        OssDeviceEditActivity edit = next(detail, OssDeviceEditActivity.class);
        // The first OK confirms the warning at once; the second OK waits for the dialog shown
        // after the server has removed the device.
        click(edit.findViewById(R.id.tvDelete));
        clickInDialog("OK");
        waitForDialog(edit);
        clickInDialog("OK");
        assertNull(device("INV0001"));
        assertTrue(edit.isFinishing());
        assertTrue(detail.isFinishing());
        // Both the list and its status counter must drop to the 4 devices that remain.
        assertEquals(4, rows(list.<RecyclerView>findViewById(R.id.rvList)).size());
        assertEquals("4", text(list, R.id.tvStatusCount));
    }

    @Test
    public void pvRateMemoryIsSentAndARefusalShowsTheServersMessage() {
        OssDeviceDeticalTotalV2Activity detail = detail(0);
        click(row(detail.mRvEdit, 2));
        OssPVRateMemoryActivity set = next(detail, OssPVRateMemoryActivity.class);
        assertEquals("PV rate memory", text(set, R.id.tvTitle));
        click(set.findViewById(R.id.tvRight));
        assertEquals("Please fill in all fields", latestToast());

        // The server refuses 150, so after OK the screen stays open and the device has no stored
        // "settings".
        type(set, R.id.etParam2, "150");
        click(set.findViewById(R.id.tvRight));
        waitForDialog(set);
        clickInDialog("OK");
        assertFalse(set.isFinishing());
        assertNull(device("INV0001").get("settings"));

        type(set, R.id.etParam2, "80");
        // With the switch on, the value is sent as "80" together with "1", stored under settings
        // key "1".
        set.<android.widget.Switch>findViewById(R.id.swTurn).setChecked(true);
        click(set.findViewById(R.id.tvRight));
        waitForDialog(set);
        clickInDialog(set.getString(R.string.all_success));
        assertTrue(device("INV0001").has("settings"));
        assertEquals("[\"80\",\"1\"]", device("INV0001").getAsJsonObject("settings").get("1").toString());
    }

    @Test
    public void aSettingScreenOpenedWithoutItsDeviceCloses() {
        // Both setting screens, started with no device in their intent, must finish during setup;
        // each controller is destroyed before the next screen is built.
        for (Class<? extends android.app.Activity> screen : Arrays.asList(OssPVRateMemoryActivity.class, OssNewSetTimeActivity.class)) {
            org.robolectric.android.controller.ActivityController<? extends android.app.Activity> set =
                    org.robolectric.Robolectric.buildActivity(screen).setup();
            assertTrue(set.get().isFinishing());
            set.destroy();
        }
    }

    @Test
    public void chargeTimesArePickedAndSent() {
        OssDeviceDeticalTotalV2Activity detail = detail(0);
        click(row(detail.mRvEdit, 3));
        OssNewSetTimeActivity set = next(detail, OssNewSetTimeActivity.class);
        // On opening, the screen reads the current times, and with none stored it toasts "Not set
        // yet"; waiting for that toast makes sure the read is over before picking.
        waitFor(() -> "Not set yet".equals(latestToast()));
        click(set.findViewById(R.id.btnOK));
        assertEquals("Please fill in all fields", latestToast());
        int[][] times = {{6, 30}, {18, 5}};
        int[] ids = {R.id.tvContent1, R.id.tvContent2};
        for (int i = 0; i < 2; i++) {
            click(set.findViewById(ids[i]));
            // The click opens a TimePickerDialog, and the positive button writes the picked time
            // zero-padded, so {18, 5} shows as "18:05".
            TimePickerDialog picker = (TimePickerDialog) latestDialog();
            picker.updateTime(times[i][0], times[i][1]);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        assertEquals("18:05", text(set, R.id.tvContent2));
        click(set.findViewById(R.id.btnOK));
        waitForDialog(set);
        clickInDialog(set.getString(R.string.all_success));
        assertTrue(device("INV0001").has("settings"));
        // Both times are stored as padded strings under settings key "2".
        assertEquals("[\"06:30\",\"18:05\"]", device("INV0001").getAsJsonObject("settings").get("2").toString());
        // Reopening the screen reads the saved times back into the read-value rows.
        click(row(detail.mRvEdit, 3));
        OssNewSetTimeActivity again = next(detail, OssNewSetTimeActivity.class);
        waitFor(() -> text(again, R.id.tvReadContent2).equals("Read value: 18:05"));
        assertEquals("Read value: 06:30", text(again, R.id.tvReadContent1));
    }
}
