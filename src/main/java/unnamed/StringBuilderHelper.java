package unnamed;

/**
 * The first step of a data class's toString that MovieEntity calls by this name.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** "prefix" + id + label + value, to be continued. */
    public static StringBuilder start(long id, String prefix, String label, Object value) {
        return new StringBuilder(prefix).append(id).append(label).append(value);
    }
}
