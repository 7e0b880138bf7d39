package unnamed;

/**
 * Action whose run deliberately does nothing, for callers that require a SimpleAction.
 */
public final class NoOpRunnable implements SimpleAction {
    @Override
    public final void run() {
    }
}
