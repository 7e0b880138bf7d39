package unnamed;

/** Activation not known yet: nothing verified is stored and no check has answered. */
public final class PendingState implements ActivationState {
    public static final PendingState INSTANCE = new PendingState();

    private PendingState() {
    }

    @Override
    public String toString() {
        return "Pending";
    }
}
