/*
 * Follows the adding of a charger from the room chooser. An empty sn is refused at once, an sn
 * that is already stored is refused once the answer returns, and a scanned sn is stored in room 2
 * with devType charger. The scanner is never run; its result intent is delivered by hand. A
 * completed add finishes both the add screen and the chooser that opened it.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.MipcaActivityCapture;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddChargingActivityTest extends SmartHomeTest {

    @Test
    public void aScannedChargerIsAddedToTheChosenRoomAndAnEmptyOrKnownSnIsRefused() {
        HomeRoomAddDeviceActivity rooms = open(HomeRoomAddDeviceActivity.class, new Intent().putExtra("type", "charger"));
        // Row 1 is the second room, which the final assertion expects as roomId 2.
        click(rows(rooms, R.id.rvRoom, 2).getChildAt(1));
        AddChargingActivity add = openNext(rooms, AddChargingActivity.class);
        click(add.findViewById(R.id.btConfirm));
        assertEquals("Please fill in all fields", latestToast());

        add.<EditText>findViewById(R.id.et_input_sn).setText("CH0001");
        click(add.findViewById(R.id.btConfirm));
        waitFor(() -> "charger already added".equals(latestToast()));

        click(add.findViewById(R.id.ll_scan_add));
        // The scan must be started for a result, otherwise no intent would be recorded here for
        // receiveResult.
        ShadowActivity.IntentForResult scan = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(MipcaActivityCapture.class.getName(), scan.intent.getComponent().getClassName());
        // The scanned CH0099 replaces the typed CH0001, so the next confirm adds CH0099.
        shadowOf(add).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "CH0099"));
        // Receiving the scan result must not close the chooser; only a completed add does.
        assertFalse(rooms.isFinishing());
        click(add.findViewById(R.id.btConfirm));
        waitFor(add::isFinishing);
        JsonObject charger = stored("smartDevices", "sn", "CH0099");
        assertEquals("2 charger", charger.get("roomId").getAsInt() + " " + charger.get("devType").getAsString());
        assertTrue(rooms.isFinishing());
    }
}
