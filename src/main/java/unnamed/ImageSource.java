package unnamed;

/** The fetched, not yet decoded image data that a SourceFetchResult carries (the network fetch's readBody result). */
public interface ImageSource {
}
