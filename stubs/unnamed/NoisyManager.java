// Stand-in for media3's becoming-noisy receiver (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

public final class NoisyManager {
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
