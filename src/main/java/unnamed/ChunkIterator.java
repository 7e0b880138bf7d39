package unnamed;

/** Walks the media chunks that a track selection could load next. */
public interface ChunkIterator {
}
