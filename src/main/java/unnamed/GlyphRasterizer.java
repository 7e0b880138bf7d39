package unnamed;

/**
 * The text area a TextMatcher checks a range against; no member of it is called, so it has none
 * (plainest form; not told).
 */
public interface GlyphRasterizer {
}
