/*
 * Shows one renewal order on a fixed layout. The order arrives as a sticky FlowOrderRecordBean on
 * EventBus, and registering in onCreate delivers it at once on the main thread. The handler then
 * fills one text view per field through string resources.
 */
package com.welbedex.shinephone.activity.flow;

import android.os.Bundle;
import android.widget.TextView;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.bean.flow.FlowOrderRecordBean;
import com.welbedex.shinephone.util.Position;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One renewal order, from the FlowOrderRecordBean that the records screen posts sticky.
 */
public class FlowOrderDeticalActivity extends DemoBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_order_detical);
        setHeaderImage(findViewById(R.id.headerView), R.drawable.ov_back, Position.LEFT, v -> finish());
        setHeaderTitle(findViewById(R.id.headerView), getString(R.string.flow_order_title));
        // Registering after setContentView matters: the sticky event is delivered during register,
        // and its handler already needs the text views.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOrder(FlowOrderRecordBean bean) {
        // Removed at once, so a later order screen does not receive this order again and only
        // shows the one posted for it.
        EventBus.getDefault().removeStickyEvent(bean);
        show(R.id.tvOrderId, getString(R.string.flow_order_id, bean.getOrderId()));
        show(R.id.tvCreateTime, getString(R.string.flow_order_time, bean.getCreateTime()));
        show(R.id.tvDatalogSn, getString(R.string.flow_order_dataloggers, bean.getDatalogSn()));
        show(R.id.tvYears, getString(R.string.flow_years, bean.getYears()));
        show(R.id.tvMoney, getString(R.string.flow_total, bean.getMoney()));
        // Each field goes through a format resource; a null field is formatted as whatever the
        // resource makes of null.
        show(R.id.tvCourier, getString(R.string.flow_order_courier, bean.getCourier()));
    }

    private void show(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
