package unnamed;

/** How reading a phone sign-in request ended. The request head was malformed: a counted 400. */
public final class BadRequestMarker {
    public static final BadRequestMarker INSTANCE = new BadRequestMarker();

    private BadRequestMarker() {
    }

    @Override
    public String toString() {
        return "BadRequestMarker";
    }
}
