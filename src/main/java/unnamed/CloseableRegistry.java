/*
 * Holds a closed flag, a lock, and insertion-ordered maps and sets of entries and keys, together
 * with a helper that closes a resource.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
  /**
   * Declared volatile so that a write from one thread is seen by reads on other threads.
   */
  public volatile boolean isClosed;
  public final MonitorLock lock = new MonitorLock((byte)2);
  public final LinkedHashMap entries = new LinkedHashMap<>();
  public final LinkedHashSet keys = new LinkedHashSet<>();

  /**
   * Null is ignored. Any Exception thrown while closing is rethrown wrapped in a RuntimeException.
   */
  public static void closeQuietly(AutoCloseable c) {
    if (c != null) {
      try {
        IoUtils.closeResourceCopy(c);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
  }

}
