/*
 * Feeds hand-built register bytes to MaxCheckUtil and MaxWifiParseUtil and checks the chart data
 * and numbers they give, each expected value worked out from the register words.
 */
package com.welbedex.shinephone.util.max;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The rules that turn the device's registers into the values the MAX and old-inverter screens show. */
@RunWith(RobolectricTestRunner.class)
public class MaxCheckUtilTest {
    /** Register data (big-endian words) of the values. */
    private static byte[] words(int... values) {
        byte[] data = new byte[2 * values.length];
        for (int i = 0; i < values.length; i++) {
            // High byte first; bits above 16 are dropped, so 0x1234 gives 0x12, 0x34.
            data[2 * i] = (byte) (values[i] >> 8);
            data[2 * i + 1] = (byte) values[i];
        }
        return data;
    }

    @Test
    public void waveValuesAreSignedAndPeaksGoBySize() {
        int[] regs = new int[3 + 3 * MaxCheckUtil.WAVE_POINTS];
        regs[3] = 0xFFFF;
        regs[4] = 0x8000;
        regs[5] = 0x7FFF;
        // Readings start at word 3 and are signed tenths: 0xFFFF is -1, so -0.1; 0x8000 is -32768,
        // so -3276.8; 0x7FFF gives 3276.7; point i sits at i × WAVE_STEP_MS.
        LineData wave = MaxCheckUtil.waveData(words(regs), 3);
        assertEquals(-0.1f, wave.getDataSetByIndex(0).getEntryForIndex(0).getY(), 1e-4f);
        assertEquals(-3276.8f, wave.getDataSetByIndex(0).getEntryForIndex(1).getY(), 1e-3f);
        assertEquals(3276.7f, wave.getDataSetByIndex(0).getEntryForIndex(2).getY(), 1e-3f);
        assertEquals(2 * MaxCheckUtil.WAVE_STEP_MS, wave.getDataSetByIndex(0).getEntryForIndex(2).getX(), 1e-4f);
        // The peak goes by size, so -3276.8 beats 3276.7 and is shown without its sign.
        assertEquals("Max:3276.8V", MaxCheckUtil.peakRows(wave, "Max", "V").get(0).getValue());
    }

    @Test
    public void ivPointsGivePowerAndHarmonicsTheirTotal() {
        LineData pv = MaxCheckUtil.ivData(words(4000, 95, 5000, 80), 1, 2, true);
        // The second point, words 5000 and 80, is 500 V at 8.0 A, so x is 500 and the power 4000.
        assertEquals(500f, pv.getDataSetByIndex(0).getEntryForIndex(1).getX(), 1e-3f);
        assertEquals(4000f, pv.getDataSetByIndex(0).getEntryForIndex(1).getY(), 1e-2f);
        BarData thdv = MaxCheckUtil.thdvData(words(300, 400, 0, 0, 0, 0), 2, 2);
        assertEquals(3f, thdv.getDataSetByIndex(0).getEntryForIndex(1).getX(), 0f);
        // Values are hundredths, 300 and 400 giving 3 and 4, and the total is the root of their
        // squares, 5.
        assertEquals(5f, MaxCheckUtil.thd(thdv.getDataSetByIndex(0)), 1e-4f);
    }

    @Test
    public void highAndLowWordsMakeAnUnsignedValue() {
        assertEquals(4294967295L, MaxWifiParseUtil.obtainValueHL(words(0xFFFF, 0xFFFF), 0));
        // Starting at word 1, high 1 and low 4464 give 65536 + 4464 = 70000.
        assertEquals(70000L, MaxWifiParseUtil.obtainValueHL(words(9, 1, 4464), 1));
    }
}
