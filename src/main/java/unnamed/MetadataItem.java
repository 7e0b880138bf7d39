package unnamed;

/** One entry of a media file's metadata (a text frame, a comment, cover art). */
public interface MetadataItem {
}
