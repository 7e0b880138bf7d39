/*
 * Reports cancellation when the inherited value currently holds a LoadResult.
 */
package unnamed;

public final class CancellableFuture extends Flags {
    @Override
    public final boolean isCancelled() {
        Object obj = this.value;
        return obj instanceof LoadResult;
    }
}
