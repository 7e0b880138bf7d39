/*
 * Wraps a StateStore and adds a lazily created saved-state registry and lifecycle object to it,
 * while the key-based methods pass straight through to the store. The constructor restores the
 * registry at once if the store already holds a Bundle under the saved-state key. It then
 * registers a provider under that same key. getOrCreateRegistry builds the registry at most once.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class SavedStateOwner implements SavedStateSource, SourceProvider {
    public Handler2 lifecycleRegistry;
    public ActivityHost savedStateRegistry;
    public final StateStore store;

    public SavedStateOwner(StateStore stateStore) {
        this.store = stateStore;
        Object value = stateStore.getValue("androidx.savedstate.SavedStateRegistry");
        // A missing or non-Bundle value counts as no saved state, so no registry is created here.
        Bundle bundle = value instanceof Bundle ? (Bundle) value : null;
        if (bundle != null) {
            getOrCreateRegistry(bundle);
        }
        // This registration comes after the restore attempt, so a registry restored above already
        // exists when the provider is added.
        stateStore.registerProvider("androidx.savedstate.SavedStateRegistry", new RenderFailListener(this, (byte) 4));
    }

    @Override
    public final StateRegistration registerProvider(String key, Function0 provider) {
        return this.store.registerProvider(key, provider);
    }

    @Override
    public final ActivityHost getSource2() {
        // Returns the registry field of the host built by getOrCreateRegistry, not the host
        // itself; a host first created here is restored from null.
        return (ActivityHost) getOrCreateRegistry(null).registry;
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.store.containsKey(key);
    }

    @Override
    public final Map getProviders() {
        return this.store.getProviders();
    }

    @Override
    public final Object getValue(String key) {
        return this.store.getValue(key);
    }

    @Override
    public final Handler2 getLifecycle() {
        // Created on the first call and reused afterwards.
        Handler2 handler2 = this.lifecycleRegistry;
        if (handler2 == null) {
            handler2 = new Handler2(this, false);
            this.lifecycleRegistry = handler2;
        }
        return handler2;
    }

    public final ActivityHost getOrCreateRegistry(Bundle bundle) {
        ActivityHost activityHost = this.savedStateRegistry;
        if (activityHost == null) {
            ActivityHost createdHost = new ActivityHost(new RegistryProvider(this, new RenderFailListener(this, (byte) 5)));
            this.savedStateRegistry = createdHost;
            // restoreState runs only when the host is first created; a bundle passed on a later
            // call is ignored.
            createdHost.restoreState(bundle);
            return createdHost;
        }
        return activityHost;
    }
}
