// Stand-in for media3's load control parameters (the media engine is a device here, see
// ExoPlayerAdapter): whether the player is rebuffering, and when.
package unnamed;

public final class LoadParameters {
    public final boolean rebuffering;
    public final long timestamp;

    public LoadParameters(boolean rebuffering, long timestamp) {
        this.rebuffering = rebuffering;
        this.timestamp = timestamp;
    }
}
