package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** An observer with the state it has reached (LambdaFunction case 15 moves it one event at a time). */
public final class KeyedByKey {
    public Lifecycle.State minValue;
    public final LifecycleEventObserver observer;

    public KeyedByKey(LifecycleEventObserver observer, Lifecycle.State initialState) {
        this.observer = observer;
        this.minValue = initialState;
    }

    /** Sends event to the observer; the observer's state becomes the event's target state. */
    public final void dispatch(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.State newState = event.getTargetState();
        if (newState.compareTo(minValue) < 0) {
            minValue = newState;
        }
        observer.onStateChanged(owner, event);
        minValue = newState;
    }
}
