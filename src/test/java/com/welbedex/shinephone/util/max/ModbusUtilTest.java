/*
 * Checks how ModbusUtil wraps Modbus RTU requests in a six-byte header, and the checkers that
 * accept a reply only when it is whole, carries the expected function and has a good CRC. reply()
 * builds such a framed reply, both to feed the checkers and to compare built requests against.
 */
package com.welbedex.shinephone.util.max;

import com.welbedex.shinephone.AppTest;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ModbusUtilTest extends AppTest {
    /** A reply in the wrapper around the RTU frame, its CRC appended. */
    private static byte[] reply(int... rtu) {
        byte[] b = new byte[6 + rtu.length + 2];
        b[1] = 1;
        b[3] = 17;
        // Header bytes 0,1 and 0,17, then the length of the RTU part plus its two CRC bytes; the
        // CRC covers only the RTU bytes and is stored low byte first.
        b[5] = (byte) (rtu.length + 2);
        for (int i = 0; i < rtu.length; i++) {
            b[6 + i] = (byte) rtu[i];
        }
        int crc = ModbusUtil.crc16(b, 6, rtu.length);
        b[b.length - 2] = (byte) crc;
        b[b.length - 1] = (byte) (crc >> 8);
        return b;
    }

    @Test
    public void buildsReadsAndWritesInTheWrapperWithTheModbusCrc() {
        assertArrayEquals(new byte[]{0, 1, 0, 17, 0, 8, 1, 3, 0, 0, 0, 1, (byte) 0x84, 0x0A},
                ModbusUtil.sendMsg(3, 0, 0));
        // The end register is inclusive: 32 to 35 asks for 4 registers, and 0 to 0 for 1.
        assertArrayEquals(reply(1, 3, 0, 32, 0, 4), ModbusUtil.sendMsg(3, 32, 35));
        assertArrayEquals(reply(1, 6, 0, 33, 0x12, 0x34), ModbusUtil.sendMsg(6, 33, 0x1234));
    }

    @Test
    public void checkersTakeWholeRepliesOfTheirFunctionOnly() {
        byte[] read = reply(1, 3, 4, 0x12, 0x34, 0xFF, 0xFE);
        assertTrue(ModbusUtil.checkModbus(read));
        byte[] data = RegisterParseUtil.removePro17(read);
        // After removePro17 the data words are read in order, the second unsigned as 0xFFFE.
        assertEquals(0x1234, MaxWifiParseUtil.obtainValueOne(data));
        assertEquals(0xFFFE, MaxWifiParseUtil.obtainValue(data, 1));
        byte[] write = reply(1, 6, 0, 32, 0, 1);
        assertTrue(MaxUtil.checkReceiverFull(write));

        byte[] badCrc = read.clone();
        badCrc[badCrc.length - 1] ^= 1;
        assertFalse(ModbusUtil.checkModbus(badCrc));
        assertFalse(ModbusUtil.checkModbus(Arrays.copyOf(read, read.length - 1)));
        // The byte count says 4 but only 2 data bytes follow.
        assertFalse(ModbusUtil.checkModbus(reply(1, 3, 4, 0x12, 0x34)));
        assertFalse(ModbusUtil.checkModbus(reply(1, 0x83, 2)));
        assertFalse(ModbusUtil.checkModbus(null));
        assertFalse(MaxUtil.checkReceiverFull(read));
        assertFalse(MaxUtil.checkReceiverFull(reply(1, 0x86, 2)));
        assertFalse(MaxUtil.checkReceiverFull(Arrays.copyOf(write, 10)));
    }
}
