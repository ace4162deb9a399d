/*
 * Gathers the local tool's screen helpers: the password gate before the scanner, the prompt that
 * opens the WiFi settings, the write-reply check and the error-code dialog. jumpMaxAct keeps its
 * state in shared preferences: the flag is cleared after a correct password, and the method calls
 * itself once to go on to the scanner. Results come back to the calling activity through
 * startActivityForResult, with the caller's request code or 107.
 */
package com.welbedex.shinephone.util.max;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.mylhyl.circledialog.CircleDialog;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.MipcaActivityCapture;
import com.welbedex.shinephone.util.SharedPreferencesUnit;
import com.welbedex.shinephone.util.T;

/**
 * The local tool's helpers.
 */
public class MaxUtil {
    /**
     * Opens the scanner for the device's WiFi name; the caller gets it as the "result" extra of
     * requestCode, or no data to go straight to the tools. While max_need_pwd is max_need_pwd_true
     * (set each time the login screen shows) it first asks for the saved max_password.
     */
    public static void jumpMaxAct(Activity act, int requestCode) {
        SharedPreferencesUnit sp = SharedPreferencesUnit.getInstance(act);
        // The flag is compared as a string, so a missing or other value skips the password.
        if ("max_need_pwd_true".equals(sp.get("max_need_pwd"))) {
            EditText et = new EditText(act);
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            new AlertDialog.Builder(act).setTitle(R.string.tool_max_pwd).setView(et)
                    .setPositiveButton(R.string.all_ok, (d, w) -> {
                        String pwd = et.getText().toString().trim();
                        // The trimmed entry must equal the saved password. On a mismatch the
                        // method returns without clearing the flag, and the dialog closes without
                        // opening the scanner.
                        if (!pwd.equals(sp.get("max_password"))) {
                            T.make(pwd.isEmpty() ? R.string.login_no_pwd : R.string.max_pwd_wrong, act);
                            return;
                        }
                        // Clearing the flag before calling again makes that call go straight to
                        // the scanner instead of asking a second time.
                        sp.put("max_need_pwd", "max_need_pwd_false");
                        jumpMaxAct(act, requestCode);
                    })
                    .setNegativeButton(R.string.all_no, null).show();
            return;
        }
        act.startActivityForResult(new Intent(act, MipcaActivityCapture.class), requestCode);
    }

    /**
     * Asks whether to open the WiFi settings (result 107).
     */
    public static void showJumpWifiSet(Activity act, String message) {
        // The cast requires act to be a FragmentActivity. Request code 107 comes back to act's
        // onActivityResult when the user leaves the settings.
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
        // A write reply is the fixed 8-byte echo that checkFrame tests for any function other than
        // 3.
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
