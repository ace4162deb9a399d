/*
 * Runs one TCP exchange with the device on its own threads and reports through a Handler.
 * connectServer starts a worker that connects and then reads replies in a loop until close. Each
 * reply is framed by the wrapper's length bytes. sendMsg writes on a short-lived thread. The
 * closed flag is shared by the reader, the senders and close, so a deliberate close is not
 * reported as FAILED.
 */
package com.welbedex.shinephone.util.max;

import android.os.Handler;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;

/**
 * The connection to the device (the inverter behind its datalogger) for one exchange. It connects
 * and reads on a worker thread and tells the handler: CONNECTED (5) when a frame can be sent,
 * RECEIVED (7) with one whole reply (byte[]) as obj, FAILED when the connection fails, breaks or no
 * reply comes in time; then it has closed itself.
 */
public class SocketClientUtil {
    /** The device's address, a setting; pointed at this machine, where the device is served. */
    public static String host = "127.0.0.1";
    public static int port = 502;
    public static final int CONNECTED = 5;
    public static final int RECEIVED = 7;
    public static final int FAILED = 100;
    private static final int CONNECT_TIMEOUT = 3000;
    private static final int REPLY_TIMEOUT = 5000;

    private final Handler handler;
    /**
     * A closed Java socket cannot reconnect, so each new exchange needs a new connectServer call.
     */
    private final Socket socket = new Socket();
    /**
     * Volatile because close sets it on the caller's thread while the worker's loop reads it.
     */
    private volatile boolean closed;

    private SocketClientUtil(Handler handler) {
        this.handler = handler;
    }

    /**
     * Starts connecting to the device; the handler hears of it.
     */
    public static SocketClientUtil connectServer(Handler handler) {
        SocketClientUtil client = new SocketClientUtil(handler);
        new Thread(client::run, "device-socket").start();
        return client;
    }

    private void run() {
        try {
            // Connecting waits at most 3 s. After that each read waits at most 5 s, and a timeout
            // throws, which ends in FAILED.
            socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
            socket.setSoTimeout(REPLY_TIMEOUT);
            handler.obtainMessage(CONNECTED).sendToTarget();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (!closed) {
                // a reply is the wrapper's head and the RTU frame whose length the head gives
                byte[] reply = new byte[ModbusUtil.HEAD_LEN];
                // readFully blocks until every byte arrives or throws at the end of the stream, so
                // a half frame never reaches the handler.
                in.readFully(reply);
                // The buffer grows by the length in bytes 4 and 5: 0x00 0x1F adds 31 bytes, making
                // a 37-byte reply.
                reply = Arrays.copyOf(reply, reply.length + ((reply[4] & 0xff) << 8 | reply[5] & 0xff));
                in.readFully(reply, ModbusUtil.HEAD_LEN, reply.length - ModbusUtil.HEAD_LEN);
                handler.obtainMessage(RECEIVED, reply).sendToTarget();
            }
        } catch (IOException e) {
            fail();
        }
    }

    private synchronized void fail() {
        // Only the first failure is reported; later ones, and any after close, are dropped.
        if (!closed) {
            close(this);
            handler.obtainMessage(FAILED).sendToTarget();
        }
    }

    /**
     * Sends one frame, off the calling thread.
     */
    public void sendMsg(byte[] frame) {
        new Thread(() -> {
            // Locking the socket keeps two sends from mixing their bytes on the stream.
            synchronized (socket) {
                try {
                    OutputStream out = socket.getOutputStream();
                    out.write(frame);
                    out.flush();
                } catch (IOException e) {
                    fail();
                }
            }
        }, "device-send").start();
    }

    /**
     * Ends the connection; the handler hears nothing more from it.
     */
    public static void close(SocketClientUtil client) {
        if (client != null) {
            // closed is set before the socket is shut, so the exception this causes in the reader
            // is not reported.
            client.closed = true;
            try {
                client.socket.close();
            } catch (IOException e) {
                // already gone
            }
        }
    }

    /**
     * @return the bytes as hex pairs, for the log ("" for null)
     */
    public static String bytesToHexString(byte[] b) {
        StringBuilder sb = new StringBuilder();
        if (b != null) {
            for (byte x : b) {
                // The mask makes negative bytes print as two digits: -1 becomes ff.
                sb.append(String.format("%02x", x & 0xff));
            }
        }
        return sb.toString();
    }
}
