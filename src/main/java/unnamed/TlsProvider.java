/*
 * Contract for setting up TLS on a socket for a host and protocol list, reading the negotiated
 * protocol, and reporting support.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsProvider {
   String selectedProtocol(SSLSocket socket) throws NoSuchMethodException;

   void configureTls(SSLSocket socket, String hostname, List protocols, SocketOptions options) throws EOFException, NoSuchMethodException;

   boolean isSupported(SSLSocket socket);

   boolean isAvailable();
}
