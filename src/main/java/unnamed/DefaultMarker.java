package unnamed;

public final class DefaultMarker extends MarkerBase {
    /**
     * Shared instance with a null value and variant 1.
     */
    public static final DefaultMarker DEFAULT = new DefaultMarker(null, (byte) 1);

    public DefaultMarker(String value, byte variant) {
        super(value, variant);
    }

    /** DefaultsHolder's form: the variant alone, no value. */
    public DefaultMarker(int variant) {
        this(null, (byte) variant);
    }
}
