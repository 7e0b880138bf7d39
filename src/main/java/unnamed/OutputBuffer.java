package unnamed;

/**
 * A decoder's output: its time, its flags (4 end of stream) and how many outputs were skipped
 * before it. release() hands it back to its decoder.
 */
public abstract class OutputBuffer {
    public long timeUs;
    public int flags;
    public int skippedOutputBufferCount;
    public boolean shouldBeSkipped;

    public final void addFlag(int flag) {
        flags |= flag;
    }

    public void clear() {
        flags = 0;
        timeUs = 0L;
        skippedOutputBufferCount = 0;
        shouldBeSkipped = false;
    }

    public abstract void release();
}
