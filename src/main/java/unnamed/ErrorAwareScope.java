package unnamed;

/**
 * The steps of a data class's toString that ProgrammeEntity calls by this name.
 */
public final class ErrorAwareScope {
    private ErrorAwareScope() {
    }

    /** prefix + value + label + number, to be continued. */
    public static StringBuilder startBuilder(long number, String prefix, Object value, String label) {
        return new StringBuilder(prefix).append(value).append(label).append(number);
    }

    public static void appendLongAndText(StringBuilder builder, String label, long value, String next) {
        builder.append(label).append(value).append(next);
    }
}
