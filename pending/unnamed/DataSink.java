package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Sink that takes writes and can be flushed and closed. timeout() gives its policy.
 */
public interface DataSink extends Closeable, Flushable {

    public abstract void write(AwaitResult data, long count);

    @Override
    public abstract void flush();

    public abstract TimeoutPolicy timeout();

    @Override
    public abstract void close();
}
