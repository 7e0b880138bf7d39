/*
 * Creates Conscrypt TLS adapters and reports a socket as supported only when the Conscrypt adapter
 * is available and the socket is a Conscrypt socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        return ConscryptTlsAdapter.available && Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final TlsProvider createSocketAdapter(SSLSocket newDelegate) {
        // The socket argument is not used; each call returns a new adapter.
        return new ConscryptTlsAdapter();
    }
}
