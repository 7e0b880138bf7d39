package unnamed;

/** A WAV (RIFF) chunk header: the chunk id (big-endian four letters) and its size (little-endian). */
public final class WavChunkHeader {
    public final int id;
    public final long size;

    public WavChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    /** Peeks the 8-byte header at the peek position into scratch; the peek position moves past it. */
    public static WavChunkHeader peek(ExtractorInput input, ParsableByteArray scratch) {
        input.peekFully(scratch.data, 0, 8);
        scratch.setPosition(0);
        int id = scratch.readInt();
        long size = scratch.readUnsignedIntLe();
        return new WavChunkHeader(id, size);
    }
}
