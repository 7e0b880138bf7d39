package unnamed;

public final class DefaultMarker extends MarkerBase {
    /**
     * Shared instance with a null value and variant 1.
     */
    public static final DefaultMarker DEFAULT = new DefaultMarker(null, (byte) 1);

    public DefaultMarker(String value, byte variant) {
        super(value, variant);
    }

    /** DefaultsHolder's form: the int taken as the variant, no value (plainest form; not told). */
    public DefaultMarker(int variant) {
        this(null, (byte) variant);
    }
}
