package unnamed;

/** The shared line segmenter of the accessibility text traversal; TextSegmenters creates it once. */
public final class RectHolder {
    public static RectHolder instance;
}
