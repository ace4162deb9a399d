/*
 * Tests the data-traffic renewal screen, its WeChat payment and the total it computes.
 * openFlowScreen logs in as the owner, opens the service tab's flow entry and waits for the
 * owner's two dataloggers. The other flow tests share it together with rows and text.
 * installWeChat registers a package in Robolectric's package manager so the WeChat SDK treats the
 * app as present. Without it, pay stops at the no-WeChat toast. Payment results are fed straight
 * into WXPayEntryActivity.onResp.
 */
package com.welbedex.shinephone.activity.flow;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.MainActivity;
import com.welbedex.shinephone.MainActivityTest;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.util.pay.Constants;
import com.welbedex.weiyang.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The service tab's flow entry shows only in Chinese. */
@Config(qualifiers = "+zh-rCN")
public class FlowMainActivityTest extends AppTest {
    /** The certificate the WeChat SDK accepts from the WeChat app. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /**
     * Logs in as the plant owner, taps the service tab's data-traffic entry and opens the screen it
     * starts, with the owner's dataloggers loaded.
     */
    static FlowMainActivity openFlowScreen() {
        MainActivity main = MainActivityTest.openAsOwner();
        MainActivityTest.openTab(main, R.id.rbService);
        click(main.findViewById(R.id.v_flow));
        // The flow screen is started from the main screen asynchronously, so the test waits for
        // the queued intent first.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        FlowMainActivity flow = Robolectric.buildActivity(FlowMainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Two rows are the owner's dataloggers, DL00000001 and DL00000002. Tests start from this
        // loaded state.
        waitFor(() -> rows(flow) == 2);
        return flow;
    }

    static int rows(android.app.Activity activity) {
        return activity.<RecyclerView>findViewById(R.id.recyclerView).getAdapter().getItemCount();
    }

    static String text(android.app.Activity activity, int id) {
        // Going through the decor view lets the same lookup serve whole activities and list rows.
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return root.<TextView>findViewById(id).getText().toString();
    }

    /** The WeChat app, as the WeChat SDK finds it on a phone. */
    private static void installWeChat() {
        // The package needs its name, a signature made from WECHAT_CERT, and meta-data naming a
        // pay entry class. The SDK reads these when deciding whether it can send a pay request.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void payPlacesTheOrderSendsItToWeChatAndAcknowledgesThePayment() {
        FlowMainActivity flow = openFlowScreen();
        // One year for two dataloggers at 36.50 each gives 73.00.
        assertEquals("Total: 73.00", text(flow, R.id.tvPrice));
        installWeChat();
        click(flow.findViewById(R.id.btnPay));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The request to WeChat is started through the application context, not the activity, so
        // the application's shadow is polled.
        waitFor(() -> app.peekNextStartedActivity() != null);
        Intent toWeChat = app.getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        PayReq req = new PayReq();
        // fromBundle rebuilds the pay request from the intent's extras, so its fields can be
        // compared with the server's order.
        req.fromBundle(toWeChat.getExtras());

        JsonArray orders = server.data().getAsJsonArray("renewOrders");
        // The newest order is the last entry in the array.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(order.get("prepayId").getAsString(), req.prepayId);
        assertEquals(Constants.APP_ID_WECHAT, req.appId);
        assertEquals("DL00000001,DL00000002", order.get("datalogSn").getAsString());
        assertEquals("Express post", order.get("courier").getAsString());
        assertEquals(73.0, order.get("money").getAsDouble(), 0);

        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // errCode 0 is a successful payment, which shows the flow_paid toast.
        entry.onResp(paid);
        assertEquals(flow.getString(R.string.flow_paid), latestToast());
    }

    @Test
    public void aFailedOrCancelledPaymentIsToldToThePayer() {
        FlowMainActivity flow = openFlowScreen();
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        // errCode -1 is reported as a failure and -2 as a cancellation, each with its own toast.
        resp.errCode = -1;
        entry.onResp(resp);
        assertEquals(flow.getString(R.string.flow_pay_failed), latestToast());
        resp.errCode = -2;
        entry.onResp(resp);
        assertEquals(flow.getString(R.string.flow_pay_cancelled), latestToast());
    }

    @Test
    public void totalIsPriceTimesYearsTimesCheckedDataloggersOfTheAccountShown() {
        FlowMainActivity flow = openFlowScreen();
        // The year count does not go below one, so removing a year at one leaves the total
        // unchanged.
        click(flow.findViewById(R.id.ivRemoveYear));
        assertEquals("1 year(s)", text(flow, R.id.tvYear));
        assertEquals("Total: 73.00", text(flow, R.id.tvPrice));
        click(flow.findViewById(R.id.ivAddYear));
        click(flow.findViewById(R.id.ivAddYear));
        // Three years times two dataloggers times 36.50 gives 219.00.
        assertEquals("Total: 219.00", text(flow, R.id.tvPrice));

        RecyclerView list = flow.findViewById(R.id.recyclerView);
        // a check box reports no click, only its change
        find(list.getChildAt(0), CheckBox.class, null).performClick();
        // Unchecking the first datalogger leaves one: 3 × 1 × 36.50 = 109.50.
        assertEquals("Total: 109.50", text(flow, R.id.tvPrice));

        click(flow.findViewById(R.id.v_other_account));
        assertEquals(View.VISIBLE, flow.findViewById(R.id.ivAddDevice).getVisibility());
        // The other-account view starts with no dataloggers, so it shows the add button and a zero
        // total.
        assertEquals("Total: 0.00", text(flow, R.id.tvPrice));
        click(flow.findViewById(R.id.v_this_account));
        // Switching back restores this account's check state, and the total returns to 109.50.
        assertEquals("Total: 109.50", text(flow, R.id.tvPrice));
    }
}
