package unnamed;

/** TextRange.Zero's start and end (the packed empty range at 0), as the text copies read it. */
public final class TextRanges {
    private TextRanges() {
    }

    public static final int zero = 0;
}
