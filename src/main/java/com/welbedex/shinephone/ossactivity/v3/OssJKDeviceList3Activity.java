/*
 * Loads all devices of a search in one request, with no paging. The request is the search map plus
 * the chosen status. The JSON array is parsed with Gson into mDevices, which feeds two text lists:
 * mRows for the linear list and mCells for the grid table. Changing the status or device type
 * sends a new request, while sorting reorders mDevices in place. The EventBus subscription lasts
 * from onCreate to onDestroy. During it, rename, remark and delete events edit the loaded beans
 * and redraw them without a request.
 */
package com.welbedex.shinephone.ossactivity.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mylhyl.circledialog.CircleDialog;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.ossv3.OssTextAdapter;
import com.welbedex.shinephone.bean.OssDeviceAllBean;
import com.welbedex.shinephone.bean.eventbus.DeleteDiviceMsg;
import com.welbedex.shinephone.bean.eventbus.DeviceEditNameSucessMsg;
import com.welbedex.shinephone.bean.eventbus.DeviceEditRemarkSucessMsg;
import com.welbedex.shinephone.ossactivity.OssDeviceDeticalTotalV2Activity;
import com.welbedex.shinephone.util.MyUtils;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.OssUtils;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.view.AutoFitTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The devices of a search, of one device type and status, as a list or a table, sorted by a
 * column; a device opens its detail. Renames, remarks and deletes show at once.
 */
public class OssJKDeviceList3Activity extends DemoBase {
    /** The statuses as the server names them ("" all), in the order of oss_device_states. */
    private static final String[] STATUS_ALL = {"", "online", "wait", "err", "offline", "charge", "discharge"};

    View headerView;
    ImageView mIvList;
    ImageView mIvTable;
    LinearLayout llSearch;
    RecyclerView mRvSort;
    AutoFitTextView mTvStatusType;
    AutoFitTextView mTvStatusCount;
    TextView mTvDeviceType;
    LinearLayout mLlStatus;
    View ll_Main;
    RecyclerView mRvMainHeader;
    RecyclerView mRvList;
    RecyclerView mRvMain;

    /**
     * The request form from the search. The type picker writes deviceType into it, and every load
     * copies it.
     */
    private HashMap<String, String> mSearch;
    /**
     * The server's status name; label maps it to its shown text by STATUS_ALL index.
     */
    private String mStatus;
    private final List<OssDeviceAllBean> mDevices = new ArrayList<>();
    /**
     * One text per device for the linear list.
     */
    private final List<String> mRows = new ArrayList<>();
    /**
     * Cells flattened device after device; there are mColumns.length of them per device.
     */
    private final List<String> mCells = new ArrayList<>();
    private String[] mColumns;

    /**
     * @param search the search's request (device type, access type, agent, ...); null for all
     *               devices
     * @param status online, wait, err, offline, charge, discharge or "" for all
     */
    public static void jumpAct(Activity act, HashMap<String, String> search, String status) {
        Intent intent = new Intent(act, OssJKDeviceList3Activity.class);
        // A null search becomes an empty map, so mSearch is never null and deviceType() reads 0,
        // which means all types.
        intent.putExtra("search", search == null ? new HashMap<String, String>() : search);
        intent.putExtra("status", status);
        act.startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oss_jk_device_list3);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so events reach this screen only while it
        // exists.
        EventBus.getDefault().register(this);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getString(R.string.oss_devices));
        mSearch = (HashMap<String, String>) getIntent().getSerializableExtra("search");
        mStatus = getIntent().getStringExtra("status");
        mColumns = getResources().getStringArray(R.array.oss_device_columns);
        OssTextAdapter sortAdapter = new OssTextAdapter(Arrays.asList(mColumns));
        sortAdapter.setOnItemClickListener((adapter, view, position) -> sort(position));
        mRvSort.setLayoutManager(new GridLayoutManager(this, mColumns.length));
        mRvSort.setAdapter(sortAdapter);
        mRvMainHeader.setLayoutManager(new GridLayoutManager(this, mColumns.length));
        mRvMainHeader.setAdapter(new OssTextAdapter(Arrays.asList(mColumns)));
        OssTextAdapter listAdapter = new OssTextAdapter(mRows);
        listAdapter.setOnItemClickListener((adapter, view, position) -> openDetail(position));
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(listAdapter);
        OssTextAdapter tableAdapter = new OssTextAdapter(mCells);
        // Integer division maps a cell to its device: with 4 columns, cell 6 opens device 1.
        tableAdapter.setOnItemClickListener((adapter, view, position) -> openDetail(position / mColumns.length));
        mRvMain.setLayoutManager(new GridLayoutManager(this, mColumns.length));
        mRvMain.setAdapter(tableAdapter);
        // Starts in list mode by hiding the table.
        MyUtils.hideAllView(View.GONE, ll_Main);
        // Loads once, at creation only. After that, changes arrive through the filter pickers and
        // the bus events.
        loadDevices();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private int deviceType() {
        // A missing or empty deviceType means 0 (all); other text goes through parseInt.
        return TextUtils.isEmpty(mSearch.get("deviceType")) ? 0 : Integer.parseInt(mSearch.get("deviceType"));
    }

    /** The name of a status ("" all). */
    static String label(Context context, String status) {
        // Uses the status's position in STATUS_ALL; for example, "err" is index 3, the fourth
        // entry of oss_device_states.
        return context.getResources().getStringArray(R.array.oss_device_states)[Arrays.asList(STATUS_ALL).indexOf(status)];
    }

    private void loadDevices() {
        String[] types = getResources().getStringArray(R.array.oss_device_types);
        // Types are 1-based against the array: deviceType "2" shows types[1], and 0 shows the all
        // text.
        mTvDeviceType.setText(deviceType() == 0 ? getString(R.string.oss_all) : types[deviceType() - 1]);
        mTvStatusType.setText(label(this, mStatus));
        Mydialog.Show(this);
        // Copied so status is never stored in mSearch.
        Map<String, String> form = new HashMap<>(mSearch);
        form.put("status", mStatus);
        OssUtils.ossPost(this, OssUrls.postOssJKDeviceList(), form, answer -> {
            mDevices.clear();
            // obj is one JSON array that replaces the whole list, so the count shown is its size.
            mDevices.addAll(new Gson().fromJson(answer.getJSONArray("obj").toString(), new TypeToken<List<OssDeviceAllBean>>() { }.getType()));
            showDevices();
        });
    }

    private String[] cells(OssDeviceAllBean bean) {
        // Column order is serial, alias, plant and status label; the list, table and sort all use
        // it.
        return new String[]{bean.getSerialNum(), bean.getAlias(), bean.getPlantName(), label(this, bean.getStatus())};
    }

    private void showDevices() {
        mTvStatusCount.setText(String.valueOf(mDevices.size()));
        mRows.clear();
        mCells.clear();
        for (OssDeviceAllBean bean : mDevices) {
            String[] cells = cells(bean);
            // The remark is appended only when present.
            String remark = TextUtils.isEmpty(bean.getRemark()) ? "" : " · " + bean.getRemark();
            // With alias "Roof", serial "AB1", plant "Home", status label L and no remark, the row
            // is "Roof (AB1)\nHome · L".
            mRows.add(cells[1] + " (" + cells[0] + ")\n" + cells[2] + " · " + cells[3] + remark);
            mCells.addAll(Arrays.asList(cells));
        }
        mRvList.getAdapter().notifyDataSetChanged();
        mRvMain.getAdapter().notifyDataSetChanged();
    }

    /** Sorts the devices by the column's text. */
    private void sort(int column) {
        // String.valueOf turns a null cell into "null", so the comparator never sees null. The
        // order is plain text order.
        Collections.sort(mDevices, Comparator.comparing(bean -> String.valueOf(cells(bean)[column])));
        showDevices();
    }

    private void openDetail(int position) {
        // Positions outside the current list are ignored.
        if (position >= 0 && position < mDevices.size()) {
            OssDeviceDeticalTotalV2Activity.jumpAct(this, mDevices.get(position).getSerialNum());
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivList:
                // The list and table swap visibility; only one shows at a time.
                MyUtils.showAllView(mRvList);
                MyUtils.hideAllView(View.GONE, ll_Main);
                break;
            case R.id.ivTable:
                MyUtils.showAllView(ll_Main);
                MyUtils.hideAllView(View.GONE, mRvList);
                break;
            case R.id.llSearch:
                // Opens the search screen; nothing on this screen reloads when it returns.
                jumpTo(OssJKDeviceSearchActivity.class, false);
                break;
            case R.id.llStatus:
                new CircleDialog.Builder(this)
                        .setTitle(getString(R.string.m225请选择))
                        .setItems(getResources().getStringArray(R.array.oss_device_states), (parent, v, position, id) -> {
                            // The position indexes STATUS_ALL, which relies on oss_device_states
                            // having the same order.
                            mStatus = STATUS_ALL[position];
                            loadDevices();
                        })
                        .setNegative(getString(R.string.all_no), null)
                        .show();
                break;
            case R.id.llDeviceType:
                // Copied into a mutable list so "all" can go first. Position 0 then means all and
                // position n means types[n-1], matching deviceType().
                List<String> types = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.oss_device_types)));
                types.add(0, getString(R.string.oss_all));
                new CircleDialog.Builder(this)
                        .setTitle(getString(R.string.m225请选择))
                        .setItems(types, (parent, v, position, id) -> {
                            mSearch.put("deviceType", String.valueOf(position));
                            // Changing the type resets the status to all before reloading.
                            mStatus = "";
                            loadDevices();
                        })
                        .setNegative(getString(R.string.all_no), null)
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Linear search by serial; returns null for a device that is not loaded.
     */
    private OssDeviceAllBean find(String sn) {
        for (OssDeviceAllBean bean : mDevices) {
            if (bean.getSerialNum().equals(sn)) {
                return bean;
            }
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditName(DeviceEditNameSucessMsg msg) {
        OssDeviceAllBean bean = find(msg.getSn());
        // An event for a device that is not loaded is ignored.
        if (bean != null) {
            bean.setAlias(msg.getName());
            showDevices();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditRemark(DeviceEditRemarkSucessMsg msg) {
        OssDeviceAllBean bean = find(msg.getSn());
        if (bean != null) {
            bean.setRemark(msg.getRemark());
            showDevices();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelete(DeleteDiviceMsg msg) {
        // For an unknown serial, find gives null, and removing null leaves a list without null
        // entries unchanged. The redraw runs either way.
        mDevices.remove(find(msg.getSn()));
        showDevices();
    }
}
