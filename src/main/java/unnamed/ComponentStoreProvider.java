/*
 * Lazily creates one process-wide ComponentStore and publishes it through an atomic reference,
 * without locks. Before a store exists, the reference may hold a ContextProvider, which then
 * builds the store. Otherwise the application context builds it if it is a ContextProvider, and
 * DefaultProvider builds it if not. Racing callers may each build a store, but only one wins the
 * compare-and-set, and every caller returns that one.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ComponentStoreProvider {
    /**
     * getInstance treats the value either as the finished ComponentStore or as a ContextProvider
     * to build one with.
     */
    public static final AtomicReference<Object> instance = new AtomicReference(null);

    public static final ComponentStore getInstance(Context context) {
        Object current = instance.get();
        ComponentStore componentStore = (ComponentStore) (current instanceof ComponentStore ? current : null);
        if (componentStore != null) {
            return componentStore;
        }
        Object created = null;
        while (true) {
            Object observed = instance.get();
            Object candidate;
            if (observed instanceof ComponentStore) {
                candidate = observed;
            } else {
                // created survives retries, so each call builds at most one store even when its
                // compare-and-set loses.
                if (created == null) {
                    Context applicationContext = context.getApplicationContext();
                    Object providerRef = observed;
                    if (!(observed instanceof ContextProvider)) {
                        providerRef = null;
                    }
                    ContextProvider contextProvider = (ContextProvider) providerRef;
                    if (contextProvider != null) {
                        created = contextProvider.provide(applicationContext);
                    } else {
                        Object appProvider = applicationContext;
                        if (!(applicationContext instanceof ContextProvider)) {
                            appProvider = null;
                        }
                        contextProvider = (ContextProvider) appProvider;
                        if (contextProvider != null) {
                            created = contextProvider.provide(applicationContext);
                        } else {
                            created = DefaultProvider.INSTANCE.provide(applicationContext);
                        }
                    }
                }
                candidate = created;
            }
            // Retries while the reference still holds observed. Once another thread has changed
            // it, the outer loop rereads it, so a store published first is returned instead of
            // this one.
            do {
                if (instance.compareAndSet(observed, candidate)) {
                    return (ComponentStore) candidate;
                }
            } while (instance.get() == observed);
        }
    }
}
