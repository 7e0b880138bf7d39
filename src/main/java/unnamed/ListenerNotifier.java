package unnamed;

/** Runs one call of a DecoderListener: kind 0 tells of an output, kind 1 of a free input buffer. */
public final class ListenerNotifier implements Runnable {
    public final DecoderListener listener;
    public final byte kind;

    public ListenerNotifier(DecoderListener listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            listener.onOutputBufferAvailable();
        } else {
            listener.onInputBufferAvailable();
        }
    }
}
