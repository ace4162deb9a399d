/*
 * Checks the mode tool screen, which reads eight values as soon as it opens. The device's kind
 * decides which group of fields shows. The setting is refused until every one of the eight inputs
 * is filled, and is then written to consecutive registers.
 */
package com.welbedex.shinephone.activity.v2;

import android.view.View;
import android.widget.EditText;

import com.welbedex.shinephone.activity.mintool.ToolTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class OldInvModeSetActivityTest extends ToolTest {
    @Test
    public void showsTheGroupOfTheDevicesKindAndWritesIt() {
        OldInvModeSetActivity screen = openTool(10, OldInvModeSetActivity.class);
        // No tap on the title button comes first: the screen reads by itself on opening.
        waitFor(() -> "Read value:1,0,1,0,0,0,0,0".equals(screen.mTvContent1.getText().toString()));
        // Only one group of fields shows for this device's kind, while the other group is gone.
        assertEquals(View.VISIBLE, screen.mLlModeTypeOld2.getVisibility());
        assertEquals(View.GONE, screen.mLlModeTypeNew4.getVisibility());
        click(screen.mBtnSetting);
        // All eight inputs are still empty at this point, so the screen refuses to write.
        assertEquals("Please fill in all fields", latestToast());

        EditText[] inputs = {screen.mEt1, screen.mEt2, screen.mEt3, screen.mEt4, screen.mEt5, screen.mEt6, screen.mEt7, screen.mEt8};
        for (int i = 0; i < inputs.length; i++) {
            // Each input holds its own position (1 to 8), so a value that lands in the wrong
            // register shows up in the check below.
            inputs[i].setText(String.valueOf(i + 1));
        }
        int toasts = ShadowToast.shownToastCount();
        click(screen.mBtnSetting);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Success", latestToast());
        for (int i = 0; i < inputs.length; i++) {
            // Input i goes to register 71 + i, so the values 1 to 8 land in registers 71 to 78.
            assertEquals(Integer.valueOf(i + 1), device.register(71 + i));
        }
    }
}
