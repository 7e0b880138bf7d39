/*
 * Tests a range of text with a GlyphRasterizer and exposes a value.
 */
package unnamed;

public interface TextMatcher {

    boolean matchesRange(CharSequence text, int start, int end, GlyphRasterizer textArea);

    Object getValue();
}
