// Stand-in for media3's default extractors factory (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

public final class FlagHolder {
    public boolean constantBitrateSeeking;
    public boolean constantBitrateSeekingAlways;
}
