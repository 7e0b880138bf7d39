package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * The seekable stream StreamMediaDataSource reads: input is the stream, seek(position) moves it and read
 * fills a buffer. Only the members it calls; nothing in the first commit builds one or tells how
 * it seeks (plainest form; not told).
 */
public abstract class SeekableStream {
    public InputStream input;

    public abstract void seek(long position) throws IOException;

    public abstract int read(byte[] buffer, int offset, int length) throws IOException;
}
