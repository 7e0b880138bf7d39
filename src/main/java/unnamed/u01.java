package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * The seekable stream StreamMediaDataSource reads: l is the stream, g(position) moves it and read
 * fills a buffer. Only the members it calls; nothing in the first commit builds one or tells how
 * it seeks (plainest form; not told).
 */
public abstract class u01 {
    public InputStream l;

    public abstract void g(long position) throws IOException;

    public abstract int read(byte[] buffer, int offset, int length) throws IOException;
}
