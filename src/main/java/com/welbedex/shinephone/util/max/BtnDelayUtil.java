/*
 * Turns handler message codes into button state for a screen that talks to the device. The send
 * and receive helpers only post BTN_OFF or BTN_ON to the screen's handler. The screen's handler
 * then passes every code it gets back into dealTLXBtn, which switches the given views off or on.
 * No state is kept here, so each screen owns its handler and its views.
 */
package com.welbedex.shinephone.util.max;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.T;

/**
 * Keeps a screen's buttons from starting a second exchange with the device while one runs, and
 * ends a failed one. The send methods post BTN_OFF to the screen's handler, receiveMessage posts
 * BTN_ON; the handler passes these and SocketClientUtil.FAILED on to dealTLXBtn.
 */
public class BtnDelayUtil {
    /**
     * These codes share one switch with SocketClientUtil.FAILED (100) and reach the same handler
     * as its CONNECTED (5) and RECEIVED (7), so they are told apart by value alone.
     */
    public static final int BTN_OFF = 101;
    public static final int BTN_ON = 102;

    /** A read frame is being sent. */
    public static void sendMessage(Handler handler) {
        handler.sendEmptyMessage(BTN_OFF);
    }

    /** A write frame is being sent. */
    public static void sendMessageWrite(Handler handler) {
        // Writes lock the buttons exactly as reads do.
        sendMessage(handler);
    }

    /** The reply came. */
    public static void receiveMessage(Handler handler) {
        handler.sendEmptyMessage(BTN_ON);
    }

    /** The exchange is over: the waiting dialog goes. */
    public static void refreshFinish() {
        Mydialog.Dismiss();
    }

    /**
     * Turns the setting button and the read text (either may be null) off or on; on FAILED also
     * ends the exchange with the all_failed toast.
     */
    public static void dealTLXBtn(Handler handler, int what, Context context, View btnSetting, View tvRight) {
        switch (what) {
            case BTN_OFF:
                setEnabled(false, btnSetting, tvRight);
                break;
            // A failed exchange never posts BTN_ON, so this case closes the waiting dialog and
            // turns the views back on itself; without it the buttons would stay off.
            case SocketClientUtil.FAILED:
                refreshFinish();
                T.make(R.string.all_failed, context);
                setEnabled(true, btnSetting, tvRight);
                break;
            case BTN_ON:
                setEnabled(true, btnSetting, tvRight);
                break;
            // Other codes, such as CONNECTED or RECEIVED, leave the views as they are.
            default:
                break;
        }
    }

    /** The same for a write exchange. */
    public static void dealTLXBtnWrite(Handler handler, int what, Context context, View btnSetting, View tvRight) {
        dealTLXBtn(handler, what, context, btnSetting, tvRight);
    }

    /**
     * Null views are skipped, so a screen without a setting button or read text can pass null for
     * it.
     */
    private static void setEnabled(boolean enabled, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setEnabled(enabled);
            }
        }
    }
}
