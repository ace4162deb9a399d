/*
 * Loads, edits and stores the charging reservation of the charger named by the "sn" extra.
 * onCreate fills the two-digit hour and minute lists for the pickers, then asks the server ("get")
 * for the stored start, end and everyday flag and shows them. Every change of either time goes
 * through pickTime and then showDuration, which reads both time views. send shares request's base
 * map with the "get" call, so every call carries the same sn, cmd and lan.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.ui.AlertPickDialog;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.smarthome.SmartHomeUrlUtil;
import com.welbedex.shinephone.util.smarthome.SmartHomeUtil;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * The charging reservation of the charger of the "sn" extra: its start and end time (hour and
 * minute), the duration from one to the other and whether it repeats every day. The header's save
 * stores it, delete removes it; either closes the screen.
 */
public class EditDurationActivity extends DemoBase {
    /**
     * These views are package-private so that ButterKnife.bind in onCreate can fill them; they are
     * null before that call.
     */
    View headerView;
    TextView tvOpen;
    TextView tvClose;
    TextView tvDuration;
    RelativeLayout rlDelete;
    CheckBox cbEveryday;

    /**
     * The picker choices, filled once in onCreate and shared by both time pickers.
     */
    private final String[] hours = new String[24];
    private final String[] minutes = new String[60];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_duration);
        ButterKnife.bind(this);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getString(R.string.reservation_title));
        setHeaderTvTitle(headerView, getString(R.string.m182保存), v -> send("save"));
        // A single pass fills both arrays: i = 7 gives "07". Hours reuse the first 24 minute
        // strings, so both lists use the same two-digit form.
        for (int i = 0; i < 60; i++) {
            minutes[i] = String.format(Locale.US, "%02d", i);
            if (i < 24) {
                hours[i] = minutes[i];
            }
        }
        // A missing start or end falls back to "00:00", so minutesOf can still parse it.
        // showDuration runs only after both views are filled.
        SmartHomeUtil.post(this, SmartHomeUrlUtil.postChargingReservation(), request("get"), object -> {
            JSONObject data = object.getJSONObject("data");
            tvOpen.setText(data.optString("start", "00:00"));
            tvClose.setText(data.optString("end", "00:00"));
            cbEveryday.setChecked(data.optInt("everyday") == 1);
            showDuration();
        });
    }

    void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.rl_start:
                pickTime(tvOpen, R.string.oss_time1);
                break;
            case R.id.rl_close:
                pickTime(tvClose, R.string.oss_time2);
                break;
            case R.id.rl_delete_reserva:
                send("delete");
                break;
        }
    }

    /** Hour and minute, picked from those the view shows, go back into it as HH:mm. */
    private void pickTime(TextView view, int title) {
        // This expects the view to hold "HH:mm". time[0] and time[1] become the pickers' starting
        // values.
        String[] time = view.getText().toString().split(":");
        AlertPickDialog.showDoublePickerDialog(this, "time", getString(title), hours, time[0], minutes, time[1], new AlertPickDialog.AlertPickCallBack() {
            @Override
            public void confirm(String value) {
                // The picker returns hour and minute joined, as in "0730"; the first two
                // characters are the hour, so "0730" shows as "07:30".
                view.setText(value.substring(0, 2) + ":" + value.substring(2));
                showDuration();
            }

            @Override
            public void cancel() {
            }
        });
    }

    /** The time from start to end, past midnight when the end is earlier. */
    private void showDuration() {
        // Adding a full day before the modulo keeps the span from going negative. Start 22:30
        // (1350) and end 06:15 (375) give (375 - 1350 + 1440) % 1440 = 465, which shows as 7 h 45
        // min. Equal times give 0.
        int span = (minutesOf(tvClose) - minutesOf(tvOpen) + 24 * 60) % (24 * 60);
        tvDuration.setText(getString(R.string.duration_value, span / 60, span % 60));
    }

    private static int minutesOf(TextView view) {
        String[] time = view.getText().toString().split(":");
        // Integer.parseInt throws on text that is not numeric, so the views must always hold the
        // HH:mm form.
        return Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]);
    }

    private Map<String, Object> request(String cmd) {
        Map<String, Object> map = new LinkedHashMap<>();
        // When the intent has no "sn" extra, the value put here is null.
        map.put("sn", getIntent().getStringExtra("sn"));
        map.put("cmd", cmd);
        map.put("lan", getLanguage());
        return map;
    }

    /** Saves or deletes the reservation; done, the screen closes. */
    private void send(String cmd) {
        Map<String, Object> map = request(cmd);
        // Only "save" carries the times and flag; "delete" sends only the base fields.
        if ("save".equals(cmd)) {
            map.put("start", tvOpen.getText().toString());
            map.put("end", tvClose.getText().toString());
            map.put("everyday", cbEveryday.isChecked() ? 1 : 0);
        }
        // The screen closes only in the success callback. What happens on failure is left to
        // SmartHomeUtil.post.
        SmartHomeUtil.post(this, SmartHomeUrlUtil.postChargingReservation(), map, object -> {
            toast(R.string.all_success);
            finish();
        });
    }
}
