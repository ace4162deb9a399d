package com.welbedex.shinephone.map;

import android.app.Activity;
import android.content.Intent;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.TitleActivity;

/**
 * The event's plant on a map (a title-only screen: the map engine is not here).
 */
public class BaiduMap2Activity extends TitleActivity {
    public BaiduMap2Activity() {
        super(R.string.map_title);
    }

    public static void jumpActivity(Activity act, String eventJson) {
        act.startActivity(new Intent(act, BaiduMap2Activity.class).putExtra("event_json", eventJson));
    }
}
