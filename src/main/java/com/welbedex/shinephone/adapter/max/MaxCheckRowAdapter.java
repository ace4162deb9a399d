/*
 * Starts with an empty list that callers fill later, and binds each MaxCheckRowBean to
 * item_max_check_row.
 */
package com.welbedex.shinephone.adapter.max;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.max.MaxCheckRowBean;

import java.util.ArrayList;

/**
 * The lists of the MAX checks (chart legends and phase tables): one row a curve or phase, with its
 * colour, name and value.
 */
public class MaxCheckRowAdapter extends BaseQuickAdapter<MaxCheckRowBean, BaseViewHolder> {
    public MaxCheckRowAdapter() {
        super(R.layout.item_max_check_row, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, MaxCheckRowBean item) {
        // getColor is used as a colour int, not a resource id, so the bean must hold a resolved
        // ARGB value.
        helper.getView(R.id.vColor).setBackgroundColor(item.getColor());
        helper.setText(R.id.tvName, item.getName());
        // The value is set as text exactly as the bean holds it, with no formatting here.
        helper.setText(R.id.tvValue, item.getValue());
    }
}
