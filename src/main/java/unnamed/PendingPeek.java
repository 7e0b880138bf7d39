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
}
