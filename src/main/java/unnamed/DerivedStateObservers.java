package unnamed;

import androidx.compose.runtime.DerivedStateObserver;

/**
 * The per-thread list of derived-state observers (moved out of SharedStateHolder, where nothing
 * called it; it waits on ExoLoader's thread-local kind 21).
 */
public final class DerivedStateObservers {
    public static final ExoLoader fallbackStore = new ExoLoader((byte) 21);
    public static final ExoLoader store = new ExoLoader((byte) 21);

    /**
     * The first time getThreadValue returns null, an empty NodeList is created and stored. Later
     * calls return that same list.
     */
    public static final NodeList getSharedStore() {
        ExoLoader exoLoader = store;
        NodeList nodeList = (NodeList) exoLoader.getThreadValue();
        if (nodeList != null) {
            return nodeList;
        }
        NodeList created = new NodeList(new DerivedStateObserver[0]);
        exoLoader.setThreadValue(created);
        return created;
    }
}
