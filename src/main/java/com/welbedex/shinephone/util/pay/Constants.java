/*
 * Holds fixed app identifiers for Alipay and WeChat payment.
 */
package com.welbedex.shinephone.util.pay;

public class Constants {
    public static final String APP_ID_ALIPAY = "YOUR_ALIPAY_APP_ID";
    public static final String APP_ID_WECHAT = "YOUR_WECHAT_APP_ID";
}
