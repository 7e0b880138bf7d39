/*
 * Wraps one path on a file system as a source that is opened lazily. The first getSource call
 * opens the path through the file system, wraps the result in a BufferedFileSource and keeps it,
 * and later calls get that same object. One lock object guards both the closed flag and the cached
 * source, so getSource, getPath and close never interleave. After close, getSource and getPath
 * throw IllegalStateException.
 */
package unnamed;

public final class CachedFileSource implements FileSource {

    public boolean closed;
    public BufferedFileSource cachedSource;
    public final FilePath path;
    public final FileSystemType fileSystem;
    public final String resourcesPathGlob;
    public final AutoCloseable closeable;
    /**
     * Created per instance in the constructor. Every read or write of closed and cachedSource in
     * this class happens while holding it.
     */
    public final Object lock;

    @Override
    public final ReadableSource getSource() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            } else {
                // Opening happens inside the lock, so two threads racing on the first call still
                // open the path only once.
                var source = this.cachedSource;
                if (source == null) {
                    source = new BufferedFileSource(this.fileSystem.openSource(this.path));
                    this.cachedSource = source;
                }
                return source;
            }
        }
    }

    @Override
    public final FileSystemType getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // The flag is set before anything is closed, so later getSource and getPath calls are
            // refused even if a close below throws.
            this.closed = true;
            var source = this.cachedSource;
            if (source != null) {
                try {
                    // A RuntimeException here is rethrown, which skips closing the extra closeable
                    // below.
                    source.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    // other failures while closing are ignored
                }
            }
            // The extra closeable may be null, meaning there is nothing to release beyond the
            // source.
            var autoCloseable = this.closeable;
            if (autoCloseable != null) {
                try {
                    IoUtils.closeResource(autoCloseable);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    // other failures while closing are ignored
                }
            }
        }
    }

    @Override
    public final FilePath getPath() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            } else {
                return this.path;
            }
        }
    }

    @Override
    public final MathUtils getAttributes() {
        return null;
    }

    public CachedFileSource(FilePath path,
                            FileSystemType fileSystem,
                            String resourcesPathGlob,
                            AutoCloseable closeable) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.resourcesPathGlob = resourcesPathGlob;
        this.closeable = closeable;
        this.lock = new Object();
    }
}
