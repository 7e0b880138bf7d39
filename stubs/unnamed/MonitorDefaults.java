// Stand-in for media3's "no network monitor" default (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

public final class MonitorDefaults {
    public static final ConnectivityMonitor NONE = null;

    private MonitorDefaults() {
    }
}
