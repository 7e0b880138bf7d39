package unnamed;

/** DefaultMarker's base: keeps the value and variant it is built with (only what DefaultMarker calls; plainest form; not told). */
public abstract class MarkerBase {
    public final String value;
    public final byte variant;

    public MarkerBase(String value, byte variant) {
        this.value = value;
        this.variant = variant;
    }
}
