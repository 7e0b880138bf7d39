// Stand-in for media3's device-id watcher (the media engine is a device here, see ExoPlayerAdapter);
// the stand-in player makes none.
package unnamed;

import java.lang.ref.WeakReference;

public final class DeviceIdWatcher {
    public final WeakReference contextRef;
    public final Object listener;

    public DeviceIdWatcher(WeakReference contextRef, Object listener) {
        this.contextRef = contextRef;
        this.listener = listener;
    }
}
