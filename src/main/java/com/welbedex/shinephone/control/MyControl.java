/*
 * Shared dialog helpers built on CircleDialog.
 */
package com.welbedex.shinephone.control;

import android.support.v4.app.FragmentActivity;

import com.mylhyl.circledialog.CircleDialog;
import com.welbedex.shinephone.R;

/**
 * Shared dialogs.
 */
public class MyControl {
    /**
     * Shows a server's message; with finishOnSuccess, OK on a successful result (1) closes the
     * screen.
     */
    public static void circlerDialog(FragmentActivity act, String msg, int result, boolean finishOnSuccess) {
        // The dialog is shown on act; the captured result and flag decide what OK does later, when
        // the user taps it.
        new CircleDialog.Builder(act)
                .setTitle(act.getString(R.string.温馨提示))
                .setText(msg)
                .setPositive(act.getString(R.string.all_ok), v -> {
                    // Both conditions must hold: a failed result, or a caller passing false,
                    // leaves the screen open after OK.
                    if (finishOnSuccess && result == 1) {
                        act.finish();
                    }
                })
                .show();
    }
}
