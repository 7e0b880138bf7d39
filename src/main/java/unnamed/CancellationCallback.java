package unnamed;

/**
 * What a cancellable wait runs when it is cancelled (CancelHandlerWrapper's base): the member it
 * overrides.
 */
public interface CancellationCallback {
    void onCancel(Throwable cause);
}
