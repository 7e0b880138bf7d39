/*
 * Counts the bytes that pass through a wrapped stream, and reports failure through ErrorLog.fail
 * once the running total goes above the limit.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class LimitedInputStream extends FilterInputStream {

  public long bytesRead;
  public final int limit;

  public LimitedInputStream(InputStream in, long limit) {
    super(Objects.requireNonNull(in));
    this.limit = (int) limit;
  }

  @Override
  public int read() throws IOException {
    int result = super.read();
    // The end-of-stream result of -1 is not counted.
    if (result >= 0) {
      countBytes(1);
    }
    return result;
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    Objects.requireNonNull(b);
    int result = super.read(b, off, len);
    // Results of 0 or -1 add nothing to the count.
    if (result > 0) {
      countBytes(result);
    }
    return result;
  }


  public final void countBytes(int count) {
    bytesRead += count;
    
    // The message gives the limit in MB by integer division; for example, 50,000,000 becomes "50
    // MB".
    if (bytesRead > limit)
      ErrorLog.fail(Strings.concat(
          "guide file larger than ", limit / (1000L * 1000), " MB"));
  }
}
