package unnamed;

/** The shared page segmenter of the accessibility text traversal; TextSegmenters creates it once. */
public final class SingletonHolder {
    public static SingletonHolder instance;
}
