/*
 * Adds a room from the room chooser, which is reached from the home screen through the device-type
 * list. An empty name must be refused first. The new room must then appear both in the chooser and
 * on the home screen still open beneath it.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.widget.EditText;

import com.welbedex.shinephone.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class HomeRoomAddActivityTest extends SmartHomeTest {

    @Test
    public void aNamedRoomIsAddedAndListedWhereRoomsAreChosenAndAnEmptyNameRefused() {
        SmartHomeActivity home = open(SmartHomeActivity.class, null);
        // The two existing rooms are checked first, so that the later lists of three show the
        // addition.
        rows(home, R.id.rvRoom, 2);
        click(home.findViewById(R.id.tvRight));
        AddhomeDeviceActivity types = openNext(home, AddhomeDeviceActivity.class);
        click(rows(types, R.id.rvDevice, 5).getChildAt(1));
        HomeRoomAddDeviceActivity rooms = openNext(types, HomeRoomAddDeviceActivity.class);
        rows(rooms, R.id.rvRoom, 2);
        click(rooms.findViewById(R.id.ivAddRoom));
        HomeRoomAddActivity add = openNext(rooms, HomeRoomAddActivity.class);
        assertEquals("Add room", text(add, R.id.tvTitle));
        click(add.findViewById(R.id.tvRight));
        // Confirming with the name empty gives a toast and the screen stays open.
        assertEquals("Please fill in all fields", latestToast());

        add.<EditText>findViewById(R.id.etNameValue).setText("Study");
        click(add.findViewById(R.id.tvRight));
        waitFor(add::isFinishing);
        assertEquals("[Living room, Bedroom, Study]", texts(rows(rooms, R.id.rvRoom, 3), R.id.tvName).toString());
        // The home screen that opened the chain refreshes its list as well.
        assertEquals("[Living room, Bedroom, Study]", texts(rows(home, R.id.rvRoom, 3), R.id.tvName).toString());
    }
}
