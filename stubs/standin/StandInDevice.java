/*
 * Binds the server socket to loopback and fills the maps before start() runs accept() on a daemon
 * thread, which gives each connection its own daemon thread running serve(). serve() reads the
 * 6-byte wrapper and the RTU frame, checks both, has answer() build the reply PDU, then copies the
 * wrapper with a recomputed length and appends the CRC of the PDU. answer(), reset(), register()
 * and setting() lock the instance, so a caller may read or reset state while connections are
 * running. stop() only closes the server socket: accept() then fails and its loop ends, but open
 * connections stay served until the client closes them.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the device of the local tool, which can't be had here: an inverter behind its
 * datalogger, reached over TCP. A server on 127.0.0.1 (a free port) that keeps a register map,
 * seeded from device-data.json. It takes Modbus RTU frames (address, function, data, CRC16 low
 * byte first) in the datalogger's wrapper (transaction id, protocol 17, length of the RTU frame).
 * Function 3 answers the stored values of the registers asked for; function 6 stores the value and
 * echoes the request; a register outside the map gets the Modbus exception "illegal data address".
 * A malformed frame (wrapper or CRC) gets no reply: the device drops the connection.
 * Function 0x18 sets the datalogger's own settings (e.g. 1 the WiFi name, 2 its password): the
 * first setting (2 bytes), the count (2 bytes), then each value as its length (1 byte) and UTF-8
 * bytes; it stores them and echoes the command's first 6 bytes.
 */
public class StandInDevice {
    private static final int HEAD_LEN = 6;
    private static final int PROTOCOL = 17;

    private final ServerSocket server;
    private final Map<Integer, Integer> registers = new HashMap<>();
    private final Map<Integer, String> settings = new HashMap<>();

    private StandInDevice() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        reset();
    }

    public static StandInDevice start() throws IOException {
        StandInDevice device = new StandInDevice();
        Thread accept = new Thread(device::accept, "standin-device");
        accept.setDaemon(true);
        accept.start();
        return device;
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
    }

    /** Back to the registers of device-data.json. */
    public synchronized void reset() {
        registers.clear();
        settings.clear();
        try (InputStream in = StandInDevice.class.getResourceAsStream("device-data.json")) {
            JsonObject data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement block : data.getAsJsonArray("registers")) {
                int start = block.getAsJsonObject().get("start").getAsInt();
                JsonArray values = block.getAsJsonObject().getAsJsonArray("values");
                for (int i = 0; i < values.size(); i++) {
                    registers.put(start + i, values.get(i).getAsInt());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored value of a register; null when the map has none. */
    public synchronized Integer register(int reg) {
        return registers.get(reg);
    }

    /** The datalogger's setting; null when it has none. */
    public synchronized String setting(int number) {
        return settings.get(number);
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread serve = new Thread(() -> serve(socket), "standin-device-connection");
                serve.setDaemon(true);
                serve.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    /** Answers the frames of one connection until it ends or a frame is malformed. */
    private void serve(Socket s) {
        try (Socket socket = s) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                byte[] head = new byte[HEAD_LEN];
                in.readFully(head);
                int len = u16(head, 4);
                if (u16(head, 2) != PROTOCOL || len < 4 || len > 256) {
                    return;
                }
                byte[] rtu = new byte[len];
                in.readFully(rtu);
                if (crc16(rtu, len - 2) != (rtu[len - 2] & 0xff | (rtu[len - 1] & 0xff) << 8)) {
                    return;
                }
                byte[] pdu = answer(rtu);
                byte[] reply = Arrays.copyOf(head, HEAD_LEN + pdu.length + 2);
                reply[4] = (byte) ((pdu.length + 2) >> 8);
                reply[5] = (byte) (pdu.length + 2);
                System.arraycopy(pdu, 0, reply, HEAD_LEN, pdu.length);
                int crc = crc16(pdu, pdu.length);
                reply[reply.length - 2] = (byte) crc;
                reply[reply.length - 1] = (byte) (crc >> 8);
                socket.getOutputStream().write(reply);
            }
        } catch (IOException e) {
            // the app closed the connection
        }
    }

    /** The answer to one request, without its CRC. */
    private synchronized byte[] answer(byte[] rtu) {
        int fun = rtu[1] & 0xff;
        if (fun == 0x18) {
            for (int i = 0, at = 6; i < u16(rtu, 4); i++, at += 1 + (rtu[at] & 0xff)) {
                if (at >= rtu.length - 2 || at + 1 + (rtu[at] & 0xff) > rtu.length - 2) {
                    return exception(rtu, 3);
                }
                settings.put(u16(rtu, 2) + i, new String(rtu, at + 1, rtu[at] & 0xff, StandardCharsets.UTF_8));
            }
            return Arrays.copyOf(rtu, 6);
        }
        if (fun != 3 && fun != 6) {
            return exception(rtu, 1);
        }
        if (rtu.length != 8) {
            return exception(rtu, 3);
        }
        int reg = u16(rtu, 2);
        int value = u16(rtu, 4);
        if (fun == 6) {
            if (!registers.containsKey(reg)) {
                return exception(rtu, 2);
            }
            registers.put(reg, value);
            return Arrays.copyOf(rtu, 6);
        }
        if (value < 1 || value > 125) {
            return exception(rtu, 3);
        }
        byte[] pdu = new byte[3 + 2 * value];
        pdu[0] = rtu[0];
        pdu[1] = 3;
        pdu[2] = (byte) (2 * value);
        for (int i = 0; i < value; i++) {
            Integer v = registers.get(reg + i);
            if (v == null) {
                return exception(rtu, 2);
            }
            pdu[3 + 2 * i] = (byte) (v >> 8);
            pdu[4 + 2 * i] = (byte) (int) v;
        }
        return pdu;
    }

    private static byte[] exception(byte[] rtu, int code) {
        return new byte[]{rtu[0], (byte) (rtu[1] | 0x80), (byte) code};
    }

    private static int u16(byte[] b, int i) {
        return (b[i] & 0xff) << 8 | b[i + 1] & 0xff;
    }

    private static int crc16(byte[] b, int len) {
        int crc = 0xFFFF;
        for (int i = 0; i < len; i++) {
            crc ^= b[i] & 0xff;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return crc;
    }
}
