/*
 * Reads raw register data into MPAndroidChart line and bar data and into legend rows for the MAX
 * check screens. Every reader goes through MaxWifiParseUtil.obtainValue with a register index, so
 * callers must pass data from the register the layout starts at. The fixed phase names and colours
 * tie each data set to its row. peakRows and thd then work on the chart data these builders
 * return, not on the bytes.
 */
package com.welbedex.shinephone.util.max;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.welbedex.shinephone.bean.max.MaxCheckRowBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Turns the register data of the MAX checks (RegisterParseUtil.removePro17) into chart data and
 * list rows. Where the screens place the data is in their register tables.
 */
public class MaxCheckUtil {
    /** The colours of the curves, bars and rows, by index. */
    public static final int[] COLORS = {0xFF1E88E5, 0xFFFB8C00, 0xFF43A047, 0xFFD81B60};
    /** The names of the grid phases. */
    public static final String[] PHASES = {"R", "S", "T"};
    /** Points a phase in a waveform (one grid cycle) and the time between two (ms). */
    public static final int WAVE_POINTS = 16;
    /**
     * 16 points at 1.25 ms cover 20 ms. The x axis runs from 0 to 15 × 1.25 = 18.75 ms.
     */
    public static final float WAVE_STEP_MS = 1.25f;

    /**
     * The I-V scan: for each string, points pairs of registers, voltage (0.1 V) and current
     * (0.1 A). A curve a string ("PV1"...), current over voltage, or the power (V x A) over the
     * voltage when pv.
     */
    public static LineData ivData(byte[] data, int strings, int points, boolean pv) {
        LineDataSet[] sets = new LineDataSet[strings];
        for (int s = 0; s < strings; s++) {
            List<Entry> entries = new ArrayList<>();
            for (int p = 0; p < points; p++) {
                // Each string's points follow the previous string's as voltage/current pairs. With
                // points 3, string 1 point 2 has its voltage in register 2 × (1 × 3 + 2) = 10 and
                // its current in 11.
                int index = 2 * (s * points + p);
                // Registers are read unsigned, so voltage and current are never negative here;
                // 2305 gives 230.5 V.
                float volt = MaxWifiParseUtil.obtainValue(data, index) / 10f;
                float amp = MaxWifiParseUtil.obtainValue(data, index + 1) / 10f;
                // In power mode y is volt × amp: 400.0 V and 8.5 A give 3400.
                entries.add(new Entry(volt, pv ? volt * amp : amp));
            }
            sets[s] = new LineDataSet(entries, "PV" + (s + 1));
            // The modulo makes colours repeat from the fifth string on.
            sets[s].setColor(COLORS[s % COLORS.length]);
        }
        return new LineData(sets);
    }

    /**
     * A waveform of the three phases from the register at index from: WAVE_POINTS signed
     * registers (0.1 V) a phase, WAVE_STEP_MS apart.
     */
    public static LineData waveData(byte[] data, int from) {
        LineDataSet[] sets = new LineDataSet[PHASES.length];
        for (int ph = 0; ph < PHASES.length; ph++) {
            List<Entry> entries = new ArrayList<>();
            for (int p = 0; p < WAVE_POINTS; p++) {
                // The cast to short reads the register as two's complement, so the negative half
                // of the wave comes out: 0xFF9C becomes -100, that is -10.0 V.
                short value = (short) MaxWifiParseUtil.obtainValue(data, from + ph * WAVE_POINTS + p);
                entries.add(new Entry(p * WAVE_STEP_MS, value / 10f));
            }
            sets[ph] = new LineDataSet(entries, PHASES[ph]);
            // Three phases fit within the four colours, so no modulo is needed.
            sets[ph].setColor(COLORS[ph]);
        }
        return new LineData(sets);
    }

    /**
     * The voltage harmonics: for each phase the shares (0.01 %) of the orders firstOrder to
     * firstOrder + orders - 1, a bar an order.
     */
    public static BarData thdvData(byte[] data, int firstOrder, int orders) {
        BarDataSet[] sets = new BarDataSet[PHASES.length];
        for (int ph = 0; ph < PHASES.length; ph++) {
            List<BarEntry> entries = new ArrayList<>();
            for (int o = 0; o < orders; o++) {
                // Each phase's orders follow the previous phase's at register ph × orders + o.
                // firstOrder only labels the x axis and does not shift the index. With orders 10,
                // phase S order firstOrder + 3 is register 13, and a value of 250 reads as 2.5 %.
                entries.add(new BarEntry(firstOrder + o, MaxWifiParseUtil.obtainValue(data, ph * orders + o) / 100f));
            }
            sets[ph] = new BarDataSet(entries, PHASES[ph]);
            sets[ph].setColor(COLORS[ph]);
        }
        return new BarData(sets);
    }

    /**
     * @return the total harmonic distortion (%) of a phase: the root of the sum of the squares of
     * its harmonic shares
     */
    public static float thd(DataSet<? extends Entry> set) {
        double sum = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            // Shares of 3.0 and 4.0 give √25 = 5.0 %. An empty set gives 0.
            sum += set.getEntryForIndex(i).getY() * set.getEntryForIndex(i).getY();
        }
        return (float) Math.sqrt(sum);
    }

    /**
     * The legend of a chart: a row a curve, with its colour, its name and its peak (the largest
     * size of its values) after the label, in the unit.
     */
    public static List<MaxCheckRowBean> peakRows(ChartData<? extends DataSet<? extends Entry>> data, String label, String unit) {
        List<MaxCheckRowBean> rows = new ArrayList<>();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSet<? extends Entry> set = data.getDataSetByIndex(i);
            // Starting at 0 and taking absolute values makes a wave between -311 and 300 report
            // 311. An empty set reports 0.0.
            float peak = 0;
            for (int j = 0; j < set.getEntryCount(); j++) {
                peak = Math.max(peak, Math.abs(set.getEntryForIndex(j).getY()));
            }
            // With label "Peak" and unit "V" the row text reads "Peak:311.0V".
            rows.add(new MaxCheckRowBean(set.getColor(), set.getLabel(), label + ":" + format(peak) + unit));
        }
        return rows;
    }

    /** One decimal. */
    public static String format(float value) {
        // Locale.ENGLISH keeps the decimal mark a dot whatever the phone's language.
        return String.format(Locale.ENGLISH, "%.1f", value);
    }

    /** The time of a reading: now. */
    public static String now() {
        // A new formatter is made on each call, so callers share no formatter state. The time is
        // in the phone's local time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }
}
