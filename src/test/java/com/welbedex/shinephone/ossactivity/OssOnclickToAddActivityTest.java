/*
 * A single Robolectric test that drives the three-step one-click add from the plant manager: first
 * a user, then that user's plant, then a datalogger on that plant. The same save button advances
 * every step, and the radio buttons rbAddPowerStation and rbAddDevice mark which step has been
 * reached. The country and scan screens are not run; their replies are handed to the screen with
 * receiveResult. At the end the server's data must link the new plant to the new user and the new
 * device to that plant.
 */
package com.welbedex.shinephone.ossactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.CountryActivity;
import com.welbedex.shinephone.activity.MipcaActivityCapture;
import com.welbedex.shinephone.ossactivity.v2.OssAddPlantActivity;
import com.welbedex.shinephone.ossactivity.v2.OssPlantManagerActivity;
import com.welbedex.shinephone.ossactivity.v3.OssJKV2Activity;
import com.welbedex.shinephone.util.Cons;

import org.junit.Test;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class OssOnclickToAddActivityTest extends OssTest {
    @Test
    public void oneClickAddsAUserThenItsPlantThenADataloggerOfThatPlant() {
        OssJKV2Activity home = home();
        click(home.findViewById(R.id.vPlantTitle));
        OssPlantManagerActivity plants = next(home, OssPlantManagerActivity.class);
        click(plants.findViewById(R.id.tvRight));
        OssAddPlantActivity addPlant = next(plants, OssAddPlantActivity.class);
        click(addPlant.findViewById(R.id.power_r5));
        OssOnclickToAddActivity add = next(addPlant, OssOnclickToAddActivity.class);
        assertEquals("Step 1 of 3", add.bottomText.getText().toString());

        click(add.llSelectServer);
        // The server picker labels each entry with its url, taken here from the first server in
        // the login bean that the login filled.
        clickInDialog("Europe server(" + Cons.mOssLoginBean.getServerList().get(0).getUrl() + ")");
        add.etAccount.setText("solar1");
        add.etPassWord.setText("secret1");
        add.etConfirmPassword.setText("secret1");
        add.etPhone.setText("0301");
        click(add.btnSave);
        // Email and country are still empty, so the save is refused.
        assertEquals("Please fill in all fields", latestToast());
        add.etEmail.setText("s@example.com");
        click(add.findViewById(R.id.llCountryUser));
        // The country reply comes back with request code 1 and a "country" extra, as if
        // CountryActivity had returned it.
        shadowOf(add).receiveResult(nextIntent(add, CountryActivity.class), 1, new Intent().putExtra("country", "Austria"));
        click(add.btnSave);
        // The user step is over when the plant step's radio button turns checked, after the server
        // has added the user.
        waitFor(() -> add.rbAddPowerStation.isChecked());
        assertEquals("User added", latestToast());
        assertEquals(View.GONE, add.llAddUser.getVisibility());
        assertEquals(View.VISIBLE, add.llAddStation.getVisibility());
        // The plant step shows the user just added.
        assertEquals("solar1", add.tvUser.getText().toString());

        add.etStationName.setText("Solar barn");
        add.etCapacity.setText("8");
        click(add.btnSave);
        // The device step opens once the plant is saved, and it shows both the user and the plant.
        waitFor(() -> add.rbAddDevice.isChecked());
        assertEquals("solar1", add.tvStation_User.getText().toString());
        assertEquals("Solar barn", add.tvStation_Station.getText().toString());

        click(add.findViewById(R.id.btnScan));
        // The scan reply arrives as RESULT_OK with the serial under "result", and this fills the
        // serial for the device step.
        shadowOf(add).receiveResult(nextIntent(add, MipcaActivityCapture.class), Activity.RESULT_OK, new Intent().putExtra("result", "DL00000002"));
        add.etCheckCode.setText("K7Q2X");
        click(add.btnSave);
        // The server refuses the first check code with this toast, while the second one below is
        // accepted.
        waitFor(() -> "Wrong serial number or check code".equals(latestToast()));
        add.etCheckCode.setText("m3p9t");
        click(add.btnSave);
        waitFor(() -> StandInServer.find(server.data().getAsJsonArray("ossDevices"), "serialNum", "DL00000002") != null);
        JsonObject plant = StandInServer.find(server.data().getAsJsonArray("ossPlants"), "plantName", "Solar barn");
        assertEquals("solar1", plant.get("userName").getAsString());
        assertEquals("8", plant.get("timezone").getAsString());
        assertEquals("Austria", plant.get("country").getAsString());
        JsonObject device = StandInServer.find(server.data().getAsJsonArray("ossDevices"), "serialNum", "DL00000002");
        // The device must be attached to the plant created in step two.
        assertEquals(plant.get("plantId").getAsString(), device.get("plantId").getAsString());
    }
}
