/*
 * Walks the tool-password screen from login to saving. A wrong login keeps the settings hidden;
 * the right one shows them. A blank field then blocks the save, and a filled one stores the
 * password under max_password, which the dialog shown afterwards repeats.
 */
package com.welbedex.shinephone.activity.max;

import android.view.View;
import android.widget.TextView;

import com.welbedex.shinephone.activity.mintool.ToolTest;
import com.welbedex.shinephone.util.SharedPreferencesUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MaxOssPwdActivityTest extends ToolTest {
    @Test
    public void aRightLoginLetsTheToolPasswordBeSaved() {
        MaxOssPwdActivity screen = openTool(16, MaxOssPwdActivity.class);
        assertEquals("Local debugging tool password:None", screen.tvOssPwd.getText().toString());
        screen.mEtUserName.setText("installer");
        screen.mEtPwd.setText("wrong");
        click(screen.mBtnLogin);
        // Login answers asynchronously, so the test waits for its single toast before reading it.
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Wrong user name or password", latestToast());
        assertEquals(View.GONE, screen.mLlSetContainer.getVisibility());

        screen.mEtPwd.setText("install123");
        click(screen.mBtnLogin);
        waitFor(() -> screen.mLlSetContainer.getVisibility() == View.VISIBLE);
        // Tapping the second type row checks its radio button and hides the first container, which
        // leaves the password field the only input.
        click(screen.findViewById(com.welbedex.shinephone.R.id.llType2));
        assertTrue(screen.mRbCheck2.isChecked());
        assertEquals(View.GONE, screen.mLlContainer1.getVisibility());
        click(screen.mBtnSetting);
        assertEquals("Please fill in all fields", latestToast());

        // The surrounding spaces are there on purpose: the stored value must be "8888", so the
        // input has to be trimmed before it is saved.
        screen.mEtInitPwd.setText(" 8888 ");
        click(screen.mBtnSetting);
        assertEquals("8888", SharedPreferencesUnit.getInstance(screen).get("max_password"));
        assertNotNull(find(latestDialog().getWindow().getDecorView(), TextView.class, "Local debugging tool password:8888"));
    }
}
