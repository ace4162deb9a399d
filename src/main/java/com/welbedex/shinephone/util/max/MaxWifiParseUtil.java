/*
 * Decodes 16- and 32-bit register values from register data, counting in registers rather than
 * bytes.
 */
package com.welbedex.shinephone.util.max;

/**
 * Reads register values out of register data (RegisterParseUtil.removePro17).
 */
public class MaxWifiParseUtil {
    /**
     * @return the first register's value
     */
    public static int obtainValueOne(byte[] data) {
        return obtainValue(data, 0);
    }

    /**
     * @return the value of the register at index (0 is the first read), unsigned, big-endian
     */
    public static int obtainValue(byte[] data, int index) {
        // Index 3 reads bytes 6 and 7, so 0x01 0x2C gives 300. The masks keep a byte such as 0x9C
        // from turning negative.
        return (data[2 * index] & 0xff) << 8 | data[2 * index + 1] & 0xff;
    }

    /**
     * @return the 32-bit value whose high word is the register at index and low word the next one,
     * unsigned
     */
    public static long obtainValueHL(byte[] data, int index) {
        // The result is a long, so a high word of 0x8000 or more stays positive: 0x0001 and 0x86A0
        // give 100000.
        return (long) obtainValue(data, index) << 16 | obtainValue(data, index + 1);
    }
}
