package com.welbedex.shinephone.activity.smarthome;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.TitleActivity;

/**
 * Adds a room: for now a screen with its title only.
 */
public class HomeRoomAddActivity extends TitleActivity {
    public HomeRoomAddActivity() {
        super(R.string.add_room);
    }
}
