package unnamed;

/**
 * The shared default that Defaults.DEFAULT holds. Nothing is called on it (plainest form; not told).
 */
public final class h75 {
    public static final h75 a = new h75();
}
