/*
 * Holds two flags, hasPrefix and hasSuffix, that must not both be true. maxLength is accepted but
 * never stored.
 */
package unnamed;

public class SearchOptions {
    public static final DefaultSearchOptions DEFAULT = new DefaultSearchOptions(-1, false, false);
    public final boolean hasPrefix;
    public final boolean hasSuffix;

    static {
        new SearchOptions(-1, true, false);
        new SearchOptions(76, false, true);
        new SearchOptions(64, false, true);
    }

    public SearchOptions(int maxLength, boolean hasPrefix, boolean hasSuffix) {
        this.hasPrefix = hasPrefix;
        this.hasSuffix = hasSuffix;
        // When both flags are true, the constructor logs "Failed requirement." and then throws, so
        // it never returns normally.
        if (hasPrefix && hasSuffix) {
            ErrorLog.argumentError("Failed requirement.");
            throw null;
        }
    }
}
