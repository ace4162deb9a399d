/*
 * Checks the country parameter screen. Choosing "By the model" opens three further choices. The
 * write is refused until the type, the machine and the model are all picked. After a successful
 * write, reading back joins the four labels with slashes.
 */
package com.welbedex.shinephone.activity.v2;

import android.view.View;

import com.welbedex.shinephone.activity.mintool.ToolTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class OldInvParamCountryActivityTest extends ToolTest {
    @Test
    public void aCountryByTheModelNeedsTypeMachineAndModel() {
        OldInvParamCountryActivity screen = openTool(9, OldInvParamCountryActivity.class);
        // Until the country choice is "By the model", the row of further choices stays hidden.
        assertEquals(View.GONE, screen.mLlSelectType.getVisibility());
        click(screen.mBtnSelect);
        clickInDialog("By the model");
        assertEquals(View.VISIBLE, screen.mLlSelectType.getVisibility());
        click(screen.mBtnSetting);
        // Type, machine and model are still unpicked, so the write is refused even though a
        // country choice exists.
        assertEquals("Please choose the value to set", latestToast());

        click(screen.mBtnSelectType);
        clickInDialog("Three phase");
        click(screen.mBtnSelectMech);
        clickInDialog("With transformer");
        click(screen.mBtnSelectModel);
        clickInDialog("5000 W");
        click(screen.mBtnSetting);
        // The screen shows two toasts in all: the earlier refusal and this write's result.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Success", latestToast());
        // The write sets registers 60 and 63. The read below turns them back into the same four
        // labels.
        assertEquals(Integer.valueOf(4), device.register(60));
        assertEquals(Integer.valueOf(2), device.register(63));

        click(screen.mTvRight);
        waitFor(() -> "Read value:By the model / Three phase / With transformer / 5000 W"
                .equals(screen.mTvContent1.getText().toString()));
    }
}
