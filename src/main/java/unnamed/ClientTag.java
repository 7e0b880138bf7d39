package unnamed;

/**
 * The tag the update download (SuspendTask kind 11) puts on its request, marking it as a network
 * fetch of the update file. No interceptor of the first commit reads request tags, so it changes
 * nothing on the wire.
 */
public final class ClientTag {
    public static final ClientTag network = new ClientTag();

    private ClientTag() {
    }
}
