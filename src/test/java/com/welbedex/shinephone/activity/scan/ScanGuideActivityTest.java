/*
 * Opens the scanner screen under Robolectric, taps its guide link and builds the guide screen from
 * the intent the scanner started. The test then checks the guide's title, the barcode picture it
 * finally shows and that its back button finishes it. The guide is built from the scanner's own
 * started intent, so it receives whatever extras the scanner put there.
 */
package com.welbedex.shinephone.activity.scan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.MipcaActivityCapture;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScanGuideActivityTest extends AppTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theScannersGuideShowsItsTitleAndTheBarcodeImageAndBackCloses() {
        MipcaActivityCapture scanner = Robolectric.buildActivity(MipcaActivityCapture.class).setup().get();
        click(scanner.findViewById(R.id.tvGuide));
        ScanGuideActivity activity = Robolectric.buildActivity(ScanGuideActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup().get();
        TextView title = activity.findViewById(R.id.tvTitle);
        assertEquals("Barcode position", title.getText().toString());
        ImageView image = activity.findViewById(R.id.iv_signal);
        // the placeholder is the resource's own drawable; Glide's answer, which always follows, is a new one
        waitFor(() -> image.getDrawable() != null
                && shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.scan_guide_signal);
        // Only the centre pixels are compared, not whole bitmaps, so the check holds even if the
        // loaded image and the decoded resource differ in size.
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        Bitmap guide = BitmapFactory.decodeResource(activity.getResources(), R.drawable.scan_guide_signal);
        assertEquals(guide.getPixel(guide.getWidth() / 2, guide.getHeight() / 2),
                shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        // The left icon acts as back; isFinishing is true as soon as finish has been called.
        click(activity.findViewById(R.id.ivLeft));
        assertTrue(activity.isFinishing());
    }
}
