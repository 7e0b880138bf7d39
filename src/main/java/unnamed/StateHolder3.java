/*
 * Wraps a StateFlowHolder that starts from the given value and is wired to a DirtyListener for
 * this holder.
 */
package unnamed;

public final class StateHolder3 {
    public boolean dirty;
    public final StateFlowHolder stateFlow;

    public StateHolder3(TextIndex initialValue) {
        this.stateFlow = new StateFlowHolder(initialValue, new DirtyListener(this));
    }
}
