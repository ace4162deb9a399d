/*
 * Binds each FlowOrderRecordBean to item_flow_order_record, filling the order id and the total
 * into string resources that take one argument each.
 */
package com.welbedex.shinephone.adapter.flow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.flow.FlowOrderRecordBean;

import java.util.List;

/**
 * Rows of renewal orders: order number, time and total.
 */
public class FlowOrderRecordAdapter extends BaseQuickAdapter<FlowOrderRecordBean, BaseViewHolder> {
    public FlowOrderRecordAdapter(List<FlowOrderRecordBean> data) {
        super(R.layout.item_flow_order_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowOrderRecordBean item) {
        // The money double goes straight into the flow_total format, so the shown decimals depend
        // on that string's format; datalogSn, years and courier are not shown.
        helper.setText(R.id.tvOrderId, mContext.getString(R.string.flow_order_id, item.getOrderId()))
                .setText(R.id.tvCreateTime, item.getCreateTime())
                .setText(R.id.tvMoney, mContext.getString(R.string.flow_total, item.getMoney()));
    }
}
