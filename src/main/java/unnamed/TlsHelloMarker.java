package unnamed;

/** How reading a phone sign-in request ended. The connection began a TLS handshake: no answer. */
public final class TlsHelloMarker {
    public static final TlsHelloMarker INSTANCE = new TlsHelloMarker();

    private TlsHelloMarker() {
    }

    @Override
    public String toString() {
        return "TlsHelloMarker";
    }
}
