package unnamed;

public final class OrderedDispatcher {
    public Configurator delegate;
    public LifecycleState minValue;

    /**
     * While the delegate runs, minValue holds the lower of the old and target states; afterwards
     * it holds the target.
     */
    public final void dispatch(SourceProvider2 source, StateHolder event) {
        LifecycleState targetState = event.targetState();
        LifecycleState current = this.minValue;
        this.minValue = targetState.compareTo(current) < 0 ? targetState : current;
        this.delegate.onStateChanged(source, event);
        // If onStateChanged throws, this line is skipped and the lower state remains.
        this.minValue = targetState;
    }
}
