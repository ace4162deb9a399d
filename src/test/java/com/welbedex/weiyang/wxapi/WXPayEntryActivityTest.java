/*
 * Checks what the WeChat pay entry does with a pay result: for each code tried it finishes and
 * posts the response on the default EventBus, and only for success, errCode 0, it sends the
 * fbPayAction broadcast limited to this app's package. payResult() builds the intent with the
 * SDK's own sender, and Payer collects what is posted, registered before and unregistered after
 * each test so answers do not carry over.
 */
package com.welbedex.weiyang.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welbedex.shinephone.AppTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WXPayEntryActivityTest extends AppTest {
    /** What a paying screen receives on EventBus. */
    public static class Payer {
        /**
         * Answers are kept in the order they were posted.
         */
        final List<BaseResp> answers = new ArrayList<>();

        @Subscribe
        public void onPayResult(BaseResp resp) {
            answers.add(resp);
        }
    }

    private final Payer payer = new Payer();

    @Before
    public void listen() {
        EventBus.getDefault().register(payer);
    }

    @After
    public void stopListening() {
        // Without this, a payer from an earlier test would stay subscribed to the shared default
        // bus.
        EventBus.getDefault().unregister(payer);
    }

    /** The intent WeChat opens the pay entry with, made by the WeChat SDK's own message sender. */
    private static Intent payResult(int errCode) {
        Context app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // A fixed prepayId that the tests check comes through.
        resp.prepayId = "wx20171115145859";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // The assertion stops the test here if send fails, rather than later at an absent intent.
        assertTrue(MMessageActV2.send(app, args));
        // Robolectric records the started activity instead of launching it, so the test takes that
        // intent and builds the activity from it itself.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The message token extra is added on top of what send put in.
        intent.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        return intent;
    }

    private static List<Intent> payBroadcasts() {
        List<Intent> sent = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            // Every broadcast the application sent is recorded, so only the pay action is kept.
            if ("fbPayAction".equals(intent.getAction())) {
                sent.add(intent);
            }
        }
        return sent;
    }

    @Test
    public void paidResultBroadcastsToThisAppClosesAndPostsTheAnswer() {
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(0)).setup().get();

        assertTrue(activity.isFinishing());
        List<Intent> sent = payBroadcasts();
        assertEquals(1, sent.size());
        // The broadcast is limited to this app's package.
        assertEquals(activity.getPackageName(), sent.get(0).getPackage());
        assertEquals(1, payer.answers.size());
        assertEquals(0, payer.answers.get(0).errCode);
        assertEquals("wx20171115145859", ((PayResp) payer.answers.get(0)).prepayId);
    }

    @Test
    public void failedOrCancelledResultClosesAndPostsWithoutBroadcast() {
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(-1)).setup().get();
        assertTrue(activity.isFinishing());

        WXPayEntryActivity again = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(-2)).setup().get();
        assertTrue(again.isFinishing());
        assertTrue(payBroadcasts().isEmpty());
        // Both failures posted an answer, the cancelled one, -2, second.
        assertEquals(2, payer.answers.size());
        assertEquals(-2, payer.answers.get(1).errCode);
    }
}
