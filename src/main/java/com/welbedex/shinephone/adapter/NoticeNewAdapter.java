/*
 * Binds each NoticeExtraBean to a row of the layout the caller passes, which must contain
 * tvNoticeTitle and tvNoticeContent.
 */
package com.welbedex.shinephone.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.NoticeExtraBean;

import java.util.List;

/**
 * The notice list: one row a notice, with its title and text.
 */
public class NoticeNewAdapter extends BaseQuickAdapter<NoticeExtraBean, BaseViewHolder> {
    public NoticeNewAdapter(int layoutResId, List<NoticeExtraBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeExtraBean item) {
        helper.setText(R.id.tvNoticeTitle, item.getTitle());
        // Only title and details are shown; the notice's type and imgs are not used by the row.
        helper.setText(R.id.tvNoticeContent, item.getDetails());
    }
}
