/*
 * Draws an outlined body, a cap on top a tenth of the height tall, and a fill bar whose height
 * follows the clamped charge. setPower stores the charge and invalidates the view, and onDraw
 * reads only that field and the view's size.
 */
package com.welbedex.shinephone.view.v2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * An upright battery whose body is filled from the bottom with its charge (0..100); red below 20.
 */
public class BatteryView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int power;

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPower(int power) {
        // Clamps to 0..100: 130 becomes 100 and -5 becomes 0.
        this.power = Math.max(0, Math.min(100, power));
        invalidate();
    }

    public int getPower() {
        return power;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float cap = h / 10;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(1, cap, w - 1, h - 1, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(w / 3, 0, w * 2 / 3, cap, paint);
        paint.setColor(power < 20 ? Color.RED : Color.rgb(0x2E, 0xB8, 0x5C));
        // The bar fills the inner body from the bottom. For h = 110 the cap is 11 and the inner
        // height is 110-11-6 = 93, so at power 50 the top is 107-46.5 = 60.5 and the bar spans
        // 60.5 to 107.
        canvas.drawRect(3, h - 3 - (h - cap - 6) * power / 100, w - 3, h - 3, paint);
    }
}
