/*
 * Binds OssEngineerBean entries to item_oss_order_receiver; clicks on a row's flCancel go to the
 * adapter's child-click listener, which the screen sets.
 */
package com.welbedex.shinephone.adapter.ossv3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.ossv3.OssEngineerBean;

import java.util.List;

/**
 * The chosen receivers of a work order (engineers by name, a company by its name) and the "add"
 * item, which has no cancel button.
 */
public class OssOrderReceiverAdapter extends BaseQuickAdapter<OssEngineerBean, BaseViewHolder> {
    public OssOrderReceiverAdapter(List<OssEngineerBean> data) {
        super(R.layout.item_oss_order_receiver, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OssEngineerBean item) {
        // engineerType 2 shows the company name; any other value shows the person's name.
        helper.setText(R.id.tvName, item.getEngineerType() == 2 ? item.getCompanyName() : item.getName());
        // type 1 marks the add item, whose cancel button is hidden.
        helper.setVisible(R.id.flCancel, item.getType() != 1);
        // The listener is registered on every row, even the add item, whose button is hidden.
        helper.addOnClickListener(R.id.flCancel);
    }
}
