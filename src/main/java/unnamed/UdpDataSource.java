/*
 * Reads bytes from a UDP or multicast socket as a stream with no known length. open resolves the
 * URI's host and port and binds a socket to that address, joining the group when the address is
 * multicast, then sets the read timeout. read hands out one received datagram at a time: it copies
 * as much as the caller asks for and receives the next datagram only when the current one is used
 * up. close leaves the group, closes the socket and resets all state.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BaseDataSource {
    public InetAddress address;
    public final DatagramPacket packet;
    public final byte[] packetBuffer;
    /**
     * The number of bytes of the current datagram that read has not yet returned; 0 makes the next
     * read receive a new packet.
     */
    public int packetRemaining;
    public boolean opened;
    public DatagramSocket socket;
    public final int socketTimeoutMillis;
    public Uri uri;
    public MulticastSocket multicastSocket;

    public UdpDataSource() {
        // Uses an 8000 ms receive timeout.
        this(8000);
    }

    public UdpDataSource(int socketTimeoutMillis) {
        super(true);
        this.socketTimeoutMillis = socketTimeoutMillis;
        // One 2000-byte buffer is reused for every packet; DatagramPacket drops any bytes of a
        // longer datagram.
        byte[] buffer = new byte[2000];
        this.packetBuffer = buffer;
        this.packet = new DatagramPacket(buffer, 0, 2000);
    }

    @Override
    public final void close() {
        this.uri = null;
        MulticastSocket multicastSocket = this.multicastSocket;
        if (multicastSocket != null) {
            try {
                InetAddress inetAddress = this.address;
                // Throws if address is null while a multicast socket is still set.
                inetAddress.getClass();
                multicastSocket.leaveGroup(inetAddress);
            } catch (IOException ignored) {
            }
            this.multicastSocket = null;
        }
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
            this.socket = null;
        }
        this.address = null;
        this.packetRemaining = 0;
        // notifyClosed fires only after a successful open, so a second close, or a close after a
        // failed open, skips it.
        if (this.opened) {
            this.opened = false;
            notifyClosed();
        }
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            this.uri = dataSpec.uri;
            // A URI without a host fails at the getClass call below, and that throwable is
            // rethrown by the outer catch.
            String host = this.uri.getHost();
            host.getClass();
            int port = this.uri.getPort();
            // Listeners are told about the open before the host is resolved, so they hear of the
            // attempt even when it fails.
            notifyOpening(dataSpec);
            try {
                InetAddress inetAddress = InetAddress.getByName(host);
                this.address = inetAddress;
                InetSocketAddress socketAddress = new InetSocketAddress(inetAddress, port);
                if (this.address.isMulticastAddress()) {
                    MulticastSocket multicastSocket = new MulticastSocket(socketAddress);
                    this.multicastSocket = multicastSocket;
                    multicastSocket.joinGroup(this.address);
                    // For multicast, socket and multicastSocket are the same object, so close
                    // leaves the group first and then closes it through socket.
                    this.socket = this.multicastSocket;
                } else {
                    this.socket = new DatagramSocket(socketAddress);
                }
                this.socket.setSoTimeout(this.socketTimeoutMillis);
            } catch (IOException e) {
                throw new DataSourceException(e, 2001);
            } catch (SecurityException e) {
                throw new DataSourceException(e, 2006);
            }
            this.opened = true;
            notifyOpened(dataSpec);
            // No length is reported; open always returns -1.
            return -1L;
        } catch (Throwable thrown) {
            // Any throwable, including DataSourceException, is rethrown unchanged and without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws DataSourceException {
        // A zero-length request returns 0 without touching the socket.
        if (length == 0) {
            return 0;
        }
        int remaining = this.packetRemaining;
        DatagramPacket datagramPacket = this.packet;
        if (remaining == 0) {
            try {
                DatagramSocket datagramSocket = this.socket;
                datagramSocket.getClass();
                // Blocks for up to socketTimeoutMillis; a timeout becomes DataSourceException
                // 2002, and any other I/O failure becomes 2001.
                datagramSocket.receive(datagramPacket);
            } catch (SocketTimeoutException e) {
                throw new DataSourceException(e, 2002);
            } catch (IOException e) {
                throw new DataSourceException(e, 2001);
            }
            int packetLength = datagramPacket.getLength();
            this.packetRemaining = packetLength;
            // The whole packet length is reported as soon as the packet arrives, not as read hands
            // it out.
            bytesTransferred(packetLength);
        }
        int currentRemaining = this.packetRemaining;
        // For example, a 1500-byte packet read with length 1000 copies bytes 0 to 999 and leaves
        // 500; the next read starts at 1500 - 500 = 1000 and returns at most 500, never running
        // into the next packet.
        int packetOffset = datagramPacket.getLength() - currentRemaining;
        int min = Math.min(currentRemaining, length);
        System.arraycopy(this.packetBuffer, packetOffset, buffer, offset, min);
        this.packetRemaining -= min;
        // The result can be less than length when the current packet runs out.
        return min;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    // Rethrows any throwable without requiring a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException is never returned; the return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
