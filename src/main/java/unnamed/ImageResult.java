package unnamed;

/** The outcome of an image load. */
public interface ImageResult {
}
