/*
 * Receives WeChat payment results and passes them on to the app. onCreate creates the IWXAPI with
 * the WeChat app id and hands the launching intent to handleIntent, which calls back onReq or
 * onResp on this activity. onNewIntent repeats this when the activity is delivered a new intent
 * instead of being created again. onResp sends an in-app broadcast on success, closes the activity
 * for every result, and posts the response on EventBus.
 */
package com.welbedex.weiyang.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.util.pay.Constants;
import com.welbedex.shinephone.util.pay.wxpay.WXPayUtils;
import com.welbedex.weiyang.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付实现类
 */
public class WXPayEntryActivity extends DemoBase implements
        IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    /**
     * Assigned in onCreate, which runs before onNewIntent, so onNewIntent always finds it set.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID_WECHAT);
        // Without this call the SDK never delivers the result, and onResp would not run.
        api.handleIntent(getIntent(), this);
    }

    @SuppressWarnings("unused")
    private void initRequest() {


        findViewById(R.id.reg_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String json = "{\"sign\":\"YOUR_SIGN\",\"partnerid\":\"YOUR_WECHAT_PARTNER_ID\",\"noncestr\":\"QVfVqS1qK6duEoTE\",\"remark\":\"备注/备用\",\"prepayid\":\"wx201711151458599f17da4f1d0046780428\",\"appid\":\"YOUR_WECHAT_DEMO_APP_ID\",\"timestrap\":\"1510729136\"}";
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    WXPayUtils.WXPayBuilder wxPayBuilder = new WXPayUtils.WXPayBuilder();
                    wxPayBuilder.setAppId(jsonObject.getString("appid")).setPartnerId(jsonObject.getString("partnerid"))
                            .setPrepayId(jsonObject.getString("prepayid")).setPackageValue("Sign=WXPay")
                            .setNonceStr(jsonObject.getString("noncestr")).setTimeStamp(jsonObject.getString("timestrap"))
                            .setSign(jsonObject.getString("sign")).build().toWXPayNotSign(WXPayEntryActivity.this, jsonObject.getString("appid"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });

        findViewById(R.id.goto_send_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new WXPayUtils.WXPayBuilder()
                        .setAppId("YOUR_WECHAT_APP_ID")
                        .setPartnerId("YOUR_WECHAT_PARTNER_ID")
                        .setPrepayId("wx20171114191448d796ab1fcc0091569963")
                        .setPackageValue("Sign=WXPay")
                        .build().toWXPayAndSign(WXPayEntryActivity.this, Constants.APP_ID_WECHAT,
                        "");
            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent instead of the one that created the
        // activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        // Only ERR_OK triggers the broadcast; every other code just closes the activity.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Intent intent = new Intent();
            intent.setAction("fbPayAction");
            // Setting the package limits delivery of "fbPayAction" to receivers in this app.
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
            // finish only schedules the close, so the EventBus post below still runs after it.
            finish();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
            finish();
        } else {
            finish();
        }

        // Posted for every result code, including success, so subscribers get the BaseResp itself
        // and must check errCode.
        EventBus.getDefault().post(resp);
    }
}
