/*
 * Extracts just the register bytes from a checked read reply, ready for MaxWifiParseUtil.
 */
package com.welbedex.shinephone.util.max;

import java.util.Arrays;

/**
 * Takes the register data out of the device's replies.
 */
public class RegisterParseUtil {
    /**
     * @param reply a whole read reply that ModbusUtil.checkModbus has passed
     * @return its register data, without the datalogger's wrapper, the Modbus head (address,
     * function, byte count) and the CRC
     */
    public static byte[] removePro17(byte[] reply) {
        int from = ModbusUtil.HEAD_LEN + 3;
        // The data starts after address, function and byte count. The byte count bounds the copy,
        // so the CRC is left out.
        return Arrays.copyOfRange(reply, from, from + (reply[ModbusUtil.HEAD_LEN + 2] & 0xff));
    }
}
