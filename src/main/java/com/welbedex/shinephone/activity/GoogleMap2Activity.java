package com.welbedex.shinephone.activity;

import android.app.Activity;
import android.content.Intent;

import com.welbedex.shinephone.R;

/**
 * The event's plant on a map (a title-only screen: the map engine is not here).
 */
public class GoogleMap2Activity extends TitleActivity {
    public GoogleMap2Activity() {
        super(R.string.map_title);
    }

    public static void jumpActivity(Activity act, String eventJson) {
        act.startActivity(new Intent(act, GoogleMap2Activity.class).putExtra("event_json", eventJson));
    }
}
