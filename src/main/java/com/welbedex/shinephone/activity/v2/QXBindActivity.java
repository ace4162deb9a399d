/*
 * Serves the shared account form as a bind screen for a third-party sign-in. actionStart puts the
 * platform and a HashMap copy of the sign-in data into the intent; onCreate reads both back and,
 * when OK is pressed with a user name and password, posts the uid, a platform type code and the
 * two texts to postBindQX. On success the platform goes into Constant.platform and the answer is
 * handed to MyUtils.serverLoginParse; an error text is shown as a toast.
 */
package com.welbedex.shinephone.activity.v2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.listener.OnViewEnableListener;
import com.welbedex.shinephone.util.Constant;
import com.welbedex.shinephone.util.MyUtils;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.Urlsutil;

import java.util.HashMap;
import java.util.Map;

/**
 * Binding of a QQ / WeChat sign-in (extras "platform" and "data" with its "uid") to an account:
 * the account's name and password are sent; the server binds the uid to the account and answers
 * as a login, which goes on as LoginActivity's QQ / WeChat login does. A wrong password is refused.
 */
public class QXBindActivity extends DemoBase {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_form);
        setHeaderImage(findViewById(R.id.headerView), -1, Position.LEFT, v -> finish());
        setHeaderTitle(findViewById(R.id.headerView), getString(R.string.qx_bind_title));
        // The shared layout's repeat-password and email fields are hidden, since only user name
        // and password are sent.
        MyUtils.hideAllView(View.GONE, findViewById(R.id.etRePwd), findViewById(R.id.etEmail));
        this.<TextView>findViewById(R.id.tvNote).setText(R.string.qx_bind_note);
        // Both extras are read once, outside the click listener, so every click reuses the same
        // platform and data; the screen expects to be started through actionStart.
        SHARE_MEDIA platform = (SHARE_MEDIA) getIntent().getSerializableExtra("platform");
        Map<?, ?> data = (Map<?, ?>) getIntent().getSerializableExtra("data");
        findViewById(R.id.btnOk).setOnClickListener(v -> {
            String user = this.<EditText>findViewById(R.id.etUserName).getText().toString().trim();
            String pwd = this.<EditText>findViewById(R.id.etPwd).getText().toString().trim();
            // Both inputs are trimmed first, so a password of only spaces counts as empty; when
            // both are empty only login_no_user is shown.
            if (TextUtils.isEmpty(user) || TextUtils.isEmpty(pwd)) {
                toast(TextUtils.isEmpty(user) ? R.string.login_no_user : R.string.login_no_pwd);
                return;
            }
            Mydialog.Show(this);
            PostUtil.post(new Urlsutil().postBindQX, new PostUtil.postListener() {
                @Override
                public void Params(Map<String, String> params) {
                    params.put("uid", String.valueOf(data.get("uid")));
                    // QQ gives "1", WEIXIN gives "2", and any other platform, or a null one, gives
                    // "0".
                    params.put("type", platform == SHARE_MEDIA.QQ ? "1" : platform == SHARE_MEDIA.WEIXIN ? "2" : "0");
                    params.put("userName", user);
                    params.put("password", pwd);
                }

                @Override
                public void success(String json) {
                    // Set before serverLoginParse runs, so the platform is already in
                    // Constant.platform while the answer is handled.
                    Constant.platform = platform;
                    MyUtils.serverLoginParse(json, user, "", QXBindActivity.this, new OnViewEnableListener(), 0);
                }

                @Override
                public void LoginError(String str) {
                    toast(str);
                }
            });
        });
    }

    public static void actionStart(Activity act, SHARE_MEDIA platform, Map<String, String> data) {
        Intent intent = new Intent(act, QXBindActivity.class);
        intent.putExtra("platform", platform);
        // HashMap is Serializable while the Map interface is not, so the copy lets the data go
        // into the intent as a Serializable extra.
        intent.putExtra("data", new HashMap<>(data));
        act.startActivity(intent);
    }
}
