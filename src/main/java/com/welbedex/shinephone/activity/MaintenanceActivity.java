/*
 * Loads the maintenance page in a web view. A busy dialog is shown, then a GET asks the server for
 * the page's address, sending the app's language and kind. An answer with result 1 has its obj
 * loaded as the address in the web view. Any other result shows msg as a toast, and a transport
 * error shows its own text.
 */
package com.welbedex.shinephone.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.util.AppUtils;
import com.welbedex.shinephone.util.GetUtil;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.T;
import com.welbedex.shinephone.util.Urlsutil;

import org.json.JSONObject;

import java.util.Map;

/**
 * The value-added service: the server's page for the app's language and kind, in a web view.
 */
public class MaintenanceActivity extends DemoBase {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html5);
        View header = findViewById(R.id.headerView);
        setHeaderImage(header, -1, Position.LEFT, v -> finish());
        setHeaderTitle(header, getString(R.string.service_add));
        WebView webView = findViewById(R.id.webView);
        // A plain WebViewClient keeps followed links inside this web view instead of passing them
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());
        Mydialog.Show(this);
        GetUtil.getParams(new Urlsutil().getMaintenancePage, new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {
                // Both values are sent as their String.valueOf text.
                params.put("language", String.valueOf(getLanguage()));
                params.put("kind", String.valueOf(AppUtils.getOdmKind()));
            }

            @Override
            public void success(String json) {
                try {
                    JSONObject answer = new JSONObject(json);
                    // optInt gives 0 when result is missing, so such an answer counts as a failure
                    // and toasts msg, which is "" if msg is absent too.
                    if (answer.optInt("result") == 1) {
                        webView.loadUrl(answer.optString("obj"));
                    } else {
                        T.make(answer.optString("msg"), mContext);
                    }
                } catch (Exception e) {
                    // An answer that is not JSON is only printed, and the web view stays blank.
                    e.printStackTrace();
                }
            }

            @Override
            public void LoginError(String str) {
                T.make(str, mContext);
            }
        });
    }
}
