/*
 * Loads one device by serial number and shows it as two lists: read-only detail rows and clickable
 * edit and setting rows. The detail request fills mBean, the server type and the server URL, and
 * then showDevice rebuilds both lists. Both lists stay empty until then, so no edit can start
 * before a device is loaded. Each edit row carries its string resource in mEditIds. edit posts the
 * device, or an OssNewSetJumpBean wrapping it, as a sticky event before opening the matching
 * screen. The activity stays on EventBus for its whole life, so name, remark and delete events
 * refresh it or close it.
 */
package com.welbedex.shinephone.ossactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.activity.v2.Html5Activity;
import com.welbedex.shinephone.adapter.ossv3.OssTextAdapter;
import com.welbedex.shinephone.bean.OssDeviceAllBean;
import com.welbedex.shinephone.bean.eventbus.DeleteDiviceMsg;
import com.welbedex.shinephone.bean.eventbus.DeviceEditNameSucessMsg;
import com.welbedex.shinephone.bean.eventbus.DeviceEditRemarkSucessMsg;
import com.welbedex.shinephone.bean.ossv3.OssNewSetJumpBean;
import com.welbedex.shinephone.bean.v2.HtmlJumpBean;
import com.welbedex.shinephone.ossactivity.v3.OssNewSetTimeActivity;
import com.welbedex.shinephone.ossactivity.v3.OssPVRateMemoryActivity;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.OssUtils;
import com.welbedex.shinephone.view.AutoFitTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A device's detail: its data rows and its edit and setting rows, each opening its screen with the
 * device as a sticky event; tvJumpServer opens the device's server.
 */
public class OssDeviceDeticalTotalV2Activity extends DemoBase {
    /** The setting ids (OssNewSetJumpBean.getId, sent as the setting's type). */
    public static final int SET_PV_RATE_MEMORY = 1;
    public static final int SET_TIME = 2;

    AutoFitTextView mTvTitle;
    ImageView mIvLeft;
    RecyclerView mRvDetail;
    RecyclerView mRvEdit;
    TextView mTvJumpServer;

    private String mSn;
    private OssDeviceAllBean mBean;
    /**
     * Server type from the detail answer; used only to build OssNewSetJumpBean.
     */
    private int mServerType;
    /**
     * Null until the detail answer arrives, which is what onViewClicked checks before opening the
     * server page.
     */
    private String mServerUrl;
    /**
     * These lists are shared with the adapters, so they are cleared and refilled in place and then
     * notified, never replaced.
     */
    private final List<String> mDetails = new ArrayList<>();
    private final List<String> mEdits = new ArrayList<>();
    /** The string of each edit row, in order. */
    private final List<Integer> mEditIds = new ArrayList<>();

    public static void jumpAct(Activity act, String serialNum) {
        act.startActivity(new Intent(act, OssDeviceDeticalTotalV2Activity.class).putExtra("sn", serialNum));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oss_device_detical_total_v2);
        ButterKnife.bind(this);
        // Registered before the request and released in onDestroy; the subscribers below depend on
        // this.
        EventBus.getDefault().register(this);
        mSn = getIntent().getStringExtra("sn");
        mRvDetail.setLayoutManager(new LinearLayoutManager(this));
        mRvDetail.setAdapter(new OssTextAdapter(mDetails));
        OssTextAdapter editAdapter = new OssTextAdapter(mEdits);
        // The click position is mapped through mEditIds because the row set changes with the
        // device's zone.
        editAdapter.setOnItemClickListener((adapter, view, position) -> edit(mEditIds.get(position)));
        mRvEdit.setLayoutManager(new LinearLayoutManager(this));
        mRvEdit.setAdapter(editAdapter);
        Mydialog.Show(this);
        Map<String, String> form = new HashMap<>();
        form.put("deviceSn", mSn);
        // The getJSONObject calls require obj and device in the answer, while optInt and optString
        // tolerate a missing serverType or serverUrl.
        OssUtils.ossPost(this, OssUrls.postOssDeviceDetail(), form, answer -> {
            JSONObject obj = answer.getJSONObject("obj");
            mBean = new Gson().fromJson(obj.getJSONObject("device").toString(), OssDeviceAllBean.class);
            mServerType = obj.optInt("serverType");
            mServerUrl = obj.optString("serverUrl");
            // the device's server, to which its edits are sent
            OssUrls.ossCRUDUrl = mServerUrl;
            mTvJumpServer.setText(mServerUrl);
            showDevice();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rebuilds both lists from mBean; it runs after loading and after each name or remark change,
     * so the title and rows stay in step.
     */
    private void showDevice() {
        mTvTitle.setText(mBean.getAlias());
        String[] types = getResources().getStringArray(R.array.oss_device_types);
        mDetails.clear();
        mDetails.add(getString(R.string.oss_serial_number) + ": " + mBean.getSerialNum());
        mDetails.add(getString(R.string.oss_alias) + ": " + mBean.getAlias());
        mDetails.add(getString(R.string.备注) + ": " + (mBean.getRemark() == null ? "" : mBean.getRemark()));
        // The zone is 1-based against oss_device_types: deviceTypeZone 1 shows entry 0, and 3
        // shows entry 2.
        mDetails.add(getString(R.string.oss_device_type) + ": " + types[mBean.getDeviceTypeZone() - 1]);
        mDetails.add(getString(R.string.oss_plant) + ": " + mBean.getPlantName());
        mDetails.add(getString(R.string.oss_user) + ": " + mBean.getUserName());
        mRvDetail.getAdapter().notifyDataSetChanged();
        mEdits.clear();
        mEditIds.clear();
        // Rows are added in display order. For zone 3 the rows are name, PV rate memory and time,
        // so position 1 is the PV setting; for zone 1 the remark row pushes it to position 2.
        addEdit(R.string.oss_edit_name);
        // only the devices of zones 1 and 2 take a remark
        if (mBean.getZone() == 1 || mBean.getZone() == 2) {
            addEdit(R.string.oss_edit_remark);
        }
        addEdit(R.string.oss_set_pv_rate_memory);
        addEdit(R.string.oss_set_time);
        mRvEdit.getAdapter().notifyDataSetChanged();
    }

    /**
     * Keeps mEdits and mEditIds the same length and order, which is why rows are added only
     * through this method.
     */
    private void addEdit(int stringRes) {
        mEdits.add(getString(stringRes));
        mEditIds.add(stringRes);
    }

    private void edit(int stringRes) {
        switch (stringRes) {
            case R.string.oss_edit_name:
            case R.string.oss_edit_remark:
                // On the shared device bean, jump type 1 marks a remark edit and 0 marks a name
                // edit.
                mBean.setJumpType(stringRes == R.string.oss_edit_remark ? 1 : 0);
                // EventBus keeps a sticky event after posting, so a subscriber that registers
                // later still receives this bean.
                EventBus.getDefault().postSticky(mBean);
                jumpTo(OssDeviceEditActivity.class, false);
                break;
            case R.string.oss_set_pv_rate_memory:
                EventBus.getDefault().postSticky(new OssNewSetJumpBean(getString(stringRes), SET_PV_RATE_MEMORY, mBean, mServerType));
                jumpTo(OssPVRateMemoryActivity.class, false);
                break;
            // Only oss_set_time reaches this branch, so it opens the time setting screen.
            default:
                EventBus.getDefault().postSticky(new OssNewSetJumpBean(getString(stringRes), SET_TIME, mBean, mServerType));
                jumpTo(OssNewSetTimeActivity.class, false);
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvJumpServer:
                if (mServerUrl != null) {
                    Html5Activity.jumpAction(this, new HtmlJumpBean(getString(R.string.oss_server), mServerUrl));
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditName(DeviceEditNameSucessMsg msg) {
        // mBean is null until the detail answer arrives, so earlier events are ignored; the serial
        // check skips edits made to other devices.
        if (mBean != null && mBean.getSerialNum().equals(msg.getSn())) {
            mBean.setAlias(msg.getName());
            showDevice();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditRemark(DeviceEditRemarkSucessMsg msg) {
        if (mBean != null && mBean.getSerialNum().equals(msg.getSn())) {
            mBean.setRemark(msg.getRemark());
            showDevice();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelete(DeleteDiviceMsg msg) {
        // The serial from the intent is used here, so a delete closes this screen even before the
        // detail has loaded.
        if (mSn.equals(msg.getSn())) {
            finish();
        }
    }
}
