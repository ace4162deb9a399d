/*
 * Opens a web page in a screen of its own: jumpAction puts a HtmlJumpBean into the intent under
 * "bean", and onCreate reads it back to set the header title and load the bean's URL into the
 * WebView.
 */
package com.welbedex.shinephone.activity.v2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.bean.v2.HtmlJumpBean;
import com.welbedex.shinephone.util.Position;

/**
 * A web page with its title.
 */
public class Html5Activity extends DemoBase {
    /**
     * The bean travels as a Serializable extra, and it is the only way onCreate gets the title and
     * the URL.
     */
    public static void jumpAction(Activity act, HtmlJumpBean bean) {
        Intent intent = new Intent(act, Html5Activity.class);
        intent.putExtra("bean", bean);
        act.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html5);
        HtmlJumpBean bean = (HtmlJumpBean) getIntent().getSerializableExtra("bean");
        setHeaderImage(findViewById(R.id.headerView), -1, Position.LEFT, v -> finish());
        setHeaderTitle(findViewById(R.id.headerView), bean.getTitle());
        WebView webView = findViewById(R.id.webView);
        // A plain WebViewClient makes the WebView load the links the page follows itself, rather
        // than handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(bean.getUrl());
    }
}
