package com.welbedex.shinephone.activity.v2;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.TitleActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Binding of a QQ / WeChat sign-in to an account.
 */
public class QXBindActivity extends TitleActivity {
    public QXBindActivity() {
        super(R.string.qx_bind_title);
    }

    public static void actionStart(Activity act, SHARE_MEDIA platform, Map<String, String> data) {
        Intent intent = new Intent(act, QXBindActivity.class);
        intent.putExtra("platform", platform);
        intent.putExtra("data", new HashMap<>(data));
        act.startActivity(intent);
    }
}
