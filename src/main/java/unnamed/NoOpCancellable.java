/*
 * A Cancellable whose isCancelled answer is always false.
 */
package unnamed;

public final class NoOpCancellable implements Cancellable {

    @Override
    public final boolean isCancelled() {
        return false;
    }
}
