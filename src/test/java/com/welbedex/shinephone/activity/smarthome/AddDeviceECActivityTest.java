/*
 * Pairs a thermostat by going from the home screen through the device-type list and the room
 * chooser, and checks that it then shows in that room. It also pairs an air conditioner opened
 * directly with roomId -1, and expects a third pairing to be refused because no thermostat is left
 * waiting. pair fills in the Wi-Fi name and password and confirms. Each add screen finishes once
 * pairing answers, and with it the screens that led there.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welbedex.shinephone.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AddDeviceECActivityTest extends SmartHomeTest {

    /** Pairs on the home Wi-Fi. */
    private static void pair(Activity add) {
        add.<EditText>findViewById(R.id.et_wifi_name).setText("Home");
        add.<EditText>findViewById(R.id.et_wifi_password).setText("home1234");
        click(add.findViewById(R.id.btConfirm));
    }

    @Test
    public void aWaitingThermostatPairsIntoTheChosenRoomAndShowsThere() {
        SmartHomeActivity home = open(SmartHomeActivity.class, null);
        click(home.findViewById(R.id.tvRight));
        AddhomeDeviceActivity types = openNext(home, AddhomeDeviceActivity.class);
        click(types.findViewById(R.id.tvRight));
        // Next with no type chosen only gives a toast and opens nothing.
        assertEquals("Choose the device to add", latestToast());
        RecyclerView list = rows(types, R.id.rvDevice, 5);
        assertEquals("[Thermostat, Socket, Switch panel, Air conditioner, Charger]", texts(list, R.id.tvDeviceName).toString());
        click(list.getChildAt(0));
        // The tapped type's name turns #1E6FD9, marking it as chosen.
        assertEquals(Color.parseColor("#1E6FD9"), ((TextView) list.getChildAt(0).findViewById(R.id.tvDeviceName)).getCurrentTextColor());
        HomeRoomAddDeviceActivity rooms = openNext(types, HomeRoomAddDeviceActivity.class);
        click(rows(rooms, R.id.rvRoom, 2).getChildAt(1));
        AddDeviceECActivity add = openNext(rooms, AddDeviceECActivity.class);
        assertEquals("Thermostat", text(add, R.id.tvTitle));
        pair(add);
        waitFor(add::isFinishing);
        // Successful pairing closes the whole chain back to the home screen.
        assertTrue(rooms.isFinishing() && types.isFinishing());
        click(rows(home, R.id.rvRoom, 2).getChildAt(1));
        HomeRoomDetailActivity room = openNext(home, HomeRoomDetailActivity.class);
        // The new thermostat is the third device of room 2, after the two already there.
        assertEquals("Thermostat", texts(rows(room, R.id.rvRoomDevice, 3), R.id.tvName).get(2));

        AddWukongDeviceECActivity wukong = open(AddWukongDeviceECActivity.class,
                new Intent().putExtra("type", "wukong").putExtra("roomId", -1));
        assertEquals("Air conditioner", text(wukong, R.id.tvTitle));
        pair(wukong);
        waitFor(wukong::isFinishing);
        JsonObject stored = stored("smartDevices", "devId", "wk-002");
        assertEquals("-1 wukong", stored.get("roomId").getAsInt() + " " + stored.get("devType").getAsString());

        // The only waiting thermostat was used above, so this pairing is refused straight away and
        // no wait is needed.
        AddDeviceECActivity again = open(AddDeviceECActivity.class, new Intent().putExtra("type", "thermostat"));
        pair(again);
        assertEquals("No thermostat waits to pair", latestToast());
    }
}
