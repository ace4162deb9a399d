/*
 * Checks the screen that stores the local debugging tool password and how it handles results from
 * the tools it starts: an empty entry is refused, a spaced one is trimmed and saved under
 * max_password, and OK on the confirmation closes it.
 */
package com.welbedex.shinephone.ossactivity.v2;

import android.app.Activity;
import android.content.Intent;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.mintool.ToolSelectActivity;
import com.welbedex.shinephone.ossactivity.OssTest;
import com.welbedex.shinephone.ossactivity.v3.OssJKV2Activity;
import com.welbedex.shinephone.util.SharedPreferencesUnit;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OssSetMaxPwdActivityTest extends OssTest {
    @Test
    public void passwordIsSavedShownAndTheToolResultsOpenTheTools() {
        OssJKV2Activity home = home();
        click(home.findViewById(R.id.ivRight));
        OssSetMaxPwdActivity set = next(home, OssSetMaxPwdActivity.class);
        click(set.findViewById(R.id.btnSetting));
        assertEquals("Password", latestToast());
        type(set, R.id.etMaxPwd, " 1234 ");
        click(set.findViewById(R.id.btnSetting));
        waitForDialog(set);
        assertEquals("1234", SharedPreferencesUnit.getInstance(set).get("max_password"));
        clickInDialog("Local debugging tool password:1234");
        clickInDialog("OK");
        assertTrue(set.isFinishing());

        // Request 106 with a result extra asks to go to the WiFi settings for that network; with
        // no data, or request 107 even when cancelled, it opens ToolSelectActivity.
        set.onActivityResult(106, Activity.RESULT_OK, new Intent().putExtra("result", "ShineWiFi"));
        clickInDialog("WiFi name:ShineWiFi\nGo to the WiFi settings to connect??");
        set.onActivityResult(106, Activity.RESULT_OK, null);
        nextIntent(set, ToolSelectActivity.class);
        set.onActivityResult(107, Activity.RESULT_CANCELED, null);
        nextIntent(set, ToolSelectActivity.class);
    }
}
