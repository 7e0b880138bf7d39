// Stand-in for the per-player handle media3's load control gives out (the media engine is a device
// here, see ExoPlayerAdapter).
package unnamed;

public final class MediaPeriodHandle {
    public final DefaultLoadPolicy policy;
    public final PlayerToken player;

    public MediaPeriodHandle(DefaultLoadPolicy policy, PlayerToken player) {
        this.policy = policy;
        this.player = player;
    }
}
