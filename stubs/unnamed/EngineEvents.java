// Stand-in for media3's analytics collector (the media engine is a device here, see
// ExoPlayerAdapter): its listeners and handler; it also hears of network type changes.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EngineEvents implements ConnectivityMonitor.Listener {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
    public final MessageHandler handler;
    public int networkType;

    public EngineEvents(MessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onNetworkTypeChanged(int type) {
        networkType = type;
    }
}
