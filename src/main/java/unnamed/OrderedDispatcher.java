/*
 * Forwards a lifecycle event to the delegate while minValue holds the lower of the event's target
 * state and its previous value, then sets minValue to the target state once the delegate returns.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class OrderedDispatcher {
    public LifecycleEventObserver delegate;
    public Lifecycle.State minValue;

    public final void dispatch(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.State targetState = event.getTargetState();
        Lifecycle.State current = this.minValue;
        this.minValue = targetState.compareTo(current) < 0 ? targetState : current;
        this.delegate.onStateChanged(source, event);
        this.minValue = targetState;
    }
}
