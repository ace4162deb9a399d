package com.welbedex.shinephone.util.max;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;

import com.mylhyl.circledialog.CircleDialog;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.MipcaActivityCapture;

/**
 * The local tool's helpers.
 */
public class MaxUtil {
    /**
     * Opens the scanner for the device's WiFi name; the caller gets it as the "result" extra of
     * requestCode, or no data to go straight to the tools.
     */
    public static void jumpMaxAct(Activity act, int requestCode) {
        act.startActivityForResult(new Intent(act, MipcaActivityCapture.class), requestCode);
    }

    /**
     * Asks whether to open the WiFi settings (result 107).
     */
    public static void showJumpWifiSet(Activity act, String message) {
        new CircleDialog.Builder((android.support.v4.app.FragmentActivity) act)
                .setTitle(act.getString(R.string.m71))
                .setText(message)
                .setPositive(act.getString(R.string.all_ok), v -> act.startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 107))
                .setNegative(act.getString(R.string.all_no), null)
                .show();
    }

    /**
     * @return whether the reply is a whole, correct answer to a write (function 6)
     */
    public static boolean checkReceiverFull(byte[] reply) {
        return ModbusUtil.checkFrame(reply, 6);
    }

    /**
     * Shows a device's error and warning codes (0 is none).
     */
    public static void showErrorCodes(FragmentActivity act, int errCode, int warnCode) {
        String none = act.getString(R.string.tlxh_none);
        new CircleDialog.Builder(act)
                .setTitle(act.getString(R.string.tlxh_codes))
                .setText(act.getString(R.string.tlxh_err) + ": " + (errCode == 0 ? none : errCode) + "\n"
                        + act.getString(R.string.tlxh_warn) + ": " + (warnCode == 0 ? none : warnCode))
                .setPositive(act.getString(R.string.all_ok), null)
                .show();
    }
}
