/*
 * Opens the online service page through Html5Activity, giving it a HtmlJumpBean with the title and
 * the page address plus a language query taken from getLanguage().
 */
package com.welbedex.shinephone.activity.overview;

import android.os.Bundle;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.v2.Html5Activity;
import com.welbedex.shinephone.bean.v2.HtmlJumpBean;
import com.welbedex.shinephone.util.OssUrls;

/**
 * The online customer service: the server's online-service page in the app's language, shown as
 * Html5Activity shows pages.
 */
public class OnlineCustomerActivity extends Html5Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so the "bean" extra is already on the intent when
        // Html5Activity's onCreate runs.
        getIntent().putExtra("bean", new HtmlJumpBean(getString(R.string.online_customer_title),
                OssUrls.onlineCustomerPage() + "?language=" + getLanguage()));
        super.onCreate(savedInstanceState);
    }
}
