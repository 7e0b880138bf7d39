package unnamed;

import kotlin.jvm.functions.Function0;
import okhttp3.Call;

/**
 * One film warm-up (FilmWarmUp): the film's URL, the request in flight, the buffers it filled
 * (primary from the start, secondary at the index further on), and how the player took it over.
 * Everything mutable is guarded by lock.
 */
public final class Cache {
    public final String url;
    public final Function0 enabledSupplier;
    public final Object lock = new Object();
    /** Which byte ranges of the film arrived; the direct source's preparing message reads it. */
    public final Mp4MoovLocator locator = new Mp4MoovLocator();
    public boolean stopped;
    public boolean closed;
    public boolean takenOver;
    public Call activeCall;
    public boolean callStarted;
    public PrefetchBuffer primary;
    public PrefetchBuffer secondary;
    public long readyBytes;
    public String sourceUrl;
    public long contentLength = -1L;
    public long startedAt;
    /** When the provider answered the first request (elapsedRealtime), 0 before. */
    public long answeredAt;
    /** The URL the first request ended at when the provider redirected it, else null. */
    public String redirectedUrl;
    /** The player that took the warm-up over, null while none has. */
    public Object player;

    public Cache(String url, Function0 enabledSupplier) {
        this.url = url;
        this.enabledSupplier = enabledSupplier;
    }

    /**
     * Takes the buffer a request produced (primary for the start, secondary for a ranged
     * request) unless the warm-up was stopped or closed meanwhile; the request is no longer in
     * flight either way. A refused buffer is closed.
     */
    public boolean attachBuffer(PrefetchBuffer buffer, boolean ranged) {
        boolean taken;
        synchronized (lock) {
            activeCall = null;
            // A film source waiting for the request to end goes on now.
            lock.notifyAll();
            taken = buffer != null && !stopped && !closed;
            if (taken) {
                if (ranged) {
                    secondary = buffer;
                } else {
                    primary = buffer;
                }
            }
        }
        if (!taken && buffer != null) {
            buffer.close();
        }
        return taken;
    }

    /**
     * Whether the worker may go on with a request of its own after letting go of the open answer:
     * not once the warm-up was stopped or closed.
     */
    public boolean handOver() {
        synchronized (lock) {
            return !stopped && !closed;
        }
    }
}
