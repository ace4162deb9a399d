/*
 * Collects a password from a text field and saves it. onCreate binds the layout views with
 * ButterKnife and sets up a header whose back icon closes the screen. Tapping the setting button
 * rejects empty text, stores the trimmed text under the key max_password and shows a dialog whose
 * OK button closes the activity. onActivityResult acts on two request codes, opening a WiFi prompt
 * or the tool selection screen, and then passes every result on to the superclass.
 */
package com.welbedex.shinephone.ossactivity.v2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.activity.mintool.ToolSelectActivity;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.SharedPreferencesUnit;
import com.welbedex.shinephone.util.max.MaxUtil;
import com.mylhyl.circledialog.CircleDialog;

public class OssSetMaxPwdActivity extends DemoBase {

    @BindView(R.id.etMaxPwd)
    EditText mEtMaxPwd;
    @BindView(R.id.btnSetting)
    Button mBtnSetting;
    @BindView(R.id.headerView)
    View headerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oss_set_max_pwd);
        // Binding must follow setContentView, because the binder searches the window's views;
        // header setup then relies on headerView having been set.
        ButterKnife.bind(this);

        initHeaderView();
    }

    private void initHeaderView() {
        setHeaderImage(headerView, R.drawable.back, Position.LEFT, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setHeaderTitle(headerView, getString(R.string.m71));
    }

    @OnClick(R.id.btnSetting)
    public void onViewClicked() {
        // Emptiness is checked on the raw text, but the trimmed text is what gets saved and shown,
        // so surrounding spaces are dropped.
        String pwd = mEtMaxPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            toast(R.string.Login_password_hint);
            return;
        }

        // The value is saved before the dialog appears, so it is kept even if the user leaves the
        // dialog without pressing OK.
        SharedPreferencesUnit.getInstance(mContext).put("max_password", pwd.trim());

        new CircleDialog.Builder(this)
                .setWidth(0.7f)
                .setTitle(getString(R.string.m设置成功))
                .setText(getString(R.string.m本地调试工具密码为) + ":" + pwd.trim())
                .setPositive(getString(R.string.all_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK and RESULT_CANCELED are acted on; other result codes and unmatched
        // request codes fall straight through to the superclass call.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 106://连接WiFi
                    // When data is present, its "result" extra is shown in a prompt about going to
                    // WiFi settings; when there is no data, the tool selection screen opens
                    // instead.
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        String result = extras.getString("result");

                        MaxUtil.showJumpWifiSet(this, getString(R.string.m269WiFi名称为) + ":" + result + "\n" +
                                getString(R.string.m270是否跳转连接WiFi) + "?");
                    } else {
                        this.jumpTo(ToolSelectActivity.class, false);
                    }
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            switch (requestCode) {
                // A cancelled request 107 also leads to the tool selection screen.
                case 107:
                    this.jumpTo(ToolSelectActivity.class, false);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
