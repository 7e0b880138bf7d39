package unnamed;

/**
 * Where a film file's index (the MP4 moov box) lies: from indexOffset to indexEnd; indexAtEnd
 * when it follows the media data, so it must be fetched from the far end.
 */
public final class IndexInfo {
    private final long indexOffset;
    private final long indexEnd;
    private final boolean indexAtEnd;

    public IndexInfo(long indexOffset, long indexEnd, boolean indexAtEnd) {
        this.indexOffset = indexOffset;
        this.indexEnd = indexEnd;
        this.indexAtEnd = indexAtEnd;
    }

    public long indexOffset() {
        return indexOffset;
    }

    public long indexEnd() {
        return indexEnd;
    }

    public boolean indexAtEnd() {
        return indexAtEnd;
    }
}
