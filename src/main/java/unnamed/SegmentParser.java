/*
 * Holds parser state, namely a position, the collected segments and a state byte, along with
 * shared colon and asterisk splitters.
 */
package unnamed;

import java.util.ArrayList;

public final class SegmentParser {
    public static final CharSplitter COLON_SPLITTER = CharSplitter.on(':');
    public static final CharSplitter ASTERISK_SPLITTER = CharSplitter.on('*');

    public int position;
    public final ArrayList segments = new ArrayList<>();
    public byte state = 0;
}
