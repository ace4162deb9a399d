/*
 * Wraps one NoticeExtraBean in a final field so the notice travels as a single event object; the
 * wrapper adds no data of its own.
 */
package com.welbedex.shinephone.bean.eventbus;

import com.welbedex.shinephone.bean.NoticeExtraBean;

/**
 * Sticky event that asks the important-notice list to open this notice's detail.
 */
public class MessageImportBean {
    private final NoticeExtraBean extraBean;

    public MessageImportBean(NoticeExtraBean extraBean) {
        this.extraBean = extraBean;
    }

    public NoticeExtraBean getExtraBean() {
        return extraBean;
    }
}
