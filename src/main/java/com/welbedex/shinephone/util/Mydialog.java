/*
 * Keeps at most one loading dialog, a spinner with an optional message, in a static field that
 * Show replaces and Dismiss clears. PostUtil dismisses it before it delivers each answer.
 */
package com.welbedex.shinephone.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one loading dialog of the app.
 */
public class Mydialog {
    private static Dialog dialog;

    public static void Show(Context context) {
        Show(context, null);
    }

    public static void Show(Context context, String msg) {
        // Closing any previous dialog first keeps only one on screen, so a second Show never
        // stacks spinners.
        Dismiss();
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        if (msg != null) {
            TextView tv = new TextView(context);
            tv.setText(msg);
            layout.addView(tv);
        }
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        // Back can close it; the field then still holds it until the next Dismiss, whose isShowing
        // check skips it.
        dialog.setCancelable(true);
        dialog.show();
    }

    public static void Dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its window is already gone with its activity
            }
        }
        dialog = null;
    }
}
