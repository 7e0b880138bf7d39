package unnamed;

public abstract class LayoutConstants {
    /**
     * Always 0; it does not depend on LayoutValues.BASE_VALUE.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // The value read here is not used.
        int baseValue = LayoutValues.BASE_VALUE;
    }
}
