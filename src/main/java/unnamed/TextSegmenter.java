package unnamed;

import java.text.BreakIterator;

/**
 * A shared text segmenter of the accessibility text traversal, by kind: 0 characters, 1 words (each
 * over the BreakIterator its getter in TextSegmenters gives it), 2 paragraphs (the default one).
 * TextSegmenters creates each kind once and keeps it here.
 */
public final class TextSegmenter {
    public static TextSegmenter defaultInstance;
    public static TextSegmenter characterInstance;
    public static TextSegmenter wordInstance;

    public final byte kind;
    public BreakIterator breakIterator;

    public TextSegmenter(byte kind) {
        this.kind = kind;
    }
}
