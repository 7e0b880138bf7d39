// Stand-in for media3's media item clipping properties (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

public final class ClippingProps {
    public final long startPositionMs;
    public final long endPositionMs;

    public ClippingProps(ClippingBuilder builder) {
        startPositionMs = builder.startPositionMs;
        endPositionMs = builder.endPositionMs;
    }
}
