package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's LineData (the library is not served): the curves of a line chart.
 */
public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
