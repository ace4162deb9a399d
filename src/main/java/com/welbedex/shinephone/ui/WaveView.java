/*
 * Draws a sine line across the view. While it runs, each frame shifts the phase and schedules the
 * next frame. stop() ends the loop at the next draw, which draws a flat line.
 */
package com.welbedex.shinephone.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A wave that moves while the device runs and lies flat while it does not.
 */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean running;
    private float phase;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(0xFF1E6FD9);
    }

    public void start() {
        running = true;
        invalidate();
    }

    public void stop() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        float mid = getHeight() / 2f;
        // Zero amplitude when stopped draws a straight line at mid height.
        float amplitude = running ? getHeight() / 4f : 0;
        path.reset();
        path.moveTo(0, mid);
        // A point every 4 px. The wavelength is half the width, so two full waves fit, and
        // max(...,1) keeps a view under 2 px wide from dividing by zero.
        for (int x = 0; x <= w; x += 4) {
            path.lineTo(x, mid + amplitude * (float) Math.sin(x * 2 * Math.PI / Math.max(w / 2, 1) + phase));
        }
        canvas.drawPath(path, paint);
        // Redraws every 50 ms while running and moves the wave 0.3 radians each frame; the phase
        // keeps its value across stop and start.
        if (running) {
            phase += 0.3f;
            postInvalidateDelayed(50);
        }
    }
}
