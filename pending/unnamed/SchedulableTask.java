/*
 * Base for a unit of work held in a queue whose dispatcher is refreshed whenever the task leaves
 * or its suspended flag changes. cancel detaches the task from the queue's task set and from the
 * dispatcher's lists, and clears the dispatcher's current slot when this task holds it.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class SchedulableTask {
    public MathUtils handler;
    public HttpSourceFactory queue;
    public boolean suspended;

    public void onAttached(TaskEvent event) {
    }

    public void onCancel() {
    }

    public void onDetached(TaskEvent event) {
        event.getClass();
    }

    public abstract void run();

    public final void cancel() {
        HttpSourceFactory httpSourceFactory = queue;
        // Acting only when removal succeeds makes a repeated cancel, or a cancel on an unqueued
        // task, a no-op.
        if (httpSourceFactory != null && ((LinkedHashSet) httpSourceFactory.tasks).remove(this)) {
            TaskDispatcher dispatcher = (TaskDispatcher) httpSourceFactory.dispatcher;
            if (equals(dispatcher.current)) {
                if (dispatcher.currentState == -1) {
                    onCancel();
                }
                dispatcher.current = null;
                dispatcher.currentState = 0;
                dispatcher.currentEvent = null;
            }
            dispatcher.pending.remove(this);
            dispatcher.enabled.remove(this);
            queue = null;
            dispatcher.refresh();
        }
    }

    public final void setSuspended(boolean z) {
        // When the value is unchanged, the refresh is skipped.
        if (suspended != z) {
            suspended = z;
            HttpSourceFactory httpSourceFactory = queue;
            if (httpSourceFactory != null) {
                TaskDispatcher dispatcher = (TaskDispatcher) httpSourceFactory.dispatcher;
                dispatcher.refresh();
            }
        }
    }
}
