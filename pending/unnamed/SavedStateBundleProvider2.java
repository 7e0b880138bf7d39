/*
 * Collects saved state for a set of per-key state holders. restoreState merges earlier pending
 * state with the bundle the registry holds under the saved-state-handles key, and getArguments
 * writes that pending state plus each holder's non-empty saved bundle into one Bundle. restored
 * makes restoreState run once until getArguments resets it.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import tv.marquee.player.MainActivity;

public final class SavedStateBundleProvider2 implements BundleProvider {
    public final ActivityHost registry;
    public final Pool viewModels;
    public Bundle pendingState;
    public boolean restored;

    public SavedStateBundleProvider2(ActivityHost host, MainActivity owner) {
        super();
        registry = host;
        // Pool built around the activity; getValue yields the key-to-holder map that getArguments
        // reads.
        viewModels = new Pool(new ActivityScope(owner, (byte) 6));
    }

    @Override
    public final Bundle getArguments() {
        Bundle serializedData = ComposeUtils.toBundle(Arrays.copyOf(new ChannelRule[0], 0));
        if (pendingState != null) {
            serializedData.putAll(pendingState);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedMapHolder) viewModels.getValue()).map.entrySet()) {
            String key = (String) entry.getKey();
            StateHandle viewModel = (StateHandle) entry.getValue();
            // Each holder's state goes under its own key; empty bundles are skipped so they add no
            // entries.
            Bundle serialized = viewModel.saveState().getArguments();
            if (!DatabaseUtils.isEmpty(serialized)) {
                serializedData.putBundle(key, serialized);
            }
        }
        restored = false;
        return serializedData;
    }

    public final void restoreState() {
        if (!restored) {
            Bundle persistedData = registry.getBundle("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle merged = ComposeUtils.toBundle(Arrays.copyOf(new ChannelRule[0], 0));
            if (pendingState != null) {
                merged.putAll(pendingState);
            }
            if (persistedData != null) {
                // Added after pendingState, so a key present in both takes the registry's value.
                merged.putAll(persistedData);
            }
            pendingState = merged;
            restored = true;
            LinkedMapHolder holder = (LinkedMapHolder) viewModels.getValue();
        }
    }
}
