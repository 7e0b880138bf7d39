package unnamed;

/** What a renderer can play. A support value keeps the format support in its low three bits (4 handled, 3 exceeds capabilities). */
public interface Capabilities {
    /** Whether the format is handled, or, when {@code allowExceedsCapabilities}, handled beyond the stated capabilities. */
    static boolean isSupported(int support, boolean allowExceedsCapabilities) {
        int formatSupport = support & 7;
        return formatSupport == 4 || allowExceedsCapabilities && formatSupport == 3;
    }
}
