package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.SystemClock;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SntpOffsetTest {
    private static final long SKEW_MS = 7_000L;

    @After
    public void clearSetting() {
        System.clearProperty("marquee.hosts");
    }

    private static void writeNtp(byte[] buf, int offset, long millis) {
        long seconds = millis / 1000L + 2208988800L;
        long fraction = (millis % 1000L) * 4294967296L / 1000L;
        for (int i = 0; i < 4; i++) {
            buf[offset + i] = (byte) (seconds >>> (24 - 8 * i));
            buf[offset + 4 + i] = (byte) (fraction >>> (24 - 8 * i));
        }
    }

    @Test
    public void offsetComesFromTheServersClock() throws Exception {
        try (DatagramSocket server = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            System.setProperty("marquee.hosts", "time.android.com=http://127.0.0.1:" + server.getLocalPort());
            Thread answer = new Thread(() -> {
                try {
                    byte[] buf = new byte[48];
                    DatagramPacket request = new DatagramPacket(buf, 48);
                    server.receive(request);
                    long now = System.currentTimeMillis() + SKEW_MS;
                    byte[] reply = new byte[48];
                    reply[0] = 0x1C; // version 3, server mode
                    reply[1] = 1;
                    System.arraycopy(buf, 40, reply, 24, 8);
                    writeNtp(reply, 32, now);
                    writeNtp(reply, 40, now);
                    server.send(new DatagramPacket(reply, 48, request.getSocketAddress()));
                } catch (Exception ignored) {
                }
            });
            answer.start();
            long offset = SntpOffset.queryNtpOffset();
            answer.join();
            long corrected = SystemClock.elapsedRealtime() + offset;
            assertEquals(System.currentTimeMillis() + SKEW_MS, corrected, 500);
        }
    }

    @Test
    public void noAnswerGivesNoOffset() throws Exception {
        try (DatagramSocket silent = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            System.setProperty("marquee.hosts", "time.android.com=http://127.0.0.1:" + silent.getLocalPort());
            try {
                SntpOffset.queryNtpOffset();
                fail("a server that never answers gives no offset");
            } catch (Exception e) {
                if (!(e instanceof SocketTimeoutException)) throw e;
            }
        }
    }
}
