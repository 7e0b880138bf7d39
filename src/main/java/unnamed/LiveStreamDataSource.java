/*
 * Wraps an upstream DataSource so that an endless live stream can be joined up in place after it
 * breaks. open passes through to the upstream, and for a whole-stream request that the join policy
 * accepts and whose response is endless, it switches to joined mode, where read pulls bytes
 * through a JoinedStream. When the connection fails or ends, rejoinInPlace closes the upstream and
 * reopens it, with up to three timed attempts inside a 5 s window, while a scheduled task runs
 * every 500 ms. Any failed rejoin calls reset, so read reports end of input once buffered data is
 * used up.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.sequences.SequencesKt;
import okhttp3.Call;

public final class LiveStreamDataSource implements DataSource, CallTaker {
    /**
     * Window measured from joinStartMs; isJoinExpired is true only once strictly more than this
     * has elapsed, and the pending join and the reopen attempts both stop at that point.
     */
    private static final long JOIN_WINDOW_MS = 5000;
    /**
     * Sleep before each reopen attempt, indexed by retryAttempts, so one join makes at most three
     * attempts: one at once, then after 500 ms, then after 1200 ms more.
     */
    public static final long[] RETRY_DELAYS_MS = {0, 500, 1200};

    public final UpstreamSource upstream;
    public final ClientConfig clientConfig;
    public final JoinPolicy joinPredicate;
    /**
     * Snapshot of clientConfig.version; shouldAbort treats any later change to the live version as
     * a reason to stop.
     */
    public final int configVersion;

    /**
     * Handed to JoinedStream.fill each time read needs more data in joined mode.
     */
    public final DelegatingFunction3 readCallback;

    /**
     * Kept so getUri can fall back to the request's uri while the upstream reports none.
     */
    public DataSpec pendingSpec;
    public JoinedStream joinedStream;
    /**
     * Set only by reset; read then returns -1 as soon as the joined stream has nothing buffered.
     */
    public boolean stopped;

    public volatile Call pendingCallback;
    /**
     * Volatile because it can be read from the scheduler thread while read and rejoinInPlace
     * change it.
     */
    public volatile boolean joining;
    /**
     * Time of the open or of the last successful reopen, used for the "after N s" log.
     */
    public long stopTimeMs;
    public long joinStartMs;
    /**
     * Index into RETRY_DELAYS_MS, shared by all breaks within one join.
     */
    public int retryAttempts;
    /**
     * Counts 403 and 429 replies within one join; the second such reply ends the retries.
     */
    public int forbiddenCount;
    public long bytesAtJoin;
    /**
     * Fresh joins since 1 MiB was last delivered; a third break is not joined up.
     */
    public int rejoinCount;
    public ScheduledFuture joinTask;

    public LiveStreamDataSource(UpstreamSource upstream, ClientConfig clientConfig, JoinPolicy joinPredicate) {
        this.upstream = upstream;
        this.clientConfig = clientConfig;
        this.joinPredicate = joinPredicate;
        this.configVersion = clientConfig.version;

        this.readCallback = new DelegatingFunction3(this, (byte) 3);
    }

    /** Keeps the call the connection makes while it opens, so the join timer can cancel it. */
    @Override
    public final void onCall(Call call) {
        pendingCallback = call;
    }

    /**
     * True when the thread is interrupted or the client config was replaced after construction.
     */
    public final boolean shouldAbort() {
        return Thread.currentThread().isInterrupted() || clientConfig.version != configVersion;
    }

    /**
     * Walks the sequence that ResultMapper generates from e, starting with e itself. A
     * SocketTimeoutException is an InterruptedIOException, so it is excluded on purpose: a timeout
     * alone returns false, and the break can still be rejoined.
     */
    public static boolean isCausedByInterrupt(IOException e) {
        Iterator causes = SequencesKt.generateSequence(e, new ResultMapper((byte) 28)).iterator();
        while (causes.hasNext()) {
            Throwable cause = (Throwable) causes.next();
            if (cause instanceof InterruptedIOException && !(cause instanceof SocketTimeoutException)) {
                return true;
            }
        }
        return false;
    }

    @Override  
    public final void addTransferListener(TransferListener listener) {
        // getClass throws NullPointerException on a null listener before it reaches the upstream.
        listener.getClass();
        upstream.addTransferListener(listener);
    }

    @Override  
    public final long open(DataSpec dataSpec) throws IOException {
        dataSpec.getClass();
        // Clears joined-mode state left by an earlier open before anything can fail.
        joinedStream = null;
        stopped = false;
        if (shouldAbort()) throw new InterruptedIOException();

        // Only a request for the whole stream, from position 0 with unbounded length, may be
        // joined later.
        boolean fromStart = dataSpec.position == 0 && dataSpec.length == -1;

        JoinCallback callback = new JoinCallback(1, this, LiveStreamDataSource.class, "onCall", "onCall(Lokhttp3/Call;)V", 0, (byte) 2);
        ThreadLocal local = clientConfig.threadLocal;
        // Lets the connection report its Call through onCall during upstream.open; the finally
        // removes the holder so it cannot leak into later work on this thread.
        local.set(new ThreadLocalHolder(configVersion, callback));
        long contentLength;
        try {
            contentLength = upstream.open(dataSpec);
        } finally {
            local.remove();
        }

        // isEndless already requires contentLength to be -1, so returning -1 here gives the same
        // length while switching to joined mode.
        if (fromStart && (Boolean) joinPredicate.invoke(dataSpec) && isEndless(contentLength)) {
            pendingSpec = dataSpec;
            stopTimeMs = SystemClock.elapsedRealtime();
            rejoinCount = 0;
            joinedStream = new JoinedStream();
            return -1;
        }
        return contentLength;
    }

    @Override  
    public final int read(byte[] buffer, int offset, int length) throws InterruptedIOException {
        try {
            buffer.getClass();
            JoinedStream joined = joinedStream;
            if (joined == null) {
                // Not in joined mode: a plain passthrough to the upstream.
                return upstream.read(buffer, offset, length);
            }
            if (length == 0) return 0;

            // Loops until the joined stream has bytes buffered. Each pass fills it once and then
            // handles a failure, the end of the stream, a join failure reason, or the progress of
            // the join.
            while (true) {
                int avail = joined.available();
                if (avail != 0) break;

                if (stopped) return -1;
                if (shouldAbort()) throw new InterruptedIOException();

                int readResult;
                try {
                    readResult = joined.fill(readCallback);
                } catch (IOException e) {
                    // The error is rethrown when the source is aborting, when it comes from an
                    // interrupt, or when the joined stream can neither resume nor offers a resume
                    // point.
                    if (shouldAbort() || isCausedByInterrupt(e) || (!joined.isResumable() && !joined.hasResumePoint())) {
                        throw e;
                    }
                    String name = e.getClass().getSimpleName();
                    // A successful rejoin continues the loop to fill from the new connection.
                    // Otherwise the source is reset and end of input is reported.
                    if (!rejoinInPlace(joined, "broke off (" + name + ")")) {
                        reset();
                        return -1;
                    }
                    continue;
                }

                // -1 means the provider closed the stream; it is rejoined only if the stream can
                // resume.
                if (readResult == -1) {
                    if (shouldAbort()) throw new InterruptedIOException();
                    if (joined.isResumable() || joined.hasResumePoint()) {
                        if (!rejoinInPlace(joined, "was closed by the provider")) {
                            reset();
                            return -1;
                        }
                        continue;
                    }
                    reset();
                    return -1;
                }

                String problem = joined.failureReason();
                if (problem != null) {
                    Log.w("Marquee", "Live stream not joined up in place, " + problem + "; it will start afresh");
                    reset();
                    return -1;
                }

                // The join has completed: the timer is stopped and its results are logged. A join
                // still pending after the 5 s window gives up instead.
                if (joining && !joined.isJoinPending()) {
                    joining = false;
                    ScheduledFuture task = joinTask;
                    if (task != null) task.cancel(false);
                    joinTask = null;

                    long elapsed = SystemClock.elapsedRealtime() - joinStartMs;
                    String picture = joined.isExactJoin() ? "carried on exactly" :
                            StringBuilderUtil.join(joined.skippedMs(), "moved on ", " ms to a key frame");
                    int exact = joined.exactTrackCount();
                    int next = joined.nextFrameTrackCount();
                    long bytes = joined.resentOrSkippedBytes();
                    Log.i("Marquee", "Live stream joined up in place " + elapsed + " ms after it stopped: picture " + picture + ", " + exact + " tracks exact and " + next + " from their next frame so far, " + (bytes / 1024) + " KB sent again or skipped");
                } else if (joined.isJoinPending() && isJoinExpired()) {
                    Log.w("Marquee", "Live stream not joined up in place within 5 s; it will start afresh");
                    reset();
                    return -1;
                }
            }

            int count = joined.read(buffer, offset, length);
            // Once 1048576 bytes have been delivered since the last join, rejoinCount returns to
            // 0. For example, with bytesAtJoin 2000000, reaching 3048576 delivered clears it.
            if (rejoinCount > 0 && joined.bytesDelivered() - bytesAtJoin >= 1048576) {
                rejoinCount = 0;
            }
            return count;
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, including the IOException from fill, which read
            // does not declare.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true only if the upstream was reopened as an endless stream; on false the caller
     * resets and ends the stream.
     */
    public final boolean rejoinInPlace(JoinedStream joined, String reason) throws InterruptedIOException {
        try {
            try { upstream.close(); } catch (IOException ignored) {}
            joined.onBreak();

            long now = SystemClock.elapsedRealtime();
            boolean alreadyJoining = joining;
            // A break during a join keeps joinStartMs, retryAttempts and forbiddenCount, so that
            // break shares the same 5 s window and the same three attempts.
            if (alreadyJoining) {
                Log.i("Marquee", "Live stream " + reason + " again while being joined up");
            } else {
                // With two fresh joins already made since the last 1 MiB, the third quick break is
                // not joined.
                if (rejoinCount >= 2) {
                    Log.w("Marquee", "Live stream " + reason + " again soon after being joined up; it will start afresh");
                    return false;
                }
                rejoinCount++;
                bytesAtJoin = joined.bytesDelivered();
                joinStartMs = now;
                retryAttempts = 0;
                forbiddenCount = 0;
                // Whole seconds since the stop, e.g. 7400 ms gives 7.
                long sinceStop = (now - stopTimeMs) / 1000;
                Log.i("Marquee", "Live stream " + reason + " after " + sinceStop + " s; joining it up in place");
            }

            joined.beginJoin();

            // The timer starts once per join. Its first run comes when the window ends, e.g. at
            // joinStartMs 10000 and now 10200 after 4800 ms, and then it repeats every 500 ms.
            if (!joining) {
                joining = true;
                long delay = (joinStartMs + JOIN_WINDOW_MS - SystemClock.elapsedRealtime());
                if (delay < 0) delay = 0;

                ScheduledFuture old = joinTask;
                if (old != null) old.cancel(false);

                JoinTask tick = new JoinTask(this, (byte) 1);
                ScheduledExecutorService pool = ClientConfig.pool;
                ScheduledExecutorService executor = LayoutUtils.getScheduler();
                Runnable runnable = new MessageRunnable(tick, (byte) 15);
                ScheduledFuture future = executor.scheduleWithFixedDelay(runnable, delay, 500, TimeUnit.MILLISECONDS);
                future.getClass();
                joinTask = future;
            }

            // beginJoin may already have recorded a reason the join cannot go on.
            if (joined.failureReason() != null) return false;

            while (retryAttempts < RETRY_DELAYS_MS.length && !isJoinExpired()) {
                long delay = RETRY_DELAYS_MS[retryAttempts];
                retryAttempts++;
                if (delay > 0) {
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and reports it as InterruptedIOException,
                        // which shouldAbort would also detect.
                        Thread.currentThread().interrupt();
                        throw new InterruptedIOException();
                    }
                }
                if (shouldAbort()) throw new InterruptedIOException();
                if (isJoinExpired()) break;

                try {
                    ClientConfig config = clientConfig;
                    int version = configVersion;
                    JoinCallback callback = new JoinCallback(this);
                    JoinTask action = new JoinTask(this, (byte) 0);
                    ThreadLocal local = config.threadLocal;
                    local.set(new ThreadLocalHolder(version, callback));
                    long joinedLength;
                    try {
                        // The reopen runs inside JoinTask's invoke, with the same
                        // ThreadLocalHolder as open, and its result is taken as the new content
                        // length.
                        joinedLength = ((Number) action.invoke()).longValue();
                    } finally {
                        local.remove();
                    }

                    // The rejoin counts as a success only while the new response is still endless;
                    // stopTimeMs moves to this moment.
                    if (isEndless(joinedLength)) {
                        stopTimeMs = SystemClock.elapsedRealtime();
                        return true;
                    }
                    Log.w("Marquee", "Live stream opened again but is no longer an endless stream; it will start afresh");
                    try { upstream.close(); } catch (IOException ignored) {}
                    return false;
                } catch (IOException e) {
                    try { upstream.close(); } catch (IOException ignored) {}
                    if (shouldAbort() || isCausedByInterrupt(e)) throw e;

                    HttpStatusException httpErr = e instanceof HttpStatusException ? (HttpStatusException) e : null;
                    Integer status = httpErr != null ? httpErr.statusCode : null;
                    // The log shows the HTTP status when there is one, and the exception's class
                    // name otherwise.
                    Object desc = status != null ? (Object) status : (Object) e.getClass().getSimpleName();
                    Log.w("Marquee", "Opening the live stream again, attempt " + retryAttempts + " failed: " + desc);

                    // Any other 4xx ends the retries at once. A 403 or 429 ends them only at the
                    // second such reply in this join, e.g. a 429 and then a 403. 5xx and non-HTTP
                    // errors keep retrying.
                    if (status != null && status >= 400 && status < 500 && (status != 403 && status != 429 || ++forbiddenCount >= 2)) {
                        return false;
                    }
                }
            }

            // Reached when the attempts are used up or the window has expired.
            Log.w("Marquee", "Live stream could not be opened again in place (" + retryAttempts + " attempts); it will start afresh");
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override  
    public final void close() throws IOException {
        try {
            joining = false;
            ScheduledFuture task = joinTask;
            if (task != null) task.cancel(false);
            joinTask = null;
            upstream.close();
        } finally {
            pendingSpec = null;
            joinedStream = null;
            stopped = false;
        }
    }

    @Override  
    public final Uri getUri() {
        Uri uri = upstream.getUri();
        return uri != null ? uri : (pendingSpec != null ? pendingSpec.uri : null);
    }

    @Override  
    public final Map getResponseHeaders() {
        Map headers = upstream.getResponseHeaders();
        // Fails fast if the upstream returns null headers.
        headers.getClass();
        return headers;
    }

    /**
     * Unlike close, keeps pendingSpec and joinedStream, so read can still hand out buffered bytes
     * before returning -1.
     */
    public final void reset() {
        stopped = true;
        joining = false;
        ScheduledFuture task = joinTask;
        if (task != null) task.cancel(false);
        joinTask = null;
        try { upstream.close(); } catch (IOException ignored) {}
    }

    /**
     * Endless means an unknown length (-1) with no icy-metaint header, matched case-insensitively;
     * -1 with an "Icy-MetaInt" header gives false.
     */
    public final boolean isEndless(long contentLength) {
        if (contentLength != -1) return false;
        Map headers = upstream.getResponseHeaders();
        boolean hasMetaint = false;
        for (Object key : headers.keySet()) {
            if ("icy-metaint".equalsIgnoreCase((String) key)) {
                hasMetaint = true;
                break;
            }
        }
        return !hasMetaint;
    }

    public final boolean isJoinExpired() {
        return SystemClock.elapsedRealtime() - joinStartMs > JOIN_WINDOW_MS;
    }

    // Rethrows checked exceptions from the upstream without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
