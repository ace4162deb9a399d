/*
 * Checks where the room chooser leads for each device type, and how it reacts to events on the
 * bus. The type extra picks the next screen: charger opens AddChargingActivity, thermostat opens
 * AddDeviceECActivity and wukong opens AddWukongDeviceECActivity. Each receives the chosen room's
 * id, or -1 when Next is pressed. Posting a HomeRoomStatusBean reloads the rooms from the server
 * data. A DeviceAddOrDelMsg closes the screen only when its type is 2.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.eventbus.DeviceAddOrDelMsg;
import com.welbedex.shinephone.bean.eventbus.HomeRoomStatusBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeRoomAddDeviceActivityTest extends SmartHomeTest {

    private HomeRoomAddDeviceActivity openFor(String type) {
        return open(HomeRoomAddDeviceActivity.class, new Intent().putExtra("type", type));
    }

    @Test
    public void aChosenRoomOrNextOpensTheAddScreenOfTheType() {
        HomeRoomAddDeviceActivity charger = openFor("charger");
        assertEquals("Choose a room", text(charger, R.id.tvTitle));
        assertEquals("Next", text(charger, R.id.tvRight));
        RecyclerView rooms = rows(charger, R.id.rvRoom, 2);
        assertEquals("[Living room, Bedroom]", texts(rooms, R.id.tvName).toString());
        click(rooms.getChildAt(1));
        // The second row is room 2; the default 0 would show that the extra was missing.
        assertEquals(2, next(charger, AddChargingActivity.class).getIntExtra("roomId", 0));
        click(charger.findViewById(R.id.tvRight));
        // Next with no room chosen sends -1.
        assertEquals(-1, next(charger, AddChargingActivity.class).getIntExtra("roomId", 0));

        HomeRoomAddDeviceActivity thermostat = openFor("thermostat");
        click(rows(thermostat, R.id.rvRoom, 2).getChildAt(0));
        Intent add = next(thermostat, AddDeviceECActivity.class);
        // isRenew is read with the default true, so false proves the extra is sent explicitly.
        assertEquals("1 thermostat false", add.getIntExtra("roomId", 0) + " " + add.getStringExtra("type") + " "
                + add.getBooleanExtra("isRenew", true));

        HomeRoomAddDeviceActivity wukong = openFor("wukong");
        click(wukong.findViewById(R.id.tvRight));
        assertEquals("wukong", next(wukong, AddWukongDeviceECActivity.class).getStringExtra("type"));
        click(wukong.findViewById(R.id.ivAddRoom));
        // The add-room icon opens the room form whatever the type is.
        next(wukong, HomeRoomAddActivity.class);
    }

    @Test
    public void roomChangesReloadTheListAndAnAddedDeviceClosesTheScreen() {
        HomeRoomAddDeviceActivity activity = openFor("socket");
        rows(activity, R.id.rvRoom, 2);
        JsonObject room = new JsonObject();
        room.addProperty("id", 4);
        room.addProperty("userId", "1");
        room.addProperty("name", "Study");
        // The room is written straight into the server data, and the chooser shows it only after
        // the event below makes it read the rooms again.
        server.data().getAsJsonArray("smartRooms").add(room);
        EventBus.getDefault().post(new HomeRoomStatusBean());
        assertEquals("[Living room, Bedroom, Study]", texts(rows(activity, R.id.rvRoom, 3), R.id.tvName).toString());

        DeviceAddOrDelMsg deleted = new DeviceAddOrDelMsg();
        deleted.setType(1);
        deleted.setDevType("socket");
        // The message with type 1 leaves the screen open, while type 2 with the same devType
        // closes it.
        EventBus.getDefault().post(deleted);
        assertFalse(activity.isFinishing());
        DeviceAddOrDelMsg added = new DeviceAddOrDelMsg();
        added.setType(2);
        added.setDevType("socket");
        EventBus.getDefault().post(added);
        assertTrue(activity.isFinishing());
    }
}
