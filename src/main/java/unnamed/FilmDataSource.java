/*
 * Reads media for a player from a session that may already hold a warmed-up, in-memory copy of the
 * same URL. Open first tries the warm-up's secondary and then primary prefetch buffer at the
 * requested position, and otherwise opens the upstream source, trying a remembered redirect
 * address first when there is one. Reads run under one ReentrantLock: they serve buffered bytes
 * until those run out, then open upstream at the current offset and pass each upstream chunk to
 * the session's listener. When the session's rest flag is active, a read first closes the upstream
 * connection, and the read reopens it at the same position; it also reopens after a failure or an
 * early end once data has flowed. Open and close register the source in openStreams, and openCount
 * follows live upstream connections.
 */
package unnamed;

import unnamed.DataSource;
import unnamed.TransferListener;
import unnamed.DataSpec;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.sequences.SequencesKt;

public final class FilmDataSource implements UpstreamSource {

    public final DataSource upstream;
    public final Session filmCache;

    /**
     * Spec of the current open, cleared by close. The buffered fallback and reopen resume from it,
     * and rest skips when it is null.
     */
    public DataSpec dataSpec;

    /**
     * Set by every upstream open and cleared only by close. getUri and getResponseHeaders use it
     * to decide whether to ask upstream.
     */
    public boolean opened;
    /**
     * Set by rest after it closes upstream. readInternal sees it and reopens at bytesRead before
     * reading.
     */
    public boolean released;
    /**
     * An absolute offset into the resource, not a count since open. For example, opening at 1000
     * and reading 500 bytes gives 1500.
     */
    public long bytesRead;
    /**
     * -1 means unknown. It is only counted down while bytes come from the buffered copy, and 0
     * there means end of data.
     */
    public long remaining;
    /**
     * Absolute end offset, position plus length, or 0 when the length is unknown; 0 turns off the
     * early-end reopen.
     */
    public long expectedEnd;

    /**
     * Non-null while bytes are served from the warm-up's buffer instead of upstream.
     */
    public PendingPeek activeReader;

    // When the current connection or warm-up copy started serving data
    public long openedAtMs;
    // Bytes read from the provider since the connection was last opened
    public long bytesSinceOpen;

    /**
     * Stats entry for the current connection. It is null when stats are disabled or the buffered
     * path found the list full, and reads skip it then.
     */
    public ConnectionRecord currentRecord;
    /**
     * Ensures openCount is raised at most once per live connection and lowered once by rest or
     * close.
     */
    public boolean countedConnection;
    /**
     * Serializes open, readInternal, rest (as called from read) and close on this source.
     */
    public final ReentrantLock lock = new ReentrantLock();

    public FilmDataSource(DataSource upstream, Session filmCache) {
        this.upstream = upstream;
        this.filmCache = filmCache;
        this.remaining = -1;
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        upstream.addTransferListener(listener);
    }

    @Override
    public final long open(DataSpec spec) throws IOException {
        filmCache.flagHolder.refresh();
        final ReentrantLock lock = this.lock;
        lock.lock();
        long length;
        try {
            final Session filmCache = this.filmCache;
            // openStreams is shared across sources of the session, so it is changed under its own
            // monitor.
            synchronized (filmCache.openStreams) {
                filmCache.openStreams.add(this);
            }
            released = false;
            length = openCached(spec);
            if (length != -1) {
                // maxRequestedEnd only grows. For example, position 1000 and length 500 give 1500,
                // which raises a max of 1200 but leaves 2000.
                final long end = spec.position + length;
                if (end > filmCache.maxRequestedEnd) {
                    filmCache.maxRequestedEnd = end;
                }
            }
            // An unknown length (-1) stores 0 here, so readInternal never treats an end of stream
            // as early.
            expectedEnd = length != -1 ? spec.position + length : 0;
        } finally {
            lock.unlock();
        }
        return length;
    }

    // Serves the request from the warm-up's buffered copy when it covers the position,
    // otherwise opens the provider's connection.
    public final long openCached(DataSpec spec) throws IOException {
        // bytesRead restarts at the request position and remaining becomes unknown before either
        // path is chosen; both paths build on these values.
        this.dataSpec = spec;
        this.bytesRead = spec.position;
        this.remaining = -1;

        // Only a warm-up of this same URL that has not failed can serve the request
        Cache cache = filmCache.cache;
        if (cache != null) {
            if (!cache.url.equals(spec.uri.toString()) || cache.stopped || cache.closed) cache = null;
        }

        // Nothing warmed up for this URL, go straight to the provider
        if (cache == null) return openUpstream(spec);

        // Wait until the warm-up has finished loading or failed
        synchronized (cache.lock) {
            // The condition is rechecked after every wake-up, so a spurious wake-up just waits
            // again. An interrupt is restored on the thread and surfaces as
            // InterruptedIOException.
            while (cache.activeCall != null && !(cache.stopped || cache.closed)) {
                try { cache.lock.wait(); } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException();
                }
            }
        }

        // Remember the address the warm-up was redirected to
        final String redirectUrl = cache.redirectedUrl;
        if (redirectUrl != null) {
            final Session filmCache = this.filmCache;
            final Uri requested = spec.uri;
            final Uri redirect = Uri.parse(redirectUrl);
            // Only a redirect that differs from the request is stored, so a later openUpstream for
            // this URI goes to that address first.
            if (redirect != null && !redirect.equals(requested)) {
                synchronized (filmCache.redirectPairs) {
                    filmCache.redirectPairs.put(requested, redirect);
                }
            }
        }

        // Look for buffered data at this position, the secondary buffer first
        final PrefetchBuffer secondaryBuffer = cache.secondary;
        PendingPeek reader = null;
        // peek yields null when that buffer cannot serve the position, which moves the lookup on
        // to the primary buffer.
        if (secondaryBuffer != null) reader = secondaryBuffer.peek(spec.position);

        // If there's no secondary data for this offset, check the main buffer
        if (reader == null && cache.primary != null) reader = cache.primary.peek(spec.position);

        if (reader != null) {
            this.activeReader = reader;
            long length = spec.length;
            // An unbounded request takes its length from the warm-up. For example, position 4000
            // with content length 10000 gives 6000; with no known content length, remaining stays
            // -1.
            if (length == -1 && cache.contentLength > 0) length = cache.contentLength - spec.position;
            this.remaining = length;

            final Session filmCache = this.filmCache;
            // The first use of the warm-up clears the pending flag and moves the session's cache
            // into pendingCache.
            if (filmCache.warmUpPending) {
                filmCache.warmUpPending = false;
                filmCache.pendingCache = filmCache.cache;
            }
            final StatsRecorder stats = filmCache.stats;
            final long offset = spec.position;
            ConnectionRecord rec = null;
            synchronized (stats) {
                if (stats.enabled) {
                    final List<ConnectionRecord> entries = stats.entries;
                    // The stats list holds at most 12 entries. Past that, rec stays null and this
                    // connection's bytes and duration are not recorded.
                    if (entries.size() < 12) {
                        rec = new ConnectionRecord(offset, -1, "from the warm-up");
                        entries.add(rec);
                    }
                }
            }
            currentRecord = rec;
            // Start time for the durationMs that each read writes into the record.
            openedAtMs = SystemClock.elapsedRealtime();

            return length;
        }

        // Neither buffer covers this position, so the warm-up is abandoned.
        PrefetchBuffer primaryBuffer = cache.primary;
        if (primaryBuffer != null) primaryBuffer.finish();
        primaryBuffer = cache.secondary;
        if (primaryBuffer != null) primaryBuffer.finish();
        return openUpstream(spec);
    }

    public final long openUpstream(DataSpec spec) throws IOException {
        this.opened = true;
        this.released = false;
        // Restarting bytesSinceOpen at 0 stops readInternal from retrying or reopening this
        // connection until it has delivered data.
        this.bytesSinceOpen = 0;

        // Count this as a live provider connection
        if (!countedConnection) {
            // A reopen through this method with the flag still set does not count the same
            // connection twice.
            countedConnection = true;
            filmCache.openCount.incrementAndGet();
        }

        // The player is taking over now, so the warm-up steps out of its way.
        FilmWarmUp.stopForOtherUse();
        final Session filmCache = this.filmCache;
        if (filmCache.warmUpPending) {
            filmCache.warmUpPending = false;
        }

        final Set refusedCodes = DownloadManager.Companion.getRefusedStatusCodes();
        // An optional delay before connecting. An interrupt during the sleep is restored and
        // turned into InterruptedIOException.
        final long delayMs = Activities.prefetchDelayMs();
        if (delayMs > 0) {
            try { Thread.sleep(delayMs); } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new InterruptedIOException();
            }
        }

        // Try the address this URL was redirected to before, if there is one
        final long openedAt = SystemClock.elapsedRealtime();
        long length;
        final Uri requested = spec.uri;
        final Uri redirect;

        synchronized (filmCache.redirectPairs) {
            redirect = (Uri) filmCache.redirectPairs.get(requested);
        }

        if (redirect != null) {
            try {
                // The redirected spec copies every field of the request except the URI.
                length = upstream.open(new DataSpec(redirect, spec.httpMethod, spec.httpBody, spec.httpRequestHeaders, spec.position, spec.length, spec.key, spec.flags));
                final Uri actual = upstream.getUri();
                ConnectionRecord rec = filmCache.stats.startRecord(spec.position, SystemClock.elapsedRealtime() - openedAt, redirect.toString(), actual != null ? actual.toString() : null, true);
                currentRecord = rec;
                openedAtMs = SystemClock.elapsedRealtime();
                return length;
            } catch (IOException e) {
                // Cancellation propagates as is. Any other failure forgets the redirect, closes
                // upstream quietly and falls through to a direct open of the original URI.
                if (isCancellation(e)) throw e;
                synchronized (filmCache.redirectPairs) {
                    filmCache.redirectPairs.remove(spec.uri);
                }
                try { upstream.close(); } catch (Throwable ignored) {}
            }
        }
        final long directOpenedAt = SystemClock.elapsedRealtime();
        length = upstream.open(spec);
        final Uri opened = upstream.getUri();
        // The direct open's final URI is remembered when it differs, so the next open of this URI
        // starts there.
        if (opened != null && !opened.equals(requested)) {
            synchronized (filmCache.redirectPairs) {
                filmCache.redirectPairs.put(requested, opened);
            }
        }
        // Connect time is measured from directOpenedAt, so it leaves out the delay and any failed
        // redirect attempt. The final argument is false here and true on the redirected path.
        ConnectionRecord rec = filmCache.stats.startRecord(spec.position, SystemClock.elapsedRealtime() - directOpenedAt, spec.uri.toString(), opened != null ? opened.toString() : null, false);
        currentRecord = rec;
        openedAtMs = SystemClock.elapsedRealtime();
        return length;
    }

    @Override
    public final int read(byte[] buffer, int offset, int maxBytes) throws InterruptedIOException {
        // A zero-length read returns at once, without taking either lock or touching a connection.
        if (maxBytes == 0) return 0;
        final Session filmCache = this.filmCache;
        final RestFlag fh = filmCache.flagHolder;
        final ReentrantLock flagLock = (ReentrantLock) fh.lock;
        flagLock.lock();
        final boolean changed;
        // The rest flag is read under its own lock, which is released before this source's lock is
        // taken, so read never holds both at once.
        try { changed = fh.active;
        } finally {
            flagLock.unlock();
        }
        if (changed) {
            lock.lock();
            try { rest();
            } finally { lock.unlock(); }
            filmCache.flagHolder.refresh();
        }
        lock.lock();
        try { return readInternal(buffer, offset, maxBytes);
        } finally { lock.unlock(); }
    }

    public final int readInternal(byte[] buffer, int offset, int maxBytes) throws InterruptedIOException {
        try {
            // The connection was let go of while resting; open it again where it stopped.
            if (released) reopen("was let go of while the film rested");

            // Serve from the warm-up's buffered copy while there is one
            final PendingPeek reader = activeReader;
            if (reader != null) {
                // Everything known to be left has been served
                final long remaining = this.remaining;
                // When remaining is 0, every known byte has been served and the read reports end
                // of stream.
                if (remaining == 0) return -1;

                // The read is capped by what is left. For example, remaining 300 and maxBytes 8192
                // give 300, and an unknown remaining uses maxBytes; the int cast is safe because
                // maxBytes is an int.
                int bytes = remaining == -1 ? maxBytes : (int) Math.min(maxBytes, remaining);
                int count;
                served: {
                    if (bytes == 0) {
                        count = 0;
                        break served;
                    }
                    final PrefetchBuffer prefetch = reader.buffer;
                    exhausted: {
                        direct: {
                            synchronized (prefetch.lock) {
                                // The loop runs only while the buffer is open and this reader is
                                // still its pendingPeek. Leaving it any other way throws the
                                // stopped error.
                                while (!prefetch.closed && prefetch.pendingPeek == reader) {
                                    final byte[] data = prefetch.buffer;
                                    final long start = prefetch.startOffset;
                                    final long end = prefetch.bufferedLength + start;
                                    if (data != null) {
                                        final long position = reader.position;
                                        // In-memory case, where position lies in [start, end). For
                                        // example, start 0, bufferedLength 1000, reader at 800 and
                                        // bytes 500 copy 200 bytes.
                                        if (position >= start && position < end) {
                                            // Copy from the data already held in memory
                                            count = (int) Math.min(bytes, end - position);
                                            System.arraycopy(data, (int) (reader.position - prefetch.startOffset), buffer, offset, count);
                                            reader.position += (long) count;
                                            // Wakes any thread waiting on the buffer's lock now
                                            // that the reader has moved.
                                            prefetch.lock.notifyAll();
                                            break served;
                                        }
                                    }
                                    // A reader behind or ahead of the download's edge that is not
                                    // in memory, or a buffer that reached its end, means the copy
                                    // is used up for this reader and count becomes -1.
                                    if (reader.position != prefetch.position || prefetch.endReached) {
                                        break exhausted;
                                    }
                                    // While the buffer is still loading, this waits for more data;
                                    // otherwise the reader goes on to read the source directly.
                                    if (!prefetch.reading) {
                                        break direct;
                                    }
                                    try {
                                        prefetch.lock.wait();
                                    } catch (InterruptedException e) {
                                        Thread.currentThread().interrupt();
                                        throw new InterruptedIOException();
                                    }
                                }
                                throw new IOException("The film's early start was stopped");
                            }
                        }
                        // At the download's edge with nothing loading: read from the warm-up's connection itself
                        try {
                            // This read runs outside the buffer lock, on the warm-up's own source.
                            count = reader.buffer.source.read(buffer, offset, bytes);
                        } catch (IOException e) {
                            final PrefetchBuffer failed = reader.buffer;
                            boolean stopped;
                            synchronized (failed.lock) {
                                failed.endReached = true;
                                stopped = failed.closed;
                            }
                            reader.buffer.closeQuietly();
                            // Any failure ends the buffer. A stopped buffer or a non-timeout
                            // interruption is rethrown; anything else counts as exhausted, so
                            // reading moves on to upstream.
                            if (stopped || e instanceof InterruptedIOException && !(e instanceof SocketTimeoutException)) {
                                throw e;
                            }
                            break exhausted;
                        }
                        final PrefetchBuffer target = reader.buffer;
                        synchronized (target.lock) {
                            if (target.closed) {
                                throw new IOException("The film's early start was stopped");
                            }
                            if (count >= 0) {
                                // Bytes read directly are also written into the buffer's sink at
                                // its position, and both positions advance together so the reader
                                // stays at the edge.
                                target.sink.write(target.position, buffer, offset, count);
                                target.position += (long) count;
                                reader.position += (long) count;
                                target.lock.notifyAll();
                                break served;
                            }
                            // A negative count from the source means end of data, so the buffer is
                            // marked ended and closed.
                            target.endReached = true;
                        }
                        reader.buffer.closeQuietly();
                    }
                    count = -1;
                }

                // Any count that is not above zero means the buffered copy has ended for this
                // reader.
                if (count > 0) {
                    bytesRead += (long) count;
                    if (this.remaining != -1) {
                        this.remaining -= (long) count;
                    }
                    final ConnectionRecord rec = currentRecord;
                    if (rec != null) {
                        rec.bytes += (long) count;
                        rec.durationMs = SystemClock.elapsedRealtime() - openedAtMs;
                    }
                    return count;
                }

                reader.release();
                activeReader = null;
                // The buffered copy is used up; stop the warm-up and continue from the provider.
                final Cache cache = filmCache.cache;
                if (cache != null) {
                    PrefetchBuffer primaryBuffer = cache.primary;
                    if (primaryBuffer != null) primaryBuffer.finish();
                    primaryBuffer = cache.secondary;
                    if (primaryBuffer != null) primaryBuffer.finish();
                }

                // When the known content length has already been reached, this reports end of
                // stream without opening upstream. For example, content 10000 with bytesRead 10000
                // returns -1.
                if (cache != null && cache.contentLength > 0 && bytesRead >= cache.contentLength) {
                    return -1;
                }
                final DataSpec spec = this.dataSpec;
                // The offset is measured from the spec's start. For example, spec position 1000
                // and bytesRead 4000 pass 3000, so upstream resumes at 4000.
                openUpstream(spec.withOffset(bytesRead - spec.position));
            }

            int bytesReadFromUpstream;
            try { bytesReadFromUpstream = upstream.read(buffer, offset, maxBytes);
            } catch (IOException e) {
                // Cancelled on purpose: let it through
                if (isCancellation(e)) throw e;
                // Only retry a connection that had already delivered data
                if (bytesSinceOpen <= 0) throw e;
                // Only one retry is made. If the read after reopening fails too, that exception
                // propagates.
                reopen("failed (" + e.getClass().getSimpleName() + ")");
                bytesReadFromUpstream = upstream.read(buffer, offset, maxBytes);
            }
            // The connection ended before the expected end of the data: open it again.
            if (bytesReadFromUpstream == -1 && bytesSinceOpen > 0) {
                final long known = expectedEnd;
                // A reopen happens only when the end is known and not yet reached. For example,
                // expectedEnd 10000 and bytesRead 7000 with -1 reopens at 7000.
                if (known > 0 && bytesRead < known) {
                    reopen("ended early");
                    bytesReadFromUpstream = upstream.read(buffer, offset, maxBytes);
                }
            }

            if (bytesReadFromUpstream > 0) {
                // Hand the bytes to the film cache
                filmCache.listener.write(bytesRead, buffer, offset, bytesReadFromUpstream);
                bytesRead += (long) bytesReadFromUpstream;
                bytesSinceOpen += (long) bytesReadFromUpstream;
                final ConnectionRecord rec = currentRecord;
                if (rec != null) {
                    rec.bytes += (long) bytesReadFromUpstream;
                    rec.durationMs = SystemClock.elapsedRealtime() - openedAtMs;
                }
            }
            return bytesReadFromUpstream;
        } catch (Throwable thrown) {
            // Lets checked IOExceptions out even though the method declares only
            // InterruptedIOException.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            final Session filmCache = this.filmCache;
            synchronized (filmCache.openStreams) {
                filmCache.openStreams.remove(this);
            }
            final PendingPeek reader = activeReader;
            // Releasing the reader lets the buffered copy stop serving this source.
            if (reader != null) reader.release();
            activeReader = null;
            dataSpec = null;
            opened = false;
            released = false;
            expectedEnd = 0;
            currentRecord = null;
            // The finally block lowers openCount even when upstream close throws, so the count
            // stays in step.
            try { upstream.close();
            } finally {
                if (countedConnection) {
                    countedConnection = false;
                    filmCache.openCount.decrementAndGet();
                }
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final Uri getUri() {
        // While upstream is open, this reports its final URI, which may be a redirect. Otherwise
        // it gives the requested URI, or null after close.
        if (opened) return upstream.getUri();
        DataSpec spec = dataSpec;
        return spec != null ? spec.uri : null;
    }

    @Override
    public final Map getResponseHeaders() {
        // Returns no headers while bytes come from the buffered copy or after close.
        if (opened) return upstream.getResponseHeaders();
        return Collections.EMPTY_MAP;
    }

    /**
     * Closes the provider's connection while playback rests; the next read opens it again
     * at the current position.
     */
    public final void rest() {
        // Does nothing when already rested, when upstream was never opened, or after close, so a
        // repeated flag never closes twice.
        if (released || !opened || dataSpec == null) return;
        try { upstream.close();
        } catch (Throwable ignored) {}
        released = true;
        if (countedConnection) {
            countedConnection = false;
            filmCache.openCount.decrementAndGet();
        }
        // Integer division, so 5,500,000 bytes logs as 5 MB.
        Log.i("Marquee", "Film: resting, the provider's connection let go of at " + bytesRead / (1024 * 1024) + " MB");
    }

    /**
     * Opens the provider's connection again at the current position.
     */
    public final void reopen(String reason) throws IOException {
        final DataSpec spec = this.dataSpec;
        // Needs a spec from a prior open; without one it goes to Checks.fail.
        if (spec != null) {
            Log.i("Marquee", "Film: the provider's connection " + reason + "; opening it again at " + bytesRead / (1024 * 1024) + " MB");
            try { upstream.close();
            } catch (Throwable ignored) {}
            released = false;

            // The length returned counts from bytesRead. For example, bytesRead 7000 and length
            // 3000 give an end of 10000.
            final long length = openUpstream(spec.withOffset(bytesRead - spec.position));
            final Session filmCache = this.filmCache;
            if (length != -1) {
                final long end = bytesRead + length;
                if (end > filmCache.maxRequestedEnd) {
                    filmCache.maxRequestedEnd = end;
                }
            }

            // An unknown length keeps the previous expectedEnd rather than clearing it.
            if (length != -1) {
                expectedEnd = bytesRead + length;
            }
            return;
        }
        Checks.fail("Nothing open to carry on");
    }

    // True when an interruption, other than a timeout, appears anywhere in the cause chain.
    public static boolean isCancellation(IOException e) {
        for (Iterator iterator = SequencesKt.generateSequence(e, new MappingFunction((byte) 12)).iterator(); iterator.hasNext();) {
            Throwable cause = (Throwable) iterator.next();
            // SocketTimeoutException is a subclass of InterruptedIOException, so it is excluded
            // explicitly.
            if (cause instanceof InterruptedIOException && !(cause instanceof SocketTimeoutException)) {
                return true;
            }
        }
        return false;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is rethrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
