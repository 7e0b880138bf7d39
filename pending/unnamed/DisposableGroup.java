/*
 * Disposes every callback queued in the pending list and drops each one from the shared
 * disposables set as it goes. Start and stop do nothing; only dispose does any work.
 */
package unnamed;

import java.util.Set;

public final class DisposableGroup implements LifecycleCallbacks {
    public final Set disposables;
    public final NodeList pending;

    public DisposableGroup(Set set) {
        this.disposables = set;
        this.pending = new NodeList(new CallbackEntry[16]);
    }

    @Override
    public final void dispose() {
        // Content and size are read once, so only the first size slots of the backing array are
        // visited and any capacity past them is ignored.
        NodeList nodeList = this.pending;
        Object[] objArr = nodeList.content;
        int i = nodeList.size;
        for (int i2 = 0; i2 < i; i2++) {
            LifecycleCallbacks lifecycleCallbacks = ((CallbackEntry) objArr[i2]).callback;
            // Removal comes before dispose, so a callback is already out of the set when its own
            // dispose runs.
            this.disposables.remove(lifecycleCallbacks);
            lifecycleCallbacks.dispose();
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
