/*
 * Lists the timed tasks of one device as the server keeps them, and sends the list, add and delete
 * commands. Every request goes through body, which sets the common fields, and then through post,
 * which shows the server's answer as the whole new list. Adding a task takes four steps. The time
 * picker sets newTime, the action dialog sets newOnOff and opens RePeatActivity, and
 * onActivityResult then sends timerAdd with both fields and the returned repeat. Both fields must
 * therefore stay set until RePeatActivity returns.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mylhyl.circledialog.CircleDialog;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.smarthome.SmartHomeUrlUtil;
import com.welbedex.shinephone.util.smarthome.SmartHomeUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The timed tasks of the device of the "devId" extra, kept by the server: each with its time,
 * action (on or off) and repeat. Add asks the time, the action and the repeat (RePeatActivity);
 * a tap on a task offers to delete it.
 */
public class TuyaDevTimingActivity extends DemoBase {
    /**
     * Request code for RePeatActivity, checked in onActivityResult so that other results send
     * nothing.
     */
    private static final int REQUEST_REPEAT = 1;
    /**
     * Index i names the day at character i of loopValue, from Monday at 0 to Sunday at 6.
     */
    private static final int[] DAYS = {R.string.week_mon, R.string.week_tue, R.string.week_wed, R.string.week_thu,
            R.string.week_fri, R.string.week_sat, R.string.week_sun};

    private BaseQuickAdapter<JSONObject, BaseViewHolder> mAdapter;
    /** The time and action (1 on, 0 off) of the task being added. */
    private String newTime;
    private int newOnOff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_list);
        View header = findViewById(R.id.headerView);
        setHeaderImage(header, -1, Position.LEFT, v -> finish());
        setHeaderTitle(header, getString(R.string.任务));
        setHeaderTvTitle(header, getString(R.string.add_task), v -> addTask());
        // The adapter starts empty and is filled only by post's callback.
        mAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_service_list, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                // Example: time "08:30" with onOff 1 shows "08:30" followed by two spaces and the
                // "on" text; any onOff other than 1 shows as off.
                helper.setText(R.id.tvItemTitle, item.optString("time") + "  "
                        + getString(item.optInt("onOff") == 1 ? R.string.m开启 : R.string.m关闭));
                helper.setText(R.id.tvItemNote, repeat(item.optString("loopType"), item.optString("loopValue")));
            }
        };
        // The delete dialog sends timerDelete with the tapped task's id, and the answer replaces
        // the list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> new CircleDialog.Builder()
                .setText(getString(R.string.task_delete))
                .setPositive(getString(R.string.all_ok), v -> {
                    Map<String, Object> map = body("timerDelete");
                    map.put("id", mAdapter.getItem(position).optInt("id"));
                    post(map);
                })
                .setNegative(getString(R.string.all_no), null)
                .show(getSupportFragmentManager()));
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        // The first load sends timerList, so the list stays empty until the server answers.
        post(body("timerList"));
    }

    /** The days a task repeats on, from RePeatActivity's loopType and loopValue (Monday first). */
    private String repeat(String loopType, String loopValue) {
        // A loopType of "0" means every day and "1" means the listed weekdays; any other value,
        // including the empty string optString gives when the key is missing, shows as once.
        if ("0".equals(loopType)) {
            return getString(R.string.repeat_everyday);
        }
        if (!"1".equals(loopType)) {
            return getString(R.string.repeat_once);
        }
        StringBuilder days = new StringBuilder();
        for (int i = 0; i < DAYS.length; i++) {
            // Example: loopValue "1010000" gives the Monday and Wednesday names, joined by ", ".
            if (loopValue.charAt(i) == '1') {
                days.append(days.length() == 0 ? "" : ", ").append(getString(DAYS[i]));
            }
        }
        return days.toString();
    }

    private void addTask() {
        // The picker opens at 08:00 in 24-hour mode.
        new TimePickerDialog(this, (view, hour, minute) -> {
            // Locale.US keeps the digits ASCII and zero-padded, so 8:05 becomes "08:05".
            newTime = String.format(Locale.US, "%02d:%02d", hour, minute);
            new CircleDialog.Builder()
                    .setTitle(newTime)
                    .setItems(new String[]{getString(R.string.m开启), getString(R.string.m关闭)}, (parent, v, position, id) -> {
                        // The first item, at position 0, is "on" and is stored as 1; the second is
                        // stored as 0.
                        newOnOff = position == 0 ? 1 : 0;
                        startActivityForResult(new Intent(this, RePeatActivity.class), REQUEST_REPEAT);
                    })
                    .setNegative(getString(R.string.all_no), null)
                    .show(getSupportFragmentManager());
        }, 8, 0, true).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result sends nothing, and newTime and newOnOff keep their values
        // until the next add.
        if (requestCode == REQUEST_REPEAT && resultCode == RESULT_OK && data != null) {
            Map<String, Object> map = body("timerAdd");
            map.put("time", newTime);
            map.put("onOff", newOnOff);
            map.put("loopType", data.getStringExtra("loopType"));
            map.put("loopValue", data.getStringExtra("loopValue"));
            post(map);
        }
    }

    /**
     * Builds the fields every command shares; LinkedHashMap keeps the keys in the order they are
     * put.
     */
    private Map<String, Object> body(String cmd) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("devId", getIntent().getStringExtra("devId"));
        map.put("cmd", cmd);
        map.put("lan", getLanguage());
        return map;
    }

    /** Sends the request; the device's tasks that it answers are shown. */
    private void post(Map<String, Object> map) {
        // All three commands use the same URL and differ only by "cmd"; for each of them the
        // answer's "data" array replaces the shown list.
        SmartHomeUtil.post(this, SmartHomeUrlUtil.postGetDevTimingTask(), map, object -> {
            JSONArray data = object.getJSONArray("data");
            List<JSONObject> tasks = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                tasks.add(data.getJSONObject(i));
            }
            mAdapter.replaceData(tasks);
        });
    }
}
