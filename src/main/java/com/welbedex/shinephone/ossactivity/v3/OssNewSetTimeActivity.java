/*
 * Sets two HH:mm times on a device, a start and an end. The device's bean arrives as a sticky
 * EventBus event, delivered during registration. The handler sets the title and, for server type
 * 1, reads the device's current two values into the read fields. Tapping either content field
 * opens a 24-hour time picker, which writes zero-padded text back into that field. Save and OK
 * both send the two times in order through OssUtils.ossSetNew1 and show the result in a dialog.
 */
package com.welbedex.shinephone.ossactivity.v3;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.bean.ossv3.OssNewSetJumpBean;
import com.welbedex.shinephone.bean.ossv3.OssSetNew1Bean;
import com.welbedex.shinephone.control.MyControl;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.OssUtils;
import com.welbedex.shinephone.view.AutoFitTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Sets a device's two times (a start and an end, HH:mm) through OssUtils.ossSetNew1 (save or OK),
 * beside the two that the device holds, read from the server.
 * The device arrives as a sticky OssNewSetJumpBean.
 */
public class OssNewSetTimeActivity extends DemoBase {
    AutoFitTextView mTvTitle;
    AutoFitTextView mTvRight;
    TextView mTvTitle1;
    TextView mTvNoteTitle1;
    TextView mTvContent1;
    TextView mTvReadContent1;
    TextView mTvTitle2;
    TextView mTvNoteTitle2;
    TextView mTvContent2;
    TextView mTvReadContent2;

    private OssNewSetJumpBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oss_new_set_time);
        ButterKnife.bind(this);
        mTvRight.setText(R.string.m182保存);
        // This must come after ButterKnife.bind. Called on the main thread, register delivers a
        // waiting sticky event straight to the MAIN-mode handler, and that handler writes
        // mTvTitle. This is also why mBean can already be checked on the next line.
        EventBus.getDefault().register(this);
        // Without the device's bean (none posted, e.g. after a process restore) there is nothing to set.
        if (mBean == null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding a reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventNewSet(@NonNull OssNewSetJumpBean bean) {
        this.mBean = bean;
        mTvTitle.setText(bean.getTitle());
        // Other server types skip the read, so the read fields keep their layout text.
        if (bean.getServerType() == 1) {
            readTimes();
        }
    }

    /** Reads the two times that the device holds into the read fields. */
    private void readTimes() {
        Map<String, String> form = new HashMap<>();
        form.put("serialNum", mBean.getDeviceSn());
        // "type" carries the bean's id, the same value that setType uses when saving.
        form.put("type", String.valueOf(mBean.getId()));
        OssUtils.ossPost(this, OssUrls.postOssDeviceSettingRead(), form, answer -> {
            JSONArray times = answer.getJSONArray("obj");
            // Array index 0 is the first time and index 1 the second. An answer with fewer than
            // two entries makes getString throw.
            mTvReadContent1.setText(getString(R.string.m369读取值) + ": " + times.getString(0));
            mTvReadContent2.setText(getString(R.string.m369读取值) + ": " + times.getString(1));
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvContent1:
            case R.id.tvContent2:
                TextView tv = (TextView) view;
                // The picker always opens at 00:00, not at the time already in the field.
                new TimePickerDialog(this, (picker, hour, minute) ->
                        tv.setText(String.format(Locale.US, "%02d:%02d", hour, minute)), 0, 0, true).show();
                break;
            case R.id.tvRight:
            case R.id.btnOK:
                String time1 = mTvContent1.getText().toString();
                String time2 = mTvContent2.getText().toString();
                // Both times must have been picked; an empty field only shows a toast.
                if (TextUtils.isEmpty(time1) || TextUtils.isEmpty(time2)) {
                    toast(R.string.all_blank);
                    return;
                }
                OssSetNew1Bean setNew1Bean = new OssSetNew1Bean(this);
                setNew1Bean.setSerialNum(mBean.getDeviceSn());
                setNew1Bean.setType(mBean.getId());
                setNew1Bean.setDeviceType(mBean.getBean().getDeviceTypeZone());
                // The list keeps the order start, then end, matching the two content fields.
                setNew1Bean.setParams(Arrays.asList(time1, time2));
                // For any other server type, nothing is sent.
                if (mBean.getServerType() == 1) {
                    OssUtils.ossSetNew1(setNew1Bean, (result, msg) ->
                            MyControl.circlerDialog(this, result == 1 ? getString(R.string.all_success) : msg, result, true));
                }
                break;
            default:
                break;
        }
    }
}
