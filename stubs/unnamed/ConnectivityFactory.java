// Stand-in for the bandwidth meter supplier media3's builder takes (the media engine is a device
// here, see ExoPlayerAdapter): it hands on the network monitor.
package unnamed;

public final class ConnectivityFactory {
    public final ConnectivityMonitor monitor;

    public ConnectivityFactory(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }
}
