package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart's Chart view (the library is not served): it holds the data it is
 * given and, when invalidated, draws each data set in its colour inside a frame, scaled so that
 * all entries (and zero) fit. No axes, labels, legend, animation or touch.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected static final float PAD = 8f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T mData;
    private float minX;
    private float maxX;
    private float minY;
    private float maxY;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
    }

    public T getData() {
        return mData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.GRAY);
        // The grey frame is always drawn, whereas MPAndroidChart draws borders only after
        // setDrawBorders(true).
        canvas.drawRect(PAD, PAD, getWidth() - PAD, getHeight() - PAD, paint);
        // With no data only the frame shows, whereas MPAndroidChart's Chart draws its no-data
        // text.
        if (mData == null || !bounds()) {
            return;
        }
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            paint.setColor(mData.getDataSetByIndex(i).getColor());
            drawDataSet(canvas, mData.getDataSetByIndex(i), i, mData.getDataSetCount());
        }
    }

    /** Finds the range of the entries; false when there are none. */
    private boolean bounds() {
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        minY = 0;
        maxY = 0;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        return minX <= maxX;
    }

    /** Draws one data set (index of count) with the paint already in its colour. */
    protected abstract void drawDataSet(Canvas canvas, DataSet<? extends Entry> set, int index, int count);

    /** The pixel column of an x value. */
    protected float px(float x) {
        return PAD + (maxX > minX ? (x - minX) / (maxX - minX) : 0.5f) * (getWidth() - 2 * PAD);
    }

    /** The pixel row of a y value. */
    protected float py(float y) {
        return getHeight() - PAD - (maxY > minY ? (y - minY) / (maxY - minY) : 0f) * (getHeight() - 2 * PAD);
    }
}
