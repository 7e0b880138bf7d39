package unnamed;

/** StateHolder3's state: built from its initial value and a listener (only what StateHolder3 calls; plainest form; not told). */
public final class StateFlowHolder {
    public final TextIndex initialValue;
    public final DirtyListener listener;

    public StateFlowHolder(TextIndex initialValue, DirtyListener listener) {
        this.initialValue = initialValue;
        this.listener = listener;
    }
}
