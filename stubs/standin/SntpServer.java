// Stand-in for the time server (time.android.com, SNTP over UDP), which can't be had here. It
// answers each request on 127.0.0.1 with this machine's clock: a version 3 server reply (stratum
// 1) whose originate time is the request's transmit time and whose receive and transmit times are
// now. The marquee.hosts setting gives its port in place of 123 (see unnamed.SntpOffset).
package standin;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public final class SntpServer implements AutoCloseable {
    private final DatagramSocket socket;

    private SntpServer(int port) throws IOException {
        socket = new DatagramSocket(port, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "SntpServer");
        thread.setDaemon(true);
        thread.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free one. */
    public static SntpServer start(int port) throws IOException {
        return new SntpServer(port);
    }

    /** The address to name in the host setting (the scheme is only a form), e.g. http://127.0.0.1:41234 */
    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    private void serve() {
        byte[] buf = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buf, buf.length);
                socket.receive(request);
                long now = System.currentTimeMillis();
                byte[] reply = new byte[48];
                reply[0] = 0x1C; // leap 0, version 3, mode 4 (server)
                reply[1] = 1; // stratum 1
                System.arraycopy(buf, 40, reply, 24, 8);
                writeTime(reply, 32, now);
                writeTime(reply, 40, now);
                socket.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
            } catch (IOException e) {
                if (socket.isClosed()) return;
            }
        }
    }

    private static void writeTime(byte[] buf, int offset, long millis) {
        long seconds = millis / 1000L + 2208988800L;
        long fraction = (millis % 1000L) * 4294967296L / 1000L;
        for (int i = 0; i < 4; i++) {
            buf[offset + i] = (byte) (seconds >>> (24 - 8 * i));
            buf[offset + 4 + i] = (byte) (fraction >>> (24 - 8 * i));
        }
    }

    @Override
    public void close() {
        socket.close();
    }
}
