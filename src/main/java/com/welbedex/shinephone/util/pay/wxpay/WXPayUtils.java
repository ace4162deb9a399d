/*
 * Builds a WeChat PayReq from order values and hands it to the WeChat SDK. The nested builder
 * collects the server's values, and build wraps that same builder instead of a copy. A caller then
 * picks one of two paths: send the server's ready sign, or have the sign made here from those
 * values and the merchant key. Both paths end in send, which registers the app id and sends the
 * request.
 */
package com.welbedex.shinephone.util.pay.wxpay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Sends a WeChat pay request (PayReq) through the WeChat SDK, with the order's values from the
 * server; WeChat answers in WXPayEntryActivity.
 */
public class WXPayUtils {
    private final WXPayBuilder builder;

    private WXPayUtils(WXPayBuilder builder) {
        this.builder = builder;
    }

    /**
     * Sends the request with the sign the server made.
     */
    public boolean toWXPayNotSign(Context context, String appId) {
        // The nonce and time stamp go out as given, so they must be the ones the server signed.
        return send(context, appId, builder.sign);
    }

    /**
     * Sends the request signed here with the merchant key; a missing nonce or time stamp is made.
     */
    public boolean toWXPayAndSign(Context context, String appId, String key) {
        // Missing values are filled in before the sign text is built, so the signed text and the
        // sent request carry the same nonce and time stamp.
        if (builder.nonceStr == null) {
            builder.nonceStr = nonce();
        }
        if (builder.timeStamp == null) {
            // Seconds, not milliseconds.
            builder.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        }
        // WeChat's app-pay sign: the fields sorted by name, then the key, MD5 in upper-case hex
        String text = "appid=" + builder.appId + "&noncestr=" + builder.nonceStr + "&package=" + builder.packageValue
                + "&partnerid=" + builder.partnerId + "&prepayid=" + builder.prepayId
                + "&timestamp=" + builder.timeStamp + "&key=" + key;
        // The sign text itself is made from the builder's appId, not from the appId argument.
        return send(context, appId, md5(text));
    }

    private boolean send(Context context, String appId, String sign) {
        // The API is created for the appId argument, while the request carries builder.appId.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = builder.appId;
        req.partnerId = builder.partnerId;
        req.prepayId = builder.prepayId;
        req.packageValue = builder.packageValue;
        req.nonceStr = builder.nonceStr;
        req.timeStamp = builder.timeStamp;
        req.sign = sign;
        // true means the request was handed to WeChat; the pay result arrives later in
        // WXPayEntryActivity.
        return api.sendReq(req);
    }

    /**
     * Draws 32 characters from 62 letters and digits using SecureRandom.
     */
    private static String nonce() {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // Upper-case hex with two digits per byte gives 32 characters.
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The order's pay values, as the server gives them.
     */
    public static class WXPayBuilder {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public WXPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        /**
         * The new WXPayUtils holds this builder itself, so later setter calls and the nonce or
         * time stamp that toWXPayAndSign fills in show up in it.
         */
        public WXPayUtils build() {
            return new WXPayUtils(this);
        }
    }
}
