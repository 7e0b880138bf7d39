/*
 * Reads an input stream ahead in chunks and passes every chunk to a sink at its absolute position.
 * While the buffer array exists, it also keeps an in-memory copy of the data. All mutable state is
 * guarded by lock; fillBuffer releases the lock during the blocking read and sets reading
 * meanwhile. close, finish, tryFinish, cancelWait and end of stream each stop later reads. Those
 * that end the stream run closeQuietly, which runs the sourceSink callback and then closes the
 * source. release marks the object released, trims the array and closes it when no peek is
 * pending.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class PrefetchBuffer {
    public final Object lock;
    public final InputStream source;
    /**
     * Absolute stream position of buffer[0]. The buffered bytes cover startOffset up to
     * startOffset + bufferedLength.
     */
    public final long startOffset;
    public final BufferSink sink;
    public final Runnable sourceSink;
    public byte[] buffer;
    public int bufferedLength;
    /**
     * Absolute position of the next byte to read. It starts at startOffset and grows by each chunk
     * read.
     */
    public long position;
    /**
     * Cap on the number of buffered bytes, checked by fillBuffer; Long.MAX_VALUE means no cap.
     */
    public volatile long limit;
    public boolean endReached;
    public boolean reading;
    public boolean cancelled;
    public boolean closed;
    public boolean released;
    public PendingPeek pendingPeek;

    public PrefetchBuffer(InputStream source, long startOffset, BufferSink sink, Runnable sourceSink) {
        this.lock = new Object();
        source.getClass();
        this.source = source;
        this.startOffset = startOffset;
        this.sink = sink;
        this.sourceSink = sourceSink;
        // Starts as an empty array rather than null, so chunks are kept. Once the array is null,
        // chunks only go to the sink.
        this.buffer = new byte[0];
        this.position = startOffset;
        this.limit = Long.MAX_VALUE;
    }

    public final void cancelWait() {
        synchronized (this.lock) {
            this.cancelled = true;
            this.lock.notifyAll();
        }
    }

    public final boolean close() {
        boolean returnValue;
        synchronized (this.lock) {
            // A second close returns false and does not run closeQuietly again.
            if (this.closed) {
                return false;
            }

            this.closed = true;
            this.buffer = null;
            this.pendingPeek = null;
            // Wakes every thread waiting on lock so it can see closed.
            this.lock.notifyAll();
            // True only when the end of the stream had not been reached before this close.
            returnValue = !this.endReached;
        }

        this.closeQuietly();
        return returnValue;
    }

    public final void finish() {
        synchronized (this.lock) {
            if (this.endReached || this.closed) {
                return;
            }
            this.endReached = true;
        }
        this.closeQuietly();
    }

    /**
     * release calls this with the lock held. Once released, it drops the array unless the pending
     * peek's position is still inside the buffered range. For example, with startOffset 100 and
     * bufferedLength 50, a peek at 120 keeps the array and a peek at 150 lets it go.
     */
    public final void trimBuffer() {
        PendingPeek pending = this.pendingPeek;
        int set = 1;
        if (this.released) {
            if (pending != null) {
                set = pending.getPosition() >= this.startOffset + this.bufferedLength ? 1 : 0;
            }
            if (set != 0) {
                this.buffer = null;
            }
        }
    }

    public final boolean tryFinish() {
        synchronized (this.lock) {
            // Unlike finish, this checks cancelled instead of endReached, so a repeat call still
            // runs closeQuietly.
            if (this.cancelled || this.closed) {
                return false;
            }
            this.endReached = true;
        }

        this.closeQuietly();
        return true;
    }

    public final boolean isOpen() {
        synchronized (this.lock) {
            return !this.endReached && !this.closed;
        }
    }

    public final byte[] getBytes() {
        synchronized (this.lock) {
            byte[] bs;
            byte[] buf = this.buffer;
            if (buf != null) {
                // Copies at most the first 1048576 buffered bytes. After close or trim it returns
                // an empty array.
                bs = Arrays.copyOf(buf, Math.min(this.bufferedLength, 1048576));
            } else {
                bs = new byte[0];
            }

            return bs;
        }
    }

    public final boolean fillBuffer() {
        int chunkSize;

        synchronized (this.lock) {
            if (this.cancelled || this.closed || this.endReached || this.bufferedLength >= this.limit) {
                return false;
            }

            // A chunk is at most 65536 bytes and never more than the room left before limit. For
            // example, limit 100000 with 60000 buffered allows 40000.
            chunkSize = (int) Math.min(65536, this.limit - this.bufferedLength);
            this.reading = true;
        }

        // The read happens outside the lock so other calls are not blocked during I/O. reading
        // stays true for the whole read.
        byte[] chunk = new byte[chunkSize];
        int bytesRead = -1;

        try {
            bytesRead = this.source.read(chunk, 0, chunk.length);
        } catch (IOException e) {

        }

        boolean endReached = false;

        synchronized (this.lock) {
            this.reading = false;
            this.lock.notifyAll();
            // A close during the read discards the chunk, and the sink is not written.
            if (this.closed) {
                return false;
            }

            if (bytesRead < 0) {
                this.endReached = true;
                endReached = true;
            } else {
                byte[] buf = this.buffer;
                if (buf != null) {
                    int requiredLength = this.bufferedLength + bytesRead;
                    // The new length is the needed length or, if larger, the bigger of double the
                    // array and 524288, capped by limit. For example, an empty array with 65536
                    // incoming bytes and no limit grows to 524288.
                    if (requiredLength > buf.length) {
                        int upperBound = Math.max(buf.length * 2, 524288);
                        long contentLimit = this.limit;

                        int limitCap = contentLimit > 2147483647L ? Integer.MAX_VALUE : (int) contentLimit;
                        int newLength = Math.max(requiredLength, Math.min(upperBound, limitCap));

                        buf = Arrays.copyOf(buf, newLength);
                        this.buffer = buf;
                    }

                    System.arraycopy(chunk, 0, buf, this.bufferedLength, bytesRead);
                    this.bufferedLength += bytesRead;
                }

                // The sink gets every chunk, even when the array has been dropped.
                this.sink.write(this.position, chunk, 0, bytesRead);
                this.position += bytesRead;
            }
        }

        // closeQuietly runs after the lock is released.
        if (endReached) {
            this.closeQuietly();
            return false;
        }

        return true;
    }

    public final PendingPeek peek(long requestedPosition) {
        synchronized (this.lock) {
            if (!this.cancelled || this.closed) {
                return null;
            }

            byte[] buf = this.buffer;
            boolean canPeek;

            // A peek is allowed inside the buffered range, or exactly at the read position while
            // the stream has not ended. An allowed peek is recorded as the pending one.
            if (buf == null || requestedPosition < this.startOffset || requestedPosition >= this.startOffset + this.bufferedLength) {
                canPeek = requestedPosition == this.position && !this.endReached;
            } else {
                canPeek = true;
            }

            if (!canPeek) {
                return null;
            }

            PendingPeek p = new PendingPeek(this, requestedPosition, (byte) 6);
            this.pendingPeek = p;
            return p;
        }
    }

    public final void release() {
        boolean canClose = false;

        synchronized (this.lock) {
            // released is set before trimBuffer so the trim takes effect. close runs outside the
            // lock, and only when no peek is pending.
            this.released = true;
            this.trimBuffer();
            if (this.pendingPeek == null) {
                canClose = true;
            }
        }

        if (canClose) {
            this.close();
        }
    }

    /**
     * Each step swallows any Throwable, so a failing callback still lets the stream close.
     */
    public final void closeQuietly() {
        try {
            this.sourceSink.run();
        } catch (Throwable ignored) {

        }

        InputStream s = this.source;

        try {
            s.close();
        } catch (Throwable ignored) {

        }
    }
}
