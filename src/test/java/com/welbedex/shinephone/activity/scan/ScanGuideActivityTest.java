package com.welbedex.shinephone.activity.scan;

import android.widget.ImageView;
import android.widget.TextView;

import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.MipcaActivityCapture;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScanGuideActivityTest extends AppTest {
    @Test
    public void theScannersGuideShowsItsTitleAndTheBarcodeImageAndBackCloses() {
        MipcaActivityCapture scanner = Robolectric.buildActivity(MipcaActivityCapture.class).setup().get();
        click(scanner.findViewById(R.id.tvGuide));
        ScanGuideActivity activity = Robolectric.buildActivity(ScanGuideActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup().get();
        TextView title = activity.findViewById(R.id.tvTitle);
        assertEquals("Barcode position", title.getText().toString());
        ImageView image = activity.findViewById(R.id.iv_signal);
        waitFor(() -> image.getDrawable() != null);
        assertEquals(R.drawable.scan_guide_signal, shadowOf(image.getDrawable()).getCreatedFromResId());

        click(activity.findViewById(R.id.ivLeft));
        assertTrue(activity.isFinishing());
    }
}
