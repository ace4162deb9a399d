/*
 * Tests the renewal order records and their detail screen. An order is placed from the flow screen
 * without WeChat installed, so it is recorded but not paid. The records screen then lists this
 * account's orders newest first, and tapping one opens its detail. The detail gets the order as a
 * FlowOrderRecordBean. The last check requires that no sticky event of that type remains once the
 * detail has opened.
 */
package com.welbedex.shinephone.activity.flow;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.flow.FlowOrderRecordBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static com.welbedex.shinephone.activity.flow.FlowMainActivityTest.rows;
import static com.welbedex.shinephone.activity.flow.FlowMainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Chinese locale is needed because the flow entry the test starts from shows only in Chinese.
 */
@Config(qualifiers = "+zh-rCN")
public class FlowOrderRecordActivityTest extends AppTest {
    @Test
    public void recordsListTheAccountsOrdersNewestFirstAndOpenTheirDetail() {
        FlowMainActivity flow = FlowMainActivityTest.openFlowScreen();
        // without WeChat the order is placed but not paid
        click(flow.findViewById(R.id.btnPay));
        // The order is created before the missing WeChat is noticed, so this toast marks the point
        // where the order exists.
        waitFor(() -> flow.getString(R.string.flow_no_wechat).equals(latestToast()));

        // The title bar's right-hand button opens the order records.
        click(flow.findViewById(R.id.tvRight));
        Intent intent = shadowOf(flow).getNextStartedActivity();
        FlowOrderRecordActivity records = Robolectric.buildActivity(FlowOrderRecordActivity.class, intent).setup().get();
        // Two rows: the order just placed on top, and the account's earlier order FL000001 below.
        waitFor(() -> rows(records) == 2);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        assertEquals("Order number: FL000003", text(list.getChildAt(0), R.id.tvOrderId));
        // 73.00 matches the order just placed: two dataloggers for one year at 36.50 each.
        assertEquals("Total: 73.00", text(list.getChildAt(0), R.id.tvMoney));

        click(list.getChildAt(1));
        FlowOrderDeticalActivity detail = Robolectric.buildActivity(FlowOrderDeticalActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        assertEquals("Order number: FL000001", text(detail, R.id.tvOrderId));
        assertEquals("Time: 2024-02-01 10:20:00", text(detail, R.id.tvCreateTime));
        assertEquals("Dataloggers: DL00000001", text(detail, R.id.tvDatalogSn));
        assertEquals("1 year(s)", text(detail, R.id.tvYears));
        // One datalogger for one year gives 36.50.
        assertEquals("Total: 36.50", text(detail, R.id.tvMoney));
        assertEquals("Delivery: Express post", text(detail, R.id.tvCourier));
        assertNull(EventBus.getDefault().getStickyEvent(FlowOrderRecordBean.class));
    }
}
