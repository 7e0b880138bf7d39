package unnamed;

/**
 * What the app knows about this device's activation: still being checked ({@link PendingState}),
 * activated ({@link ActivatedInfo}) or locked for a reason ({@link LockedInfo}).
 */
public interface ActivationState {
}
