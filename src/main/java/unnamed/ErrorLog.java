package unnamed;

import kotlin.NoWhenBranchMatchedException;
import java.util.concurrent.CancellationException;

/**
 * The app's failure helpers: each one throws what the Kotlin standard library throws for the same
 * failed check (error(), require(), an exhausted when).
 */
public final class ErrorLog {
    /**
     * The first commit's `new ErrorLog((byte) 3)`: the alignment argument a spaced arrangement
     * takes and does not use (SpacedArrangement, bh); GuideScreens.kt names it uz0.
     */
    public byte kind;

    private ErrorLog() {
    }

    public ErrorLog(byte kind) {
        this.kind = kind;
    }

    /** uz0.k(): the branch an exhaustive when never takes. */
    public static Void k() {
        throw new NoWhenBranchMatchedException();
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static void fail(String a, String b, String c, String d, char e) {
        throw new IllegalArgumentException(a + b + c + d + e);
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void l(String message) {
        throw new IllegalStateException(message);
    }

    public static void f(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void rangeError(String prefix, float max, String middle, float min, int end) {
        throw new IllegalArgumentException(prefix + max + middle + min + (char) end);
    }

    public static boolean isCancellation(Throwable t) {
        return t instanceof CancellationException;
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentConcat(String prefix, String value, String middle, String key, int closing) {
        throw new IllegalArgumentException(prefix + value + middle + key + (char) closing);
    }
}
