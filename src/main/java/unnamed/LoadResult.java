/*
 * Carries an optional error and a cancelled flag, with shared NOT_CANCELLED and CANCELLED
 * instances that are left null when Flags.skipSharedInstances is set.
 */
package unnamed;

public final class LoadResult {

    public static LoadResult NOT_CANCELLED = null;
    public static LoadResult CANCELLED = null;
    public final Throwable error;
    public final boolean isCancelled;

    public LoadResult(Throwable error, boolean isCancelled) {
        this.error = error;
        this.isCancelled = isCancelled;
    }

    static {
        // Static initializers run in the order written, so this block's assignments replace the
        // null initializers above.
        if (Flags.skipSharedInstances) {
            NOT_CANCELLED = null;
            CANCELLED = null;
        } else {
            NOT_CANCELLED = new LoadResult((Throwable) null, false);
            CANCELLED = new LoadResult((Throwable) null, true);
        }
    }
}
