package unnamed;

/**
 * Sniff refusals for a fragmentation mismatch: SEEK_FORWARD when the file is fragmented and the
 * extractor expects a plain file, SEEK_BACKWARD the other way round.
 */
public final class SeekMap implements MetadataResult {
    public static final SeekMap SEEK_FORWARD = new SeekMap(true);
    public static final SeekMap SEEK_BACKWARD = new SeekMap(false);

    public final boolean fileIsFragmented;

    private SeekMap(boolean fileIsFragmented) {
        this.fileIsFragmented = fileIsFragmented;
    }
}
