package unnamed;

/** Where the phone sign-in server listens: port, host address, and the code's encoded link id and confirm token. */
public final class ConnectionInfo {
    public final int port;
    public final String host;
    public final String clientId;
    public final String confirmToken;

    public ConnectionInfo(int port, String host, String clientId, String confirmToken) {
        this.port = port;
        this.host = host;
        this.clientId = clientId;
        this.confirmToken = confirmToken;
    }
}
