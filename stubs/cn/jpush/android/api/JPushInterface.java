package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush client (not served; push delivery is a service that is not rebuilt):
 * starting it does nothing. The names of the broadcasts it sends the app's push receiver, and of
 * their extra (the message's JSON), are the client's.
 */
public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    /**
     * Empty here, while the real JPushInterface.init starts JPush's push service.
     */
    public static void init(Context context) {
    }
}
