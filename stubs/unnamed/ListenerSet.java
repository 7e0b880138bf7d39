// Stand-in for media3's listener set (the media engine is a device here, see ExoPlayerAdapter):
// the app's player listeners, events sent to each, and release.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet {
    private final List<PlayerEvents> listeners = new CopyOnWriteArrayList<>();
    private boolean released;

    public void add(PlayerEvents listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    public void remove(PlayerEvents listener) {
        listeners.remove(listener);
    }

    public List<PlayerEvents> snapshot() {
        return new ArrayList<>(listeners);
    }

    /** Sends one event (its kind is the media3 event number) to every listener. */
    public void sendEvent(int eventFlag, ListenerEvent event) {
        for (PlayerEvents listener : snapshot()) {
            event.deliver(listener);
        }
    }

    public void release() {
        released = true;
        listeners.clear();
    }
}
