package com.welbedex.shinephone.activity.smarthome;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.TitleActivity;

/**
 * A room's devices and energy: for now a screen with its title only.
 */
public class HomeRoomDetailActivity extends TitleActivity {
    public HomeRoomDetailActivity() {
        super(R.string.room_detail_title);
    }
}
