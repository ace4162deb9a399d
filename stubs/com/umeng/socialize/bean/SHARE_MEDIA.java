package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng share's platform enum (the Umeng SDK is not served): the platforms the app
 * signs in with.
 */
public enum SHARE_MEDIA {
    /**
     * Only two platforms; Umeng's enum has many more.
     */
    QQ, WEIXIN
}
