package unnamed;

/** An extractor's seek map for an input that can only be read from its start (media3's SeekMap.Unseekable). */
public final class UnseekableSeekMap {
}
