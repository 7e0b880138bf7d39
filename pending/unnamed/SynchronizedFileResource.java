/*
 * Holds an open BufferedSource together with its file system and path, using lock to order close
 * against readers. After close, getSource and metadata throw IllegalStateException. getFileSystem
 * and getPath remain readable without taking the lock.
 */
package unnamed;

import java.io.Closeable;

public final class SynchronizedFileResource implements FileResource {

    public final FileSystem fileSystem;
    public final Dispatcher path;
    public final Object lock;
    public boolean closed;
    public final BufferedSource source;

    public SynchronizedFileResource(BufferedSource source, FileSystem fileSystem, Dispatcher path) {
        this.fileSystem = fileSystem;
        this.path = path;
        this.lock = new Object();
        this.source = source;
    }

    @Override
    public final BufferedSource getSource() {
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            BufferedSource source = this.source;
            // throw null raises a NullPointerException when no source was supplied.
            if (source == null) throw null;
            return source;
        }
    }

    @Override
    public final void close() {
        // The flag is not checked here, so each call closes the source again. Runtime exceptions
        // from close propagate; checked ones are dropped.
        synchronized (lock) {
            closed = true;
            Closeable source = this.source;
            if (source != null) {
                try {
                    source.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public final FileSystem getFileSystem() {
        return fileSystem;
    }

    @Override
    public final FileMetadata metadata() {
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("closed");
            }
        }
        return null;
    }

    @Override
    public final Dispatcher getPath() {
        return path;
    }
}
