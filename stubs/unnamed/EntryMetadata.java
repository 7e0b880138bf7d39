// Stand-in for media3's media metadata (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

public final class EntryMetadata {
    public static final EntryMetadata EMPTY = new EntryMetadata();
}
