/*
 * A shared registration screen. The constructor's title resource sets the header title, so
 * MobileRegisterActivity only passes another one. onCreate reads the sn extra once, shows it in
 * tvNote only when present, and passes it to register() on every OK tap. register() checks the
 * trimmed fields in order (user, both passwords, whether they match, e-mail) and toasts the first
 * failure. Only then does it show the busy dialog and post the account.
 */
package com.welbedex.shinephone.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.Urlsutil;

import org.json.JSONObject;

import java.util.Map;

/**
 * Registration of a new plant owner's account: user name, password twice and e-mail. With the
 * extra "sn" (MobileRegisterActivity) the scanned datalogger is shown and goes into the new
 * account's plant. The server refuses a name that is taken; after success the screen closes and
 * the login screen logs in with the new account.
 */
public class RegisterV2Activity extends DemoBase {
    /**
     * Final and set in the constructor, so it is fixed before onCreate reads it.
     */
    private final int titleRes;

    /**
     * Android creates the activity through this public no-argument constructor.
     */
    public RegisterV2Activity() {
        this(R.string.register_title);
    }

    protected RegisterV2Activity(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_form);
        setHeaderImage(findViewById(R.id.headerView), -1, Position.LEFT, v -> finish());
        setHeaderTitle(findViewById(R.id.headerView), getString(titleRes));
        String sn = getIntent().getStringExtra("sn");
        TextView tvNote = findViewById(R.id.tvNote);
        // With no sn the text reads "null", but the next line hides it.
        tvNote.setText(getString(R.string.register_datalogger, sn));
        tvNote.setVisibility(sn == null ? View.GONE : View.VISIBLE);
        findViewById(R.id.btnOk).setOnClickListener(v -> register(sn));
    }

    /**
     * The type argument lets findViewById return an EditText without a cast; the text comes back
     * trimmed.
     */
    private String text(int id) {
        return this.<EditText>findViewById(id).getText().toString().trim();
    }

    private void register(String sn) {
        String user = text(R.id.etUserName);
        String pwd = text(R.id.etPwd);
        String email = text(R.id.etEmail);
        if (TextUtils.isEmpty(user)) {
            toast(R.string.login_no_user);
        } else if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(text(R.id.etRePwd))) {
            toast(R.string.login_no_pwd);
        } else if (!pwd.equals(text(R.id.etRePwd))) {
            toast(R.string.register_password_no_same);
        } else if (TextUtils.isEmpty(email)) {
            toast(R.string.register_email_no_blank);
        } else {
            Mydialog.Show(this);
            PostUtil.post(new Urlsutil().postCreatAccount, new PostUtil.postListener() {
                @Override
                public void Params(Map<String, String> params) {
                    params.put("userName", user);
                    params.put("password", pwd);
                    params.put("email", email);
                    // Without sn an empty string is sent, so the key is always present.
                    params.put("datalogSn", sn == null ? "" : sn);
                }

                @Override
                public void success(String json) {
                    try {
                        JSONObject answer = new JSONObject(json);
                        if (answer.getInt("result") == 1) {
                            toast(R.string.register_success);
                            // Only result 1 closes the screen; any other result keeps the form for
                            // another try.
                            finish();
                        } else {
                            toast(answer.getString("msg"));
                        }
                    } catch (Exception e) {
                        // An unreadable answer is only printed, and the form stays open.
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
}
