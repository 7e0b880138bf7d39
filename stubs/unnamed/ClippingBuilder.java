// Stand-in for media3's media item clipping builder (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

public final class ClippingBuilder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;
}
