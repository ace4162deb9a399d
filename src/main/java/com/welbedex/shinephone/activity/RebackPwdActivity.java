/*
 * Reuses the account form. The password, repeat-password and e-mail fields are hidden, so only the
 * account field remains. OK trims the account and shows a toast if it is empty. Otherwise it shows
 * the busy dialog and posts accountName. On result 1, tvNote shows the sent text with obj filled
 * in; on any other result it shows the server's msg. Transport errors appear as toasts.
 */
package com.welbedex.shinephone.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.util.MyUtils;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.Urlsutil;

import org.json.JSONObject;

import java.util.Map;

/**
 * Password reset: the account's name or e-mail is sent; the server gives the account a new
 * password and mails it, and the screen shows to which e-mail. An unknown account is refused.
 */
public class RebackPwdActivity extends DemoBase {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_form);
        setHeaderImage(findViewById(R.id.headerView), -1, Position.LEFT, v -> finish());
        setHeaderTitle(findViewById(R.id.headerView), getString(R.string.reback_pwd_title));
        // GONE rather than INVISIBLE, so the hidden fields take no space in the form.
        MyUtils.hideAllView(View.GONE, findViewById(R.id.etPwd), findViewById(R.id.etRePwd), findViewById(R.id.etEmail));
        EditText etAccount = findViewById(R.id.etUserName);
        // The hint changes because this one field accepts either a name or an e-mail.
        etAccount.setHint(R.string.reback_pwd_hint);
        TextView tvNote = findViewById(R.id.tvNote);
        findViewById(R.id.btnOk).setOnClickListener(v -> {
            // Read at each tap, so every request sends the field's current text.
            String account = etAccount.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                toast(R.string.login_no_user);
                return;
            }
            Mydialog.Show(this);
            PostUtil.post(new Urlsutil().postResetPassword, new PostUtil.postListener() {
                @Override
                public void Params(Map<String, String> params) {
                    params.put("accountName", account);
                }

                @Override
                public void success(String json) {
                    try {
                        JSONObject answer = new JSONObject(json);
                        // getInt and getString throw when a key is missing. The catch then only
                        // prints the error, and tvNote keeps its old text.
                        tvNote.setText(answer.getInt("result") == 1
                                ? getString(R.string.reback_pwd_sent, answer.getString("obj")) : answer.getString("msg"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void LoginError(String str) {
                    // Transport errors go to a toast, not to tvNote.
                    toast(str);
                }
            });
        });
    }
}
