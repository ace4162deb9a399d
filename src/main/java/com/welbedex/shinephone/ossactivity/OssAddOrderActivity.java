/*
 * Collects a work order from a form and posts it to the order endpoint. Type and area are picked
 * in dialogs and stored as mType and mServerId. Receivers come back from OssOrderReceiverActivity
 * through onActivityResult, and both dates are written as text by date pickers. The Add button
 * runs addOrder, which treats a -1 or null start value as a choice not yet made and refuses to
 * send. The server's answer is then shown in a dialog.
 */
package com.welbedex.shinephone.ossactivity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mylhyl.circledialog.CircleDialog;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.bean.ossv3.OssEngineerBean;
import com.welbedex.shinephone.bean.v2.OssServerListBean;
import com.welbedex.shinephone.control.MyControl;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.view.AutoFitTextView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Creates a work order: title, type, area (one of the installer's servers), receivers (picked in
 * OssOrderReceiverActivity), address, phone, remark, company and the create and finish dates.
 */
public class OssAddOrderActivity extends DemoBase {
    /**
     * Routes OssOrderReceiverActivity's result into onActivityResult; results under any other code
     * are ignored there.
     */
    private static final int REQUEST_RECEIVER = 100;

    AutoFitTextView mTvTitle;
    ImageView mIvLeft;
    ImageView mIvRight;
    RelativeLayout mRelativeLayout1;
    View headerView;
    EditText mEtTitle;
    TextView mTvType;
    LinearLayout mLlType;
    TextView mTvArea;
    LinearLayout mLlArea;
    TextView mTvEngineer;
    LinearLayout mLlEngineer;
    EditText mEtAddress;
    EditText mEtPhone;
    EditText mEtReMark;
    Button mBtnAdd;
    Button mBtnCancel;
    TextView mTvCreateTime;
    LinearLayout mLlCreateTime;
    TextView mTvFinishTime;
    LinearLayout mLlFinishTime;
    EditText mEtCompany;

    /**
     * Index into oss_order_types of the chosen type; it stays -1 until a type is picked.
     */
    private int mType = -1;
    /**
     * Id of the picked server, not its list position; it stays -1 until picked.
     */
    private int mServerId = -1;
    /**
     * Receivers from the picker screen; null until the first successful return.
     */
    private ArrayList<OssEngineerBean> mReceivers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oss_add_order);
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.oss_add_order);
        mIvLeft.setOnClickListener(v -> finish());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llType:
                String[] types = getResources().getStringArray(R.array.oss_order_types);
                new CircleDialog.Builder(this)
                        .setTitle(getString(R.string.m225请选择))
                        .setItems(types, (parent, v, position, id) -> {
                            // addOrder sends this position itself as the type, so reordering
                            // oss_order_types changes the codes sent.
                            mType = position;
                            mTvType.setText(types[position]);
                        })
                        .show();
                break;
            case R.id.llArea:
                // Names are built in the same order as servers, so a dialog position maps straight
                // back to its server. Language 0 shows getCnName and any other language shows
                // getEnName.
                List<OssServerListBean> servers = Cons.mOssLoginBean.getServerList();
                List<String> names = new ArrayList<>();
                for (OssServerListBean server : servers) {
                    names.add(getLanguage() == 0 ? server.getCnName() : server.getEnName());
                }
                new CircleDialog.Builder(this)
                        .setTitle(getString(R.string.m225请选择))
                        .setItems(names, (parent, v, position, id) -> {
                            mServerId = servers.get(position).getId();
                            mTvArea.setText(names.get(position));
                        })
                        .show();
                break;
            case R.id.llEngineer:
                startActivityForResult(new Intent(this, OssOrderReceiverActivity.class), REQUEST_RECEIVER);
                break;
            case R.id.llCreateTime:
            case R.id.llFinishTime:
                // Both date rows share one picker, and the id of the clicked row decides which
                // text view gets the result.
                TextView tv = view.getId() == R.id.llCreateTime ? mTvCreateTime : mTvFinishTime;
                Calendar c = Calendar.getInstance();
                // DatePickerDialog months are zero-based, hence month + 1: day 7 of month index 0
                // is written as the four-digit year followed by -01-07. Locale.US keeps the digits
                // ASCII whatever the device locale.
                new DatePickerDialog(this, (picker, year, month, day) ->
                        tv.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.btnAdd:
                addOrder();
                break;
            case R.id.btnCancel:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, leaves the earlier receivers and their
        // text untouched.
        if (requestCode == REQUEST_RECEIVER && resultCode == RESULT_OK && data != null) {
            mReceivers = data.getParcelableArrayListExtra("ENGINEER_BEAN");
            List<String> names = new ArrayList<>();
            for (OssEngineerBean bean : mReceivers) {
                // Engineer type 2 is shown by company name and any other type by person name;
                // addOrder later sends this joined text as receiverNames.
                names.add(bean.getEngineerType() == 2 ? bean.getCompanyName() : bean.getName());
            }
            mTvEngineer.setText(TextUtils.join(",", names));
        }
    }

    private void addOrder() {
        // Title, address and phone are checked first, then the picked values; any value still at
        // its start shows the same please-choose toast.
        if (isEmpty(mEtTitle, mEtAddress, mEtPhone)) {
            return;
        }
        if (mType < 0 || mServerId < 0 || mReceivers == null
                || TextUtils.isEmpty(mTvCreateTime.getText()) || TextUtils.isEmpty(mTvFinishTime.getText())) {
            toast(R.string.m225请选择);
            return;
        }
        // Ids are collected in receiver order, which matches the order of the names already shown
        // in mTvEngineer.
        List<String> ids = new ArrayList<>();
        for (OssEngineerBean bean : mReceivers) {
            ids.add(String.valueOf(bean.getId()));
        }
        Mydialog.Show(this);
        PostUtil.post(OssUrls.postOssAddWorkOrder(), new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {
                params.put("title", mEtTitle.getText().toString().trim());
                params.put("type", String.valueOf(mType));
                params.put("serverId", String.valueOf(mServerId));
                // The whole order takes its receiver type from the first receiver: type 2 sends
                // "2", and any other type sends "0".
                params.put("receiverType", mReceivers.get(0).getEngineerType() == 2 ? "2" : "0");
                params.put("receivers", TextUtils.join(",", ids));
                params.put("receiverNames", mTvEngineer.getText().toString());
                params.put("address", mEtAddress.getText().toString().trim());
                params.put("phone", mEtPhone.getText().toString().trim());
                params.put("remark", mEtReMark.getText().toString().trim());
                params.put("company", mEtCompany.getText().toString().trim());
                // Both dates go out as the zero-padded year-month-day text written by the picker.
                params.put("createTime", mTvCreateTime.getText().toString());
                params.put("finishTime", mTvFinishTime.getText().toString());
            }

            @Override
            public void success(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // The server's msg and result code are passed to circlerDialog; an answer that
                    // fails to parse only prints its stack trace, and no dialog appears.
                    MyControl.circlerDialog(OssAddOrderActivity.this, jsonObject.getString("msg"), jsonObject.getInt("result"), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void LoginError(String str) {
                toast(str);
            }
        });
    }
}
