package unnamed;

/** Stability token read (and not used further) when a spring spec is built. */
public final class SpecDefaults {
    public static final int token = 0;

    private SpecDefaults() {
    }
}
