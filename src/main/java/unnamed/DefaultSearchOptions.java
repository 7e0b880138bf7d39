package unnamed;

/** SearchOptions.DEFAULT's class: the options built as SearchOptions builds them (only the constructor SearchOptions calls; plainest form; not told). */
public final class DefaultSearchOptions extends SearchOptions {
    public DefaultSearchOptions(int maxLength, boolean hasPrefix, boolean hasSuffix) {
        super(maxLength, hasPrefix, hasSuffix);
    }
}
