// Stand-in for media3's default load control builder (the media engine is a device here, see
// ExoPlayerAdapter): the fields FilmPlayer sets before it builds the DefaultLoadPolicy itself.
package unnamed;

public final class LoadControlBuilder {
    public boolean built;
    public BandwidthMeter bandwidthMeter;
    public Boolean useSameForLocal;
    public int minBufferMs = 50000;
    public int maxBufferMs = 50000;
    public int playbackBufferMs = 1000;
    public int rebufferMs = 2000;
    public int minBufferMsLocal = 50000;
    public int maxBufferMsLocal = 50000;
    public int playbackBufferMsLocal = 1000;
    public int rebufferMsLocal = 2000;
    public int targetBufferBytes = -1;
    public boolean prioritizeTime;
    public boolean prioritizeTimeLocal;
    public int backBufferMs;
    public boolean retainBackBuffer;
    public String tag = "";

    public void setBufferDurations(int minBufferMs, int maxBufferMs, int playbackBufferMs, int rebufferMs) {
        Checks.checkState(!built);
        DefaultLoadPolicy.checkAtLeast(maxBufferMs, minBufferMs, "maxBufferMs", "minBufferMs");
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.playbackBufferMs = playbackBufferMs;
        this.rebufferMs = rebufferMs;
    }
}
