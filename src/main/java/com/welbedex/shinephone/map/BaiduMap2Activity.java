/*
 * Starts the plant map screen under this subclass, with the event's JSON in the event_json extra.
 * Everything else is inherited from GoogleMap2Activity.
 */
package com.welbedex.shinephone.map;

import android.app.Activity;
import android.content.Intent;

import com.welbedex.shinephone.activity.GoogleMap2Activity;

/**
 * The event's plant on the map of language 0: the same screen as GoogleMap2Activity.
 */
public class BaiduMap2Activity extends GoogleMap2Activity {
    public static void jumpActivity(Activity act, String eventJson) {
        act.startActivity(new Intent(act, BaiduMap2Activity.class).putExtra("event_json", eventJson));
    }
}
