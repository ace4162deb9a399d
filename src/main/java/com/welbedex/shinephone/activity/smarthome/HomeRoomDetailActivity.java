/*
 * Shows one room, identified by the roomId and roomName extras. onResume rereads the device list,
 * counts, humidity and temperature, so changes made on a device's own screen appear on return.
 * Energy is read in onCreate and again on every period or date change; both requests start from
 * roomRequest. A card tap goes to openDevice, which picks the device's screen by type. A tap on
 * the card's switch goes to switchDevice, which sends the command through the Tuya SDK, reports it
 * to the server and then rereads the devices.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Guideline;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mylhyl.circledialog.CircleDialog;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.smarthome.HomeRoomDeviceMainAdapter;
import com.welbedex.shinephone.bean.smarthome.HomeRoomDeviceBean;
import com.welbedex.shinephone.util.MyUtils;
import com.welbedex.shinephone.util.smarthome.SmartHomeUrlUtil;
import com.welbedex.shinephone.util.smarthome.SmartHomeUtil;
import com.welbedex.shinephone.view.AutoFitTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A room: its devices (a card opens the thermostat or socket screen, a panel's or air conditioner's
 * settings, or a charger's reservation or authorization; a card's switch turns a thermostat, socket
 * or air conditioner on or off), how many there are and
 * are online, the room's humidity and temperature, and its energy as bars in the month, the year or
 * all years of the chosen date.
 */
public class HomeRoomDetailActivity extends DemoBase {
    /**
     * The request code for the image picker; onActivityResult acts only on this code.
     */
    private static final int REQUEST_IMAGE = 1;
    /** How the date shows for the month, year and all-years periods. */
    private static final String[] DATE_FORMATS = {"yyyy-MM", "yyyy", "yyyy"};

    /**
     * These views are bound by ButterKnife.bind in onCreate.
     */
    AutoFitTextView mTvTitle;
    ImageView mIvLeft;
    AutoFitTextView mTvRight;
    LinearLayout mHeaderView;
    Guideline mGuildLeft20;
    Guideline mGuildRight20;
    ImageView mIvRoomImg;
    ImageView mIvRoomImgEdit;
    View mVRoomInfo;
    TextView mTvRoomDeviceNum;
    TextView mTvRoomHum;
    ImageView mIvRoomHum;
    TextView mTvRoomTemp;
    ImageView mIvRoomTemp;
    RecyclerView mRvRoomDevice;
    View mVContainer;
    RadioButton mRadioButton1;
    RadioButton mRadioButton2;
    RadioButton mRadioButton3;
    RadioGroup mRadioGroup;
    TextView mTvTime;
    TextView mTvEnergy;
    BarChart mChart;
    TextView tvOnline;

    /**
     * roomId is -1 when the extra is missing; it is still sent as is in every request.
     */
    private int roomId;
    private String roomName;
    private HomeRoomDeviceMainAdapter mAdapter;
    /**
     * The chosen date starts at now. It is shared by the date picker, the time label and the
     * energy request.
     */
    private final Calendar date = Calendar.getInstance();
    /** 1 month (by day), 2 year (by month), 3 all years. */
    private int period = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_room_detail);
        ButterKnife.bind(this);
        roomId = getIntent().getIntExtra("roomId", -1);
        roomName = getIntent().getStringExtra("roomName");
        mTvTitle.setText(roomName);
        mRvRoomDevice.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HomeRoomDeviceMainAdapter(this, R.layout.item_home_room_device, new ArrayList<>());
        mRvRoomDevice.setAdapter(mAdapter);
        // A click on the whole card opens the device; a click on a child view (the card's switch)
        // toggles it.
        mAdapter.setOnItemClickListener((adapter, view, position) -> openDevice(mAdapter.getItem(position)));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> switchDevice(mAdapter.getItem(position)));
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // radio_button1 gives period 1 and radio_button2 gives 2; any other id, including
            // radio_button3, gives 3.
            period = checkedId == R.id.radio_button1 ? 1 : checkedId == R.id.radio_button2 ? 2 : 3;
            refreshEnergy();
        });
        // Energy is read once here; the devices are not, because onResume also runs right after
        // onCreate.
        refreshEnergy();
    }

    /** The devices are read again whenever the room shows, so that changes made on their screens show. */
    @Override
    protected void onResume() {
        super.onResume();
        refreshDevices();
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivRoomImgEdit:
                // The picked image comes back through onActivityResult with REQUEST_IMAGE.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE);
                break;
            case R.id.tvTime:
                // DatePickerDialog and Calendar both count months from 0, so the picked month is
                // stored and passed back unchanged.
                new DatePickerDialog(this, (picker, year, month, day) -> {
                    date.set(year, month, day);
                    refreshEnergy();
                }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked image is only shown in mIvRoomImg; nothing here sends it to the server.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null) {
            mIvRoomImg.setImageURI(data.getData());
        }
    }

    /**
     * These fields are common to both room requests; refreshEnergy adds type and date to them.
     */
    private Map<String, Object> roomRequest() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("roomId", roomId);
        map.put("userId", SmartHomeUtil.getUserId());
        map.put("lan", getLanguage());
        return map;
    }

    private void refreshDevices() {
        SmartHomeUtil.post(this, SmartHomeUrlUtil.postRoomDetail(), roomRequest(), object -> {
            JSONObject data = object.getJSONObject("data");
            mTvRoomDeviceNum.setText(getString(R.string.room_dev_num, data.getInt("devNum")));
            tvOnline.setText(getString(R.string.room_online, data.getInt("onlineNum")));
            // A missing humidity or temperature shows as "-" with its unit.
            mTvRoomHum.setText(data.optString("hum", "-") + "%");
            mTvRoomTemp.setText(data.optString("temp", "-") + "℃");
            // Gson turns devList into beans through a TypeToken, and replaceData swaps the whole
            // list in the adapter.
            List<HomeRoomDeviceBean> devices = new Gson().fromJson(data.getJSONArray("devList").toString(),
                    new TypeToken<List<HomeRoomDeviceBean>>() {
                    }.getType());
            mAdapter.replaceData(devices);
        });
    }

    private void refreshEnergy() {
        // The label follows the period, but the request below always sends the full yyyy-MM-dd
        // date; the server gets the period through "type".
        mTvTime.setText(new SimpleDateFormat(DATE_FORMATS[period - 1], Locale.US).format(date.getTime()));
        Map<String, Object> map = roomRequest();
        map.put("type", period);
        map.put("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date.getTime()));
        SmartHomeUtil.post(this, SmartHomeUrlUtil.postRoomEnergy(), map, object -> {
            JSONObject data = object.getJSONObject("data");
            mTvEnergy.setText(getString(R.string.energy_kwh, MyUtils.roundDouble2String(data.getDouble("energy"), 2)));
            JSONArray values = data.getJSONArray("values");
            List<BarEntry> entries = new ArrayList<>();
            for (int i = 0; i < values.length(); i++) {
                // Each value becomes one bar: x is its integer position and y its energy.
                entries.add(new BarEntry(values.getJSONObject(i).getInt("x"), (float) values.getJSONObject(i).getDouble("y")));
            }
            // The data set is labelled with the date text just shown. invalidate redraws the chart
            // with the new data.
            mChart.setData(new BarData(new BarDataSet(entries, mTvTime.getText().toString())));
            mChart.invalidate();
        });
    }

    /**
     * A thermostat or socket opens its screen on this device; a panel or air conditioner its settings;
     * a charger offers its reservation and authorization.
     */
    private void openDevice(HomeRoomDeviceBean device) {
        // Only thermostats and sockets have their own screen; any other type leaves screen null
        // and goes to the checks below.
        Class<?> screen = "thermostat".equals(device.getDevType()) ? TuyaTherMostatActivity.class
                : "socket".equals(device.getDevType()) ? TuyaPaddleActivity.class : null;
        if (screen != null) {
            jumpTo(new Intent(this, screen).putExtra("deviceId", device.getDevId()).putExtra("roomName", roomName)
                    .putExtra("roomId", roomId), false);
        } else if ("switch".equals(device.getDevType()) || "wukong".equals(device.getDevType())) {
            TuyaDeviceSettingActivity.startSettingActivity(this, device.getName(), device.getDevType(), device.getDevId(), roomName, roomId);
        } else if ("charger".equals(device.getDevType())) {
            // Choice 0 opens the reservation screen; any other choice opens authorization. Both
            // get the charger's sn. Any other device type does nothing on tap.
            new CircleDialog.Builder()
                    .setTitle(device.getName())
                    .setItems(new String[]{getString(R.string.reservation_title), getString(R.string.authorize_title)}, (parent, view, position, id) ->
                            jumpTo(new Intent(this, position == 0 ? EditDurationActivity.class : AddAuthorizeRegisterActivity.class)
                                    .putExtra("sn", device.getSn()), false))
                    .setNegative(getString(R.string.all_no), null)
                    .show(getSupportFragmentManager());
        }
    }

    /** Turns a thermostat (data point 101), socket or air conditioner (data point 1) the other way, then tells the server. */
    private void switchDevice(HomeRoomDeviceBean device) {
        // Types other than thermostat, socket and wukong have no data point, so their switch does
        // nothing.
        String dp = "thermostat".equals(device.getDevType()) ? "101"
                : "socket".equals(device.getDevType()) || "wukong".equals(device.getDevType()) ? "1" : null;
        if (dp == null) {
            return;
        }
        // The new state is the opposite of the card's: onoff 1 gives 0, and any other value gives
        // 1.
        int on = device.getOnoff() == 1 ? 0 : 1;
        // A device instance is made for each tap and released in both callbacks below.
        ITuyaDevice tuya = TuyaHomeSdk.newDeviceInstance(device.getDevId());
        SmartHomeUtil.sendCommand(dp, on == 1, device.getDevId(), tuya, new SmartHomeUtil.OperationListener() {
            @Override
            public void sendCommandSucces() {
                tuya.onDestroy();
                // The server is told the data point and its new value as dps, for example {"101":
                // 0} when a thermostat is turned off. It rereads the devices afterwards, so the
                // card shows the new state.
                Map<String, Object> dps = new LinkedHashMap<>();
                dps.put(dp, on);
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("devId", device.getDevId());
                map.put("devType", device.getDevType());
                map.put("dps", dps);
                map.put("lan", getLanguage());
                SmartHomeUtil.post(HomeRoomDetailActivity.this, SmartHomeUrlUtil.postSendCommandSuccess(), map, object -> refreshDevices());
            }

            @Override
            public void sendCommandError(String code, String error) {
                tuya.onDestroy();
                // On failure the card keeps its old state; only a toast shows.
                toast(R.string.all_failed);
            }
        });
    }
}
