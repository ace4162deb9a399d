/*
 * Shows a map, centres and marks it on the place read from the event_json extra, and lets the user
 * pick a place by tapping. The starting place and every tap both go through show(). show() formats
 * the coordinates, writes them to tvPlace and rebuilds mPlace, so mPlace always holds the last
 * place shown. When a caller started the screen for a result, the header's OK text returns mPlace.
 * jumpActivity uses plain startActivity, so a screen opened that way has no caller and no OK text.
 */
package com.welbedex.shinephone.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.util.Position;

import org.json.JSONObject;

import java.util.Locale;

import standin.MapStandInView;

/**
 * A place on the map (extra "event_json" with plant_lat and plant_lng, e.g. an event's plant) with
 * its marker; without a place, the whole world. A tap marks a place; a caller waiting for a result
 * gets it with OK (extras "plant_lat", "plant_lng"). BaiduMap2Activity is the same screen.
 */
public class GoogleMap2Activity extends DemoBase {
    /** The degrees of longitude across the map around a known place. */
    private static final double SPAN = 0.02;
    /**
     * The label that show() rewrites with the formatted coordinates each time.
     */
    private TextView tvPlace;
    /**
     * The result for the last place shown. It stays null until show() first runs, so OK pressed
     * with no place sets no result, and the caller keeps Android's default RESULT_CANCELED.
     */
    private Intent mPlace;

    public static void jumpActivity(Activity act, String eventJson) {
        act.startActivity(new Intent(act, GoogleMap2Activity.class).putExtra("event_json", eventJson));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        View header = findViewById(R.id.headerView);
        setHeaderImage(header, -1, Position.LEFT, v -> finish());
        setHeaderTitle(header, getString(R.string.map_title));
        tvPlace = findViewById(R.id.tvPlace);
        MapStandInView map = findViewById(R.id.mapView);
        try {
            // A missing extra or malformed JSON throws here. So does an absent or non-numeric
            // plant_lat or plant_lng, because optString gives "" and parseDouble rejects it. Any
            // of these skips the centring, the marker and show() together.
            JSONObject json = new JSONObject(getIntent().getStringExtra("event_json"));
            double lat = Double.parseDouble(json.optString("plant_lat"));
            double lng = Double.parseDouble(json.optString("plant_lng"));
            map.setCenter(lat, lng, SPAN);
            map.setMarker(lat, lng);
            show(lat, lng);
        } catch (Exception e) {
            // no place (yet): the map shows the whole world
        }
        // Each tap passes its latitude and longitude to show(), which replaces both the label and
        // the place to return.
        map.setOnMapClickListener(this::show);
        // getCallingActivity() is non-null only for a start with startActivityForResult, so only a
        // waiting caller gets the OK action.
        if (getCallingActivity() != null) {
            setHeaderTvTitle(header, getString(R.string.all_ok), v -> {
                if (mPlace != null) {
                    setResult(RESULT_OK, mPlace);
                }
                finish();
            });
        }
    }

    private void show(double lat, double lng) {
        // Locale.US keeps the decimal point a dot on any device language; for example, 22.5
        // becomes "22.500000". The caller receives these strings, not doubles.
        String latText = String.format(Locale.US, "%.6f", lat);
        String lngText = String.format(Locale.US, "%.6f", lng);
        tvPlace.setText(getString(R.string.map_place, latText, lngText));
        mPlace = new Intent().putExtra("plant_lat", latText).putExtra("plant_lng", lngText);
    }
}
