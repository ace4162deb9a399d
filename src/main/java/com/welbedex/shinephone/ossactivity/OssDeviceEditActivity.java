/*
 * Lets the user edit a device's alias or remark, or delete the device, through a CircleDialog
 * confirmation and POST requests to OssUrls.postOssDeviceEditV2(). The device arrives as a sticky
 * OssDeviceAllBean event. Its handler picks editType (0 for alias, 3 for remark) and pre-fills the
 * text field. Save sends editType as updateType together with the typed text, and delete sends
 * updateType 2. On a result of 1 a dialog is shown, and its callback posts a rename, remark or
 * delete event carrying the serial number, then closes the screen. The activity is registered with
 * EventBus from onCreate until onDestroy.
 */
package com.welbedex.shinephone.ossactivity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.bean.OssDeviceAllBean;
import com.welbedex.shinephone.bean.eventbus.DeleteDiviceMsg;
import com.welbedex.shinephone.bean.eventbus.DeviceEditNameSucessMsg;
import com.welbedex.shinephone.bean.eventbus.DeviceEditRemarkSucessMsg;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.OssUtils;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.view.AutoFitTextView;
import com.mylhyl.circledialog.CircleDialog;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class OssDeviceEditActivity extends DemoBase {
    @BindView(R.id.tvTitle)
    AutoFitTextView mTvTitle;
    @BindView(R.id.tvRight)
    AutoFitTextView mTvRight;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.etNameValue)
    EditText mEtNameValue;
    /**
     * Device received from the sticky event. It stays null until the event arrives, and both
     * requests are skipped while it is null.
     */
    private OssDeviceAllBean mOssDeviceEditBean;
    //编辑类型：0 名称，3 备注
    private int editType = 0;
    /**
     * Gates the Save and Delete actions, which act only when it is 0. The event handler resets it
     * to 0.
     */
    private int jumpType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oss_device_edit);
        // Views must be bound before registering, because a pending sticky event is handed to
        // onOssEditEvent on the main thread during register and writes to mEtNameValue.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mTvTitle.setText(R.string.fragment1_edit);
        mTvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvRight.setText(R.string.m182保存);
        // Runs after register, so editType already reflects a sticky event delivered during
        // registration. For a remark edit the label then reads as a remark.
        switch (editType) {
            default:
                break;
            case 3:
                mTvName.setText(R.string.备注);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOssEditEvent(@NonNull OssDeviceAllBean bean) {
        jumpType = 0;
        mOssDeviceEditBean = bean;

        // Example: jumpType 1 with zone 2 selects remark editing (3), while jumpType 1 with zone
        // 3, or any other jumpType, selects alias editing (0).
        if (bean.getJumpType() == 1 && (bean.getZone() == 1 || bean.getZone() == 2)) {
            editType = 3;
        } else {
            editType = 0;
        }

        switch (editType) {
            default:
                // An empty alias or remark leaves the field untouched. Otherwise the cursor is
                // placed after the last character.
                if (!TextUtils.isEmpty(bean.getAlias())) {
                    mEtNameValue.setText(bean.getAlias());
                    mEtNameValue.setSelection(bean.getAlias().length());
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(bean.getRemark())) {
                    mEtNameValue.setText(bean.getRemark());
                    mEtNameValue.setSelection(bean.getRemark().length());
                }
                break;
        }
    }

    @OnClick({R.id.ivLeft, R.id.vBottomLine, R.id.tvDelete, R.id.tvRight})
    public void onViewClicked(View view) {
        // Dispatches on the id of the clicked view. An id with no matching case does nothing.
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvRight:
                switch (jumpType) {
                    case 0:
                        editOSSDevice();
                        break;
                }
                break;
            case R.id.tvDelete:
                switch (jumpType) {
                    case 0:
                        // The dialog takes 70% of the screen width. Only the positive button
                        // triggers the delete, and the negative button just dismisses it.
                        new CircleDialog.Builder()
                                .setWidth(0.7f)
                                .setTitle(getString(R.string.警告))
                                .setText(getString(R.string.dataloggers_declte_prompt))
                                .setPositive(getString(R.string.all_ok), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        deleteOSSDevice();
                                    }
                                })
                                .setNegative(getString(R.string.all_no), null)
                                .show(getSupportFragmentManager());
                        break;
                }
                break;
        }
    }


    /**
     * Sends a delete request for the current device. Nothing is sent if no device event has
     * arrived.
     */
    private void deleteOSSDevice() {
        if (mOssDeviceEditBean != null) {
            Mydialog.Show(this);
            PostUtil.post(OssUrls.postOssDeviceEditV2(), new PostUtil.postListener() {
                @Override
                public void Params(Map<String, String> params) {
                    params.put("language", String.valueOf(getLanguage()));
                    params.put("serverAddr", OssUrls.ossCRUDUrl);
                    // Same endpoint as editing. updateType 2 marks a delete, while edits send 0 or
                    // 3.
                    params.put("updateType", String.valueOf(2));
                    params.put("deviceSn", mOssDeviceEditBean.getSerialNum());
                    params.put("deviceType", String.valueOf(mOssDeviceEditBean.getDeviceTypeZone()));
                }

                @Override
                public void success(String json) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // optInt yields 0 when result is missing, which counts as failure. A
                        // missing msg makes getString throw, and the catch then shows the failure.
                        int result = jsonObject.optInt("result");
                        if (result == 1) {
                            OssUtils.showOssDialog(
                                    OssDeviceEditActivity.this,
                                    getString(R.string.m103操作成功),
                                    result,
                                    false,
                                    () -> {
                                        // The delete event is posted and the screen closed only
                                        // after the user dismisses the success dialog, so
                                        // listeners can remove the device by its serial number.
                                        EventBus.getDefault().post(new DeleteDiviceMsg(mOssDeviceEditBean.getSerialNum()));
                                        finish();
                                    });
                        } else {
                            OssUtils.showOssDialog(
                                    OssDeviceEditActivity.this,
                                    jsonObject.getString("msg"),
                                    result,
                                    false,
                                    null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any parse failure, including a missing msg on a failed result, ends here
                        // and shows a generic failure with result code 0.
                        OssUtils.showOssDialog(OssDeviceEditActivity.this, getString(R.string.all_failed), 0, false, null);
                    }
                }

                @Override
                public void LoginError(String error) {

                }
            });
        }
    }

    /**
     * Saves the typed text as either the alias or the remark, depending on editType. The request
     * content is the same field in both cases.
     */
    private void editOSSDevice() {
        if (mOssDeviceEditBean != null) {
            switch (editType) {
                default:
                    // Text is read once when the save is clicked. Being final lets the request
                    // parameters and the success event use exactly that value.
                    final String alias = mEtNameValue.getText().toString();
                    // Blank input only shows a toast. No request is sent.
                    if (TextUtils.isEmpty(alias)) {
                        toast(R.string.all_blank);
                        return;
                    }
                    Mydialog.Show(this);
                    PostUtil.post(OssUrls.postOssDeviceEditV2(), new PostUtil.postListener() {
                        @Override
                        public void Params(Map<String, String> params) {
                            params.put("language", String.valueOf(getLanguage()));
                            params.put("serverAddr", OssUrls.ossCRUDUrl);
                            // editType goes straight to the server as the update kind: 0 updates
                            // the name, 3 updates the remark.
                            params.put("updateType", String.valueOf(editType));
                            params.put("deviceSn", mOssDeviceEditBean.getSerialNum());
                            // For both edit kinds the new text is sent as content.
                            params.put("content",
                                    alias);
                            params.put("deviceType", String.valueOf(mOssDeviceEditBean.getDeviceTypeZone()));
                        }

                        @Override
                        public void success(String json) {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                int result = jsonObject.optInt("result");
                                // As in deletion, a missing result reads as 0 and is treated as
                                // failure, showing the server's msg.
                                if (result == 1) {
                                    OssUtils.showOssDialog(
                                            OssDeviceEditActivity.this,
                                            getString(R.string.all_success),
                                            result,
                                            false,
                                            () -> {
                                                // Decides at callback time which event to post. A
                                                // remark edit sends DeviceEditRemarkSucessMsg and a
                                                // name edit sends DeviceEditNameSucessMsg, each
                                                // tagged with the device serial number.
                                                if (editType == 3) {
                                                    DeviceEditRemarkSucessMsg eventBean = new DeviceEditRemarkSucessMsg(alias);
                                                    eventBean.setSn(mOssDeviceEditBean.getSerialNum());
                                                    EventBus.getDefault().post(eventBean);
                                                } else {
                                                    DeviceEditNameSucessMsg eventBean = new DeviceEditNameSucessMsg(alias);
                                                    eventBean.setSn(mOssDeviceEditBean.getSerialNum());
                                                    EventBus.getDefault().post(eventBean);
                                                }
                                                // The screen closes only after the success dialog's
                                                // callback, so the event is posted before the
                                                // activity finishes.
                                                finish();
                                            });
                                } else {
                                    OssUtils.showOssDialog(
                                            OssDeviceEditActivity.this,
                                            jsonObject.getString("msg"),
                                            result,
                                            false,
                                            null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Malformed JSON or a missing msg falls back to a generic failure
                                // dialog with result code 0.
                                OssUtils.showOssDialog(OssDeviceEditActivity.this, getString(R.string.all_failed), 0, false, null);
                            }
                        }

                        @Override
                        public void LoginError(String error) {

                        }
                    });
                    break;
            }
        }
    }


}
