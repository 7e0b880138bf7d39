package unnamed;

/** Kind 8: FilmPlayer hears of network changes; when the network is back it wakes a sleeping film. */
public final class ConnectivityListener implements ConnectivityMonitor.Listener {
    public final Object owner;
    public final byte kind;

    public ConnectivityListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onNetworkTypeChanged(int type) {
        if (kind == 8 && type != ConnectivityMonitor.TYPE_OFFLINE) {
            ((FilmPlayer) owner).onWakeUp();
        }
    }
}
