package unnamed;

import android.os.SystemClock;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.Arrays;

import okhttp3.HttpUrl;

/**
 * The SNTP clock-offset query against time.android.com. The host setting (HostOverrides) may
 * point that name at a stand-in on this machine, whose port is then used instead of 123.
 */
public abstract class SntpOffset {

    public static long cachedOffsetMillis;
    public static boolean initialized;
    public static final Object timeLock;

    static {
        timeLock = new Object();
    }

    /**
     * Sends one SNTP request to each address of time.android.com in turn. Returns the amount to
     * add to SystemClock.elapsedRealtime() to get server-corrected wall time in ms. Every failure,
     * checked or not, escapes unchecked through rethrowUnchecked.
     */
    public static long queryNtpOffset() {
        try {
            long responseTicks;
            long responseTime;
            long clockOffset;
            try (DatagramSocket socket = new DatagramSocket()) {
                Object lock = timeLock;
                synchronized (lock) {
                }
                // Each receive waits at most 1000 ms before moving to the next address.
                socket.setSoTimeout(1000);
                synchronized (lock) {
                }
                HttpUrl standIn = HostOverrides.table().get("time.android.com");
                InetAddress[] addresses = InetAddress.getAllByName(standIn != null ? standIn.host() : "time.android.com");
                int count = addresses.length;
                Throwable last = null;
                int index = 0;
                int retries = 0;
                while (true) {
                    // All addresses tried: throw the first timeout, with later ones attached as
                    // suppressed.
                    if (index >= count) {
                        throw last;
                    }
                    InetAddress address = addresses[index];
                    byte[] buf = new byte[48];
                    DatagramPacket packet = new DatagramPacket(buf, 48, address, standIn != null ? standIn.port() : 123);
                    // 27 = 0b00_011_011: leap indicator 0, version 3, mode 3 (client).
                    buf[0] = 27;
                    long requestTime = System.currentTimeMillis();
                    long requestTicks = SystemClock.elapsedRealtime();
                    // A wall clock of exactly 0 sends an all-zero transmit timestamp.
                    if (requestTime == 0L) {
                        Arrays.fill(buf, 40, 48, (byte) 0);
                    } else {
                        long requestSeconds = requestTime / 1000L;
                        // Shifts Unix seconds to the NTP seconds base. Example: requestTime 5,250
                        // ms gives requestSeconds 5 and transmitSeconds 2,208,988,805.
                        long transmitSeconds = requestSeconds + 2208988800L;
                        buf[40] = (byte) (int) (transmitSeconds >> 24);
                        buf[41] = (byte) (int) (transmitSeconds >> 16);
                        buf[42] = (byte) (int) (transmitSeconds >> 8);
                        buf[43] = (byte) (int) transmitSeconds;
                        // Milliseconds become a 32-bit binary fraction: 250 ms gives 250·2^32/1000
                        // = 1,073,741,824 (0x40000000). Only its top three bytes are sent.
                        long fraction = (requestTime - requestSeconds * 1000L) * 4294967296L / 1000L;
                        buf[44] = (byte) (int) (fraction >> 24);
                        buf[45] = (byte) (int) (fraction >> 16);
                        buf[46] = (byte) (int) (fraction >> 8);
                        // The lowest fraction byte holds a random value instead of the computed
                        // one.
                        buf[47] = (byte) (int) (Math.random() * 255.0);
                    }
                    socket.send(packet);
                    byte[] response;
                    // The reply is received into the same 48-byte array, overwriting the request.
                    DatagramPacket receivePacket = new DatagramPacket(response = buf, 48);
                    try {
                        socket.receive(receivePacket);
                    } catch (SocketTimeoutException e) {
                        if (last == null) {
                            last = e;
                        } else {
                            last.addSuppressed(e);
                        }
                        // Every timeout moves to the next address. After eleven timeouts the loop
                        // stops even if addresses remain.
                        int nextRetries = retries + 1;
                        if (retries >= 10) {
                            throw last;
                        }
                        index++;
                        retries = nextRetries;
                        continue;
                    }
                    // The receive time comes from the monotonic elapsedRealtime delta, so a
                    // wall-clock change during the exchange does not distort it.
                    responseTicks = SystemClock.elapsedRealtime();
                    responseTime = responseTicks - requestTicks + requestTime;
                    byte header = response[0];
                    byte mode = (byte) (header & 7);
                    int stratum = response[1] & 0xff;
                    // The server echoes our transmit timestamp in the originate field, so
                    // originTimeMs reflects requestTime.
                    long originTimeMs = readNtpTimestampMillis(24, response);
                    long receiveTimeMs = readNtpTimestampMillis(32, response);
                    long transmitTimeMs = readNtpTimestampMillis(40, response);
                    // Reply checks, each rejected through Failures.fail: leap indicator 3
                    // (unsynchronized), mode not 4 or 5, stratum 0 or above 15, and a zero
                    // transmit time.
                    if ((byte) (header >> 6 & 3) != 3) {
                        if (mode != 4 && mode != 5) {
                            Failures.fail(Strings.concat("SNTP: Untrusted mode: ", mode));
                        } else if (stratum != 0 && stratum <= 15) {
                            if (transmitTimeMs == 0L) {
                                Failures.fail("SNTP: Zero transmitTime");
                            }
                        } else {
                            Failures.fail(Strings.concat("SNTP: Untrusted stratum: ", stratum));
                        }
                    } else {
                        Failures.fail("SNTP: Unsynchronized server");
                    }
                    // Standard offset: average of (receive − origin) and (transmit − local
                    // receive). Example: origin 1,000,000, receive 1,000,550, transmit 1,000,560,
                    // responseTime 1,000,100 give (550 + 460) / 2 = 505.
                    clockOffset = (transmitTimeMs - responseTime + (receiveTimeMs - originTimeMs)) / 2L;
                    break;
                }
            }
            // Continuing the example with requestTicks 5,000 and responseTicks 5,100: 1,000,100 +
            // 505 − 5,100 = 995,505. Adding elapsedRealtime 5,100 gives 1,000,605, which is the
            // server's transmit time plus half of the 90 ms network delay.
            return responseTime + clockOffset - responseTicks;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns a long so values of 2^31 and above stay positive. Example: FF FF FF FF gives
     * 4,294,967,295.
     */
    public static long readUnsignedInt32Be(int offset, byte[] buffer) {
        int b0 = buffer[offset] & 255;
        int b1 = buffer[offset + 1] & 255;
        int b2 = buffer[offset + 2] & 255;
        int b3 = buffer[offset + 3] & 255;
        return ((long) b0 << 24) + ((long) b1 << 16) + ((long) b2 << 8) + b3;
    }

    /**
     * Reads an eight-byte NTP timestamp (32-bit seconds, 32-bit fraction) as Unix milliseconds.
     * Example: seconds 2,208,988,805 and fraction 0x40000000 give 5,000 + 250 = 5,250. All-zero
     * bytes return 0, the "not set" value that queryNtpOffset rejects for the transmit time.
     */
    public static long readNtpTimestampMillis(
            int offset, byte[] buffer) {
        long seconds = readUnsignedInt32Be(offset, buffer);
        long fraction = readUnsignedInt32Be(offset + 4, buffer);
        if (seconds == 0 && fraction == 0) {
            return 0;
        }
        long msPart = (seconds - 2208988800L) * 1000;
        msPart += (fraction * 1000L) / 4294967296L;
        return msPart;
    }

    /**
     * Throws t unchanged without declaring it: the cast to T is unchecked and erased, so checked
     * exceptions pass through. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(e); it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
