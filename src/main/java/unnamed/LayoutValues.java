package unnamed;

/** The base value LayoutConstants' static block reads (and does not use); its own DEFAULT_VALUE stays 0. */
public final class LayoutValues {
    public static final int BASE_VALUE = 0;

    private LayoutValues() {
    }
}
