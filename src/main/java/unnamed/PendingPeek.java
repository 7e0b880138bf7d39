package unnamed;

/** A reader handed out by PrefetchBuffer.peek: which buffer, and where in the film it reads next. Kind 6. */
public final class PendingPeek {
    public final PrefetchBuffer buffer;
    public long position;
    public final byte kind;

    public PendingPeek(PrefetchBuffer buffer, long position, byte kind) {
        this.buffer = buffer;
        this.position = position;
        this.kind = kind;
    }

    public long getPosition() {
        return position;
    }

    /**
     * Lets the buffer go: it no longer keeps bytes for this reader, and closes once the warm-up
     * released it too.
     */
    public void release() {
        boolean close;
        synchronized (buffer.lock) {
            if (buffer.pendingPeek == this) {
                buffer.pendingPeek = null;
            }
            close = buffer.released;
        }
        if (close) {
            buffer.close();
        }
    }
}
