package unnamed;

/** The header of a chunk handed to ChunkListener.onPacket. */
public interface ChunkPacket {
}
