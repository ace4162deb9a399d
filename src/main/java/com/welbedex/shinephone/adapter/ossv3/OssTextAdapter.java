/*
 * Binds each string to the tvText view of item_oss_text, the same layout SNAdapter uses; a null
 * item shows as empty text.
 */
package com.welbedex.shinephone.adapter.ossv3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbedex.shinephone.R;

import java.util.List;

/**
 * Rows (or table cells) of one text each.
 */
public class OssTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OssTextAdapter(List<String> data) {
        super(R.layout.item_oss_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvText, item);
    }
}
