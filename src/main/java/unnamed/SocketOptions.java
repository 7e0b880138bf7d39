package unnamed;

/** Options handed to TlsProvider.configureTls with a socket; no caller reads a member of it yet. */
public interface SocketOptions {
}
