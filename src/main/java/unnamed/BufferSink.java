package unnamed;

/** Where PrefetchBuffer hands each chunk it reads, at its position in the film (the warm-up's Mp4MoovLocator.feedMp4Data). */
public interface BufferSink {
    void write(long position, byte[] data, int offset, int length);
}
