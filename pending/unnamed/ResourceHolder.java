/*
 * Holds four untyped fields and a boolean that each method casts to its own set of types. An
 * instance is therefore only usable with the method whose types it was filled with. release and
 * destroy use `released` as a once-only latch, so repeated calls do nothing. prepareLoad instead
 * treats it as a busy flag. It hit-tests input changes into a shared cache, records hit paths,
 * dispatches the batch and packs three outcome flags into an int.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.lang.ref.WeakReference;

public final class ResourceHolder {
    /**
     * GlDelegate in prepareLoad, MemoryCallbacks in destroy.
     */
    public Object callbacks;

    /**
     * Cancellable in release, UiNode in prepareLoad, WeakReference in destroy.
     */
    public Object cleaner;

    /**
     * Sink in release, TreeUpdater in prepareLoad, ContextObserver in destroy.
     */
    public Object handle;

    /**
     * SessionLock in release, hit-result cache in prepareLoad, Context in destroy.
     */
    public Object owner;

    public boolean released;

    public void release() {
        // The check and set happen under the owner's lock, so only one caller goes on to close the
        // handle; closing runs after the lock is released.
        synchronized ((SessionLock) this.owner) {
            if (this.released) {
                return;
            }
            this.released = true;
        }
        IoUtils.closeQuietly((Sink) this.handle);
        try {
            // Keeps the IOException handler valid for the compiler.
            if (false) {
                throw (IOException) null;
            }
            ((Cancellable) this.cleaner).cancel();
        } catch (IOException ignored) {
        }
    }

    public int prepareLoad(ViewHolder holder, InputEvent query, boolean cached) {
        TreeUpdater updater = (TreeUpdater) this.handle;
        HitResultList cache = (HitResultList) this.owner;
        if (this.released)
            return MediaUtils2.packFlags(false, false, false);
        try {
            // Set while dispatching, so a call made during dispatch returns all-false flags; the
            // finally block clears it even when dispatch throws.
            this.released = true;
            ChangeBatch bucketed = ((GlDelegate) callbacks).produce(holder, query);
            IdArray snapshot = bucketed.changes;
            boolean allUpdates = true;
            int count = snapshot.size();
            // If any change is pressed now or was pressed before, only new presses are hit-tested
            // below; otherwise every change is, such as pure moves.
            for (int index = 0; index < count; ++index) {
                InputChange addressed = (InputChange) snapshot.valueAt(index);
                if (addressed.pressed() || addressed.previousPressed()) {
                    allUpdates = false;
                    break;
                }
            }
            int total = snapshot.size();
            for (int step = 0; step < total; ++step) {
                InputChange addressed = (InputChange) snapshot.valueAt(step);
                if (allUpdates || MediaUtils2.isNewPress(addressed)) {
                    ((UiNode) this.cleaner).hitTest(addressed.position(), cache, addressed.type(), true);
                    // The cache is cleared after each pointer so one pointer's hits never mix into
                    // the next pointer's path.
                    if (!cache.entries.isEmpty()) {
                        updater.addHitPath(addressed.id(), cache, MediaUtils2.isNewPress(addressed));
                        cache.clear();
                    }
                }
            }
            boolean positionedUpdate = updater.dispatchEvent(bucketed, cached);
            boolean deletedPresent = false;
            // A suppressed batch never reports a consumed release in the second flag.
            if (!bucketed.suppressed) {
                int scan = snapshot.size();
                for (int checkIndex = 0; checkIndex < scan; ++checkIndex) {
                    InputChange addressed = (InputChange) snapshot.valueAt(checkIndex);
                    if (MediaUtils2.isRelease(addressed) && addressed.isConsumed()) {
                        deletedPresent = true;
                        break;
                    }
                }
            }
            int updatesCount = snapshot.size();
            // Third flag is true as soon as one change is consumed, e.g. one consumed move among
            // three changes.
            for (int updatesIndex = 0; updatesIndex < updatesCount; ++updatesIndex) {
                if (((InputChange) snapshot.valueAt(updatesIndex)).isConsumed()) {
                    return MediaUtils2.packFlags(positionedUpdate, deletedPresent, true);
                }
            }
            return MediaUtils2.packFlags(positionedUpdate, deletedPresent, false);
        } finally {
            this.released = false;
        }
    }

    public synchronized void destroy() {
        if (this.released) {
            return;
        }
        this.released = true;
        Context context = (Context) this.owner;
        // With a null context the observer and callbacks are left alone, but the weak reference is
        // still cleared.
        if (context != null) {
            ((ContextObserver) this.handle).detach(context);
            context.unregisterComponentCallbacks((MemoryCallbacks) this.callbacks);
        }
        ((WeakReference) this.cleaner).clear();
    }
}
