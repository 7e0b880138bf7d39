/*
 * Conditional swap: swapIfCurrent compare-and-sets the callback from the expected StateValue to
 * the new one only while the slot held by current equals this StateSlot.
 */
package unnamed;

public final class StateSlot {
    public final ValueRef current;
    public final Wrapper callback;

    public StateSlot(ValueRef valueRef, Wrapper wrapper) {
        this.current = valueRef;
        this.callback = wrapper;
    }

    public final void swapIfCurrent(StateValue stateValue, StateValue stateValue2) {
        if (MediaDownloadUi.equalsNullSafe((StateSlot) this.current.slot.get(), this)) {
            this.callback.compareAndSet(stateValue, stateValue2);
        }
    }
}
