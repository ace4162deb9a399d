/*
 * Collects the dataloggers the user has ticked in the renewal list, so a later step works only on
 * those.
 */
package com.welbedex.shinephone.util.flow;

import com.welbedex.shinephone.adapter.flow.FlowMainAdapter;
import com.welbedex.shinephone.bean.flow.FlowMainBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the datalogger data-traffic renewal.
 */
public class FlowUtil {
    /**
     * The adapter's checked dataloggers, in list order.
     */
    public static List<FlowMainBean> getAllSelect(FlowMainAdapter adapter) {
        List<FlowMainBean> list = new ArrayList<>();
        // Walks the adapter's whole data list; an empty list or none ticked gives an empty list,
        // never null.
        for (FlowMainBean bean : adapter.getData()) {
            if (bean.isCheck()) {
                list.add(bean);
            }
        }
        return list;
    }
}
