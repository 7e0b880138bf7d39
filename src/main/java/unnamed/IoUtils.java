/*
 * Small string and hash helpers for data-class style code, plus a routine that closes a resource
 * according to its type. hashCombine is the step ChannelEntity.hashCode chains: add a string's
 * hash, then multiply. closeResource and closeResourceCopy have identical bodies. They test the
 * argument's type in a fixed order, run the first matching close, shutdown or release, and rethrow
 * any throwable unchecked through sneakyThrow.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class IoUtils {
    /**
     * value must be non-null, and int overflow wraps silently.
     */
    public static int hashCombine(int result, int multiplier, String value) {
        return (result + value.hashCode()) * multiplier;
    }

    public static String concat(String left, String right) {
        return left + right;
    }

    /**
     * Appends n and then m, and returns the builder's whole text, not just the appended part.
     */
    public static String appendNumberAndText(StringBuilder sb, int n, String m) {
        sb.append(n);
        sb.append(m);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending.
     */
    public static StringBuilder buildLongText(long value, String left, String right) {
        return new StringBuilder(left).append(value).append(right);
    }

    /**
     * Type checks run in order and the first match wins. Any throwable from a close, release or
     * shutdown call leaves through sneakyThrow, checked or not.
     */
    public static void closeResource(AutoCloseable closeable) {
        try {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
                return;
            }
            if (closeable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) closeable;
                // The common pool is shared, so it is left running.
                if (executorService == ForkJoinPool.commonPool()) return;
                boolean isShutdown = executorService.isTerminated();
                if (!isShutdown) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day slices until the executor terminates. The first interrupt
                    // switches to shutdownNow, later interrupts are swallowed, and the thread's
                    // interrupt flag is set again once waiting ends.
                    while (!isShutdown) {
                        try {
                            isShutdown = executorService.awaitTermination(1, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) Thread.currentThread().interrupt();
                }
                return;
            }
            if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
                return;
            }
            if (closeable instanceof MediaMetadataRetriever) {
                MediaMetadataRetriever mediaMetadataRetriever = (android.media.MediaMetadataRetriever) closeable;
                mediaMetadataRetriever.release();
            } else if (closeable instanceof MediaDrm) {
                MediaDrm mediaDrm = (MediaDrm) closeable;
                mediaDrm.release();
            } else {
                Checks.unreachable();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String joinStrings(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * Same body as closeResource, branch for branch.
     */
    public static void closeResourceCopy(AutoCloseable closeable) {
        try {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
                return;
            }
            if (closeable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) closeable;
                if (executorService == ForkJoinPool.commonPool()) return;
                boolean isShutdown = executorService.isTerminated();
                if (!isShutdown) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    while (!isShutdown) {
                        try {
                            isShutdown = executorService.awaitTermination(1, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) Thread.currentThread().interrupt();
                }
                return;
            }
            if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
                return;
            }
            if (closeable instanceof MediaMetadataRetriever) {
                MediaMetadataRetriever mediaMetadataRetriever = (android.media.MediaMetadataRetriever) closeable;
                mediaMetadataRetriever.release();
            } else if (closeable instanceof MediaDrm) {
                MediaDrm mediaDrm = (MediaDrm) closeable;
                mediaDrm.release();
            } else {
                Checks.unreachable();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast never fails and a checked exception passes through
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
