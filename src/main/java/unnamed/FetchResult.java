package unnamed;

/** What an image fetch hands back: a source still to be decoded (SourceFetchResult) or a ready image (ImageFetchResult). */
public interface FetchResult {
}
