/*
 * Answers Android memory callbacks for a ResourceHolder that reaches its ComponentStore through a
 * weak reference. Once that store has been collected, any callback destroys the holder instead.
 * Otherwise a trim shrinks the store's cache according to the level. Every callback locks the
 * holder first, and cache work also takes the slot's own lock inside it.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class MemoryPressureCallbacks implements ComponentCallbacks2 {
    public final ResourceHolder owner;

    public MemoryPressureCallbacks(ResourceHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // A configuration change never trims; it only destroys the holder when its store is gone.
        ResourceHolder resourceHolder = this.owner;
        synchronized (resourceHolder) {
            if (((ComponentStore) ((WeakReference) resourceHolder.cleaner).get()) == null) {
                resourceHolder.destroy();
            }
        }
    }

    @Override
    public final void onLowMemory() {
        // 80 passes the i >= 40 test in onTrimMemory, so low memory empties the cache.
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int i) {
        ResourceHolder resourceHolder = this.owner;
        synchronized (resourceHolder) {
            ComponentStore componentStore = (ComponentStore) ((WeakReference) resourceHolder.cleaner).get();
            if (componentStore == null) {
                resourceHolder.destroy();
            } else {
                StoreConfig storeConfig = componentStore.config;
                // Levels are tested from highest down. 40 and above empties the cache, 20 to 39
                // passes the configured limit to the holder's trim handler, 10 to 19 halves the
                // cache, and below 10 does nothing.
                if (i >= 40) {
                    // Background: empty the cache completely.
                    StoreSlot slot = componentStore.getSlot();
                    if (slot != null) {
                        synchronized (slot.lock) {
                            // The timeout queue's head and entries are reset in the same lock hold
                            // as the cache trim, so the queue never refers to entries the trim
                            // removed.
                            slot.store.cache.trimTo(-1L);
                            TimeoutQueue timeoutQueue = slot.queue;
                            timeoutQueue.head = 0;
                            ((LinkedHashMap) timeoutQueue.entries).clear();
                        }
                    }
                } else if (i >= 20) {
                    ((TrimHandler) resourceHolder.handle).onTrim(storeConfig.limit);
                } else if (i >= 10) {
                    // Running low: halve the cache.
                    StoreSlot slot2 = componentStore.getSlot();
                    if (slot2 != null) {
                        long size;
                        synchronized (slot2.lock) {
                            size = slot2.store.cache.size();
                        }
                        // The size is read and trimmed under two separate holds of the slot lock.
                        // For example, a size of 1001 gives trimTo(500).
                        long half = size / 2L;
                        synchronized (slot2.lock) {
                            slot2.store.cache.trimTo(half);
                        }
                    }
                }
            }
        }
    }
}
