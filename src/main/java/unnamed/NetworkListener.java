package unnamed;

/** FilmPlayer's transfer listener on its HTTP source: counts the bytes loaded for the film being opened. */
public final class NetworkListener {
    public final FilmPlayer player;

    public NetworkListener(FilmPlayer player) {
        this.player = player;
    }

    public void onBytesTransferred(int bytes) {
        player.loadedBytes += bytes;
        player.bandwidthMeter.onBytesTransferred(bytes);
    }
}
