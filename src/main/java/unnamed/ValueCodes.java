package unnamed;

/**
 * The value codes EmptyMarker2 looks up when it is initialised (of(code) is its one member).
 */
public final class ValueCodes {
    private ValueCodes() {
    }

    // The code itself, boxed (plainest form; not told).
    public static Object of(int code) {
        return Integer.valueOf(code);
    }
}
