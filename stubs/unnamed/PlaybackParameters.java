package unnamed;

/*
 * Stand-in for the media engine's playback parameters (the speed and pitch a media clock runs
 * at): the engine is a device.
 */
public final class PlaybackParameters {
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
