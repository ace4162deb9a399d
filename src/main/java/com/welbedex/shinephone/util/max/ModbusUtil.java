/*
 * Builds request frames and checks replies for the device exchange, and computes their CRC. Frames
 * from sendMsg and datalogSet go out through SocketClientUtil.sendMsg. Each reply passes
 * checkFrame (or checkModbus) before RegisterParseUtil.removePro17 strips it. Both builders and
 * the checker share the rules for the wrapper and the CRC: the CRC covers only the RTU part and is
 * stored low byte first.
 */
package com.welbedex.shinephone.util.max;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Builds and checks the frames of the local tool. A frame is a Modbus RTU frame (device address,
 * function, data, CRC16 low byte first) inside the datalogger's wrapper ("Pro17"): transaction id
 * (2 bytes), protocol id 17 (2 bytes) and the length of the RTU frame (2 bytes), all big-endian.
 * Function 3 reads holding registers, function 6 writes one register. Function 0x18 sets the
 * datalogger's own settings (datalogSet).
 */
public class ModbusUtil {
    /** Length of the datalogger's wrapper in front of the RTU frame. */
    public static final int HEAD_LEN = 6;
    public static final int PROTOCOL = 17;
    /** The Modbus address of the inverter behind the datalogger. */
    public static final int ADDRESS = 1;
    /** The datalogger's set command, and its settings: the WiFi name, then the WiFi password. */
    public static final int DATALOG_SET = 0x18;
    public static final int DATALOG_WIFI_NAME = 1;

    /**
     * @param fun 3: read the registers reg to third; 6: write the value third into reg
     * @return the whole frame to send
     */
    public static byte[] sendMsg(int fun, int reg, int third) {
        // A read count is inclusive: reg 0 to third 124 asks for 125 registers.
        int value = fun == 3 ? third - reg + 1 : third;
        // The transaction id is always 1, and the length is 8: address, function, two register
        // bytes, two value bytes and two CRC bytes. The last two zeros hold the CRC.
        byte[] frame = {0, 1, 0, PROTOCOL, 0, 8, ADDRESS, (byte) fun, (byte) (reg >> 8), (byte) reg,
                (byte) (value >> 8), (byte) value, 0, 0};
        // The CRC covers the 6 RTU bytes after the wrapper, not the wrapper itself.
        int crc = crc16(frame, HEAD_LEN, 6);
        frame[12] = (byte) crc;
        frame[13] = (byte) (crc >> 8);
        return frame;
    }

    /**
     * The datalogger's set command: the values go into its settings from first on. After the first
     * setting's number (2 bytes) and the count (2 bytes) come the values, each as its length (1 byte)
     * and its UTF-8 bytes. The datalogger answers with the command's first 6 bytes, as a write does.
     *
     * @return the whole frame to send
     */
    public static byte[] datalogSet(int first, String... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The length bytes 4 and 5 start at 0 and are filled in once the size is known.
        out.write(new byte[]{0, 1, 0, PROTOCOL, 0, 0, ADDRESS, DATALOG_SET, (byte) (first >> 8), (byte) first,
                (byte) (values.length >> 8), (byte) values.length}, 0, 12);
        for (String value : values) {
            byte[] b = value.getBytes(StandardCharsets.UTF_8);
            // write(int) keeps only the low 8 bits, so each value must be at most 255 UTF-8 bytes.
            out.write(b.length);
            out.write(b, 0, b.length);
        }
        // Two placeholder bytes stand in for the CRC, so the frame has its final size before the
        // length and the CRC are worked out.
        out.write(0);
        out.write(0);
        byte[] frame = out.toByteArray();
        // One value "abc" gives 12 + 1 + 3 + 2 = 18 bytes, so the length is 12.
        int len = frame.length - HEAD_LEN;
        frame[4] = (byte) (len >> 8);
        frame[5] = (byte) len;
        // The CRC covers the RTU part minus its own two bytes.
        int crc = crc16(frame, HEAD_LEN, len - 2);
        frame[frame.length - 2] = (byte) crc;
        frame[frame.length - 1] = (byte) (crc >> 8);
        return frame;
    }

    /**
     * @return whether the reply is a whole, correct answer to a read (function 3)
     */
    public static boolean checkModbus(byte[] reply) {
        return checkFrame(reply, 3);
    }

    /**
     * @return whether the reply is a whole frame in the wrapper, with a right CRC, that answers
     * function fun (3: its byte count matches; 6 or DATALOG_SET: the echo of the command's head); a Modbus
     * exception answer is refused
     */
    public static boolean checkFrame(byte[] reply, int fun) {
        // HEAD_LEN + 5 is the shortest RTU answer: address, function, byte count and CRC. The
        // declared length must match the bytes actually received.
        if (reply == null || reply.length < HEAD_LEN + 5 || u16(reply, 2) != PROTOCOL
                || u16(reply, 4) != reply.length - HEAD_LEN) {
            return false;
        }
        int end = reply.length - 2;
        int crc = crc16(reply, HEAD_LEN, end - HEAD_LEN);
        // A Modbus exception answer sets the function's high bit (0x83 for a read), so it fails
        // the function comparison.
        if ((reply[end] & 0xff | (reply[end + 1] & 0xff) << 8) != crc || reply[HEAD_LEN + 1] != fun) {
            return false;
        }
        // A read is 5 + byte count: 10 registers give 20 data bytes and a 6 + 5 + 20 = 31-byte
        // reply. Other functions expect the fixed 8-byte echo.
        return fun == 3 ? reply.length == HEAD_LEN + 5 + (reply[HEAD_LEN + 2] & 0xff)
                : reply.length == HEAD_LEN + 8;
    }

    /**
     * The Modbus CRC16 (polynomial 0xA001, start value 0xFFFF) of len bytes from off.
     */
    public static int crc16(byte[] b, int off, int len) {
        int crc = 0xFFFF;
        for (int i = off; i < off + len; i++) {
            crc ^= b[i] & 0xff;
            for (int bit = 0; bit < 8; bit++) {
                // This is a reflected CRC: shift right, and XOR the polynomial when the bit
                // shifted out was 1.
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return crc;
    }

    private static int u16(byte[] b, int i) {
        return (b[i] & 0xff) << 8 | b[i + 1] & 0xff;
    }
}
