/*
 * Defines a closeable, flushable sink that takes a given byte count from an okio Buffer and
 * exposes the Timeout governing its operations.
 */
package unnamed;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;

public interface DataSink extends Closeable, Flushable {

    public abstract void write(Buffer data, long count);

    @Override
    public abstract void flush();

    public abstract Timeout timeout();

    @Override
    public abstract void close();
}
