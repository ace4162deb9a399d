/*
 * Holds the engineer list answer's obj, whose two lists, engineers and companys, both carry
 * OssEngineerBean items told apart by engineerType. Neither list has a default, so callers should
 * expect null.
 */
package com.welbedex.shinephone.bean.ossv3;

import java.util.List;

/**
 * The engineer list answer: the engineers and the companies that can receive a work order.
 */
public class OssEngineerListBean {
    private Engineers obj;

    public Engineers getObj() {
        return obj;
    }

    public static class Engineers {
        private List<OssEngineerBean> engineers;
        private List<OssEngineerBean> companys;

        public List<OssEngineerBean> getEngineers() {
            return engineers;
        }

        public List<OssEngineerBean> getCompanys() {
            return companys;
        }
    }
}
