package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart's BarChart (the library is not served): draws the entries as bars
 * from zero, the data sets side by side in each entry's slot.
 */
public class BarChart extends Chart<BarData> {
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawDataSet(Canvas canvas, DataSet<? extends Entry> set, int index, int count) {
        paint.setStyle(Paint.Style.FILL);
        float slot = (getWidth() - 2 * PAD) / Math.max(1, set.getEntryCount());
        for (int j = 0; j < set.getEntryCount(); j++) {
            // Bars go by entry index, ignoring x, whereas MPAndroidChart places each bar at its x
            // value.
            float barLeft = PAD + j * slot + slot * (index + 0.5f) / (count + 1);
            canvas.drawRect(barLeft, Math.min(py(0), py(set.getEntryForIndex(j).getY())),
                    barLeft + slot / (count + 1), Math.max(py(0), py(set.getEntryForIndex(j).getY())), paint);
        }
    }
}
