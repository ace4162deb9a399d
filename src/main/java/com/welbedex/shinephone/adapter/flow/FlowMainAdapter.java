/*
 * Binds FlowMainBean rows and keeps each row's check box in step with the bean's check flag, which
 * holds the selection; a toggle writes the flag back to the bean and then redraws the row.
 */
package com.welbedex.shinephone.adapter.flow;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.flow.FlowMainBean;

import java.util.List;

/**
 * Rows of dataloggers: the serial number and a check box that checks the datalogger for the
 * order; a change of the check is reported as a change of the row.
 */
public class FlowMainAdapter extends BaseQuickAdapter<FlowMainBean, BaseViewHolder> {
    public FlowMainAdapter(int layoutResId, List<FlowMainBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FlowMainBean item) {
        helper.setText(R.id.tvSN, item.getDatalogSn());
        CheckBox cbCheck = helper.getView(R.id.cbCheck);
        // The listener is removed before setChecked because a recycled view still holds the
        // previous row's listener; without this, binding would write this row's state into the old
        // item.
        cbCheck.setOnCheckedChangeListener(null);
        cbCheck.setChecked(item.isCheck());
        cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setCheck(isChecked);
            // getAdapterPosition is read when the box is toggled, so the redraw hits the row's
            // current place even after the list has shifted.
            notifyItemChanged(helper.getAdapterPosition());
        });
    }
}
