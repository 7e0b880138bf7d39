package unnamed;

/** How reading a phone sign-in request ended. The connection closed, timed out or failed while its head was read: no answer. */
public final class ClosedMarker {
    public static final ClosedMarker INSTANCE = new ClosedMarker();

    private ClosedMarker() {
    }

    @Override
    public String toString() {
        return "ClosedMarker";
    }
}
