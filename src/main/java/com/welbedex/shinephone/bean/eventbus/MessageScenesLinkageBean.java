/*
 * Holds one SceneLinkageDevSettingBean, set after construction through setBean; getBean returns
 * null until then.
 */
package com.welbedex.shinephone.bean.eventbus;

import com.welbedex.shinephone.bean.smarthome.SceneLinkageDevSettingBean;

/**
 * A device setting chosen for the scene or linkage that asked for it.
 */
public class MessageScenesLinkageBean {
    private SceneLinkageDevSettingBean bean;

    public SceneLinkageDevSettingBean getBean() {
        return bean;
    }

    public void setBean(SceneLinkageDevSettingBean bean) {
        this.bean = bean;
    }
}
