package com.welbedex.shinephone.util.max;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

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
}
