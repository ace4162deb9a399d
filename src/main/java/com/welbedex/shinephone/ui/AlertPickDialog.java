package com.welbedex.shinephone.ui;

import android.app.AlertDialog;
import android.content.Context;

import com.welbedex.shinephone.R;

import java.util.Arrays;

/**
 * Dialogs that pick a value from a list.
 */
public class AlertPickDialog {

    /** The picked value, or the dialog cancelled. */
    public interface AlertPickCallBack {
        void confirm(String value);

        void cancel();
    }

    /**
     * Shows the items with the selected one checked (the first when it is not among them); OK
     * hands the checked item to the callback.
     */
    public static void showSinglePickDialog(Context context, String title, String[] items, String selected, AlertPickCallBack callBack) {
        final int[] picked = {Math.max(0, Arrays.asList(items).indexOf(selected))};
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(items, picked[0], (dialog, which) -> picked[0] = which)
                .setPositiveButton(R.string.all_ok, (dialog, which) -> callBack.confirm(items[picked[0]]))
                .setNegativeButton(R.string.all_no, (dialog, which) -> callBack.cancel())
                .show();
    }
}
