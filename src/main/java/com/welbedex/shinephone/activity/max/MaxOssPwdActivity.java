/*
 * Lets a user sign in to a server account and, once the server accepts it, change the password
 * kept locally under "max_password". login posts the trimmed name and password to
 * OssUrls.postOssLogin(). Only a reply whose result is 1 reveals the setting part; any other reply
 * hides it again. The setting saves whichever field the checked type selects, refreshes the shown
 * value, and opens a dialog whose OK button closes the screen.
 */
package com.welbedex.shinephone.activity.max;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mylhyl.circledialog.CircleDialog;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.SharedPreferencesUnit;

import org.json.JSONObject;

import java.util.Map;

/**
 * The local tool's password, set by a server account: after a right login (the OSS login) the
 * setting part shows, with the password now saved. Type 1 saves the password typed in etMaxPwd,
 * type 2 the initial password typed in etInitPwd; either is saved under "max_password" and shown
 * in a dialog, as OssSetMaxPwdActivity does.
 */
public class MaxOssPwdActivity extends DemoBase {
    @BindView(R.id.etUserName)
    EditText mEtUserName;
    @BindView(R.id.etPwd)
    EditText mEtPwd;
    @BindView(R.id.btnLogin)
    Button mBtnLogin;
    @BindView(R.id.etMaxPwd)
    EditText mEtMaxPwd;
    @BindView(R.id.btnSetting)
    Button mBtnSetting;
    @BindView(R.id.tvOssPwd)
    TextView tvOssPwd;
    @BindView(R.id.headerView)
    View headerView;
    @BindView(R.id.llSetContainer)
    LinearLayout mLlSetContainer;
    @BindView(R.id.rbCheck1)
    RadioButton mRbCheck1;
    @BindView(R.id.rbCheck2)
    RadioButton mRbCheck2;
    @BindView(R.id.etInitPwd)
    EditText mEtInitPwd;
    @BindView(R.id.llContainer1)
    LinearLayout mLlContainer1;
    @BindView(R.id.llContainer2)
    LinearLayout mLlContainer2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_max_oss_pwd);
        ButterKnife.bind(this);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getIntent().getStringExtra("title"));
        // The setting part stays hidden until a login succeeds.
        mLlSetContainer.setVisibility(View.GONE);
        // Type 1 is checked by default, and the saved password is shown straight away.
        setType(1);
        showPwd();
    }

    /** Shows the password now saved. */
    private void showPwd() {
        // When nothing has been saved, or the saved value is empty, the tlxh_none text is shown
        // instead.
        String pwd = SharedPreferencesUnit.getInstance(mContext).get("max_password");
        tvOssPwd.setText(getString(R.string.m本地调试工具密码为) + ":"
                + (TextUtils.isEmpty(pwd) ? getString(R.string.tlxh_none) : pwd));
    }

    /** Checks type 1 or 2 and shows its field. */
    private void setType(int type) {
        // Both radio buttons are set explicitly, so exactly one is checked. The llType rows call
        // this method rather than relying on the buttons' own group behaviour.
        mRbCheck1.setChecked(type == 1);
        mRbCheck2.setChecked(type == 2);
        mLlContainer1.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        mLlContainer2.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.btnLogin, R.id.btnSetting, R.id.llType1, R.id.llType2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                // If either field is empty, isEmpty stops the login before anything is posted.
                if (isEmpty(mEtUserName, mEtPwd)) {
                    return;
                }
                login();
                break;
            case R.id.btnSetting:
                // The checked radio button decides which field is saved; the trimmed text replaces
                // any value stored earlier.
                EditText input = mRbCheck1.isChecked() ? mEtMaxPwd : mEtInitPwd;
                if (isEmpty(input)) {
                    return;
                }
                String pwd = input.getText().toString().trim();
                SharedPreferencesUnit.getInstance(mContext).put("max_password", pwd);
                showPwd();
                // The password is already saved when the dialog opens; OK finishes the activity.
                new CircleDialog.Builder(this)
                        .setWidth(0.7f)
                        .setTitle(getString(R.string.m设置成功))
                        .setText(getString(R.string.m本地调试工具密码为) + ":" + pwd)
                        .setPositive(getString(R.string.all_ok), v -> finish())
                        .show();
                break;
            case R.id.llType1:
                setType(1);
                break;
            case R.id.llType2:
                setType(2);
                break;
            default:
                break;
        }
    }

    /** Logs in with the typed account; a right one shows the setting part. */
    private void login() {
        Mydialog.Show(mContext);
        PostUtil.post(OssUrls.postOssLogin(), new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {
                // The form is filled from the fields as they are when the post is made, not when
                // the button was clicked.
                params.put("userName", mEtUserName.getText().toString().trim());
                params.put("password", mEtPwd.getText().toString().trim());
            }

            @Override
            public void success(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // optInt returns 0 when "result" is missing, so a reply without it counts as a
                    // refusal and shows the server's msg.
                    if (jsonObject.optInt("result") == 1) {
                        mLlSetContainer.setVisibility(View.VISIBLE);
                        toast(R.string.all_success);
                    } else {
                        mLlSetContainer.setVisibility(View.GONE);
                        toast(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toast(R.string.all_failed);
                }
            }

            @Override
            public void LoginError(String str) {
                // Errors from the post are shown as the text PostUtil passes in.
                toast(str);
            }
        });
    }
}
