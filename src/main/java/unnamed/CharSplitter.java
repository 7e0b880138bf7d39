package unnamed;

/** A splitter on one separator character, as SegmentParser makes them (only the factory it calls; plainest form; not told). */
public final class CharSplitter {
    public final char separator;

    private CharSplitter(char separator) {
        this.separator = separator;
    }

    public static CharSplitter on(char separator) {
        return new CharSplitter(separator);
    }
}
