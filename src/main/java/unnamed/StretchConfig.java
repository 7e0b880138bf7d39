package unnamed;

/**
 * The frame counts and positions that TimeStretchBuffers works with: channels, the largest period
 * in frames, the frames held in the input, output and pitch buffers, the last period found and the
 * positions reached at the old and the new rate.
 */
public final class StretchConfig {
    public int channels;
    public int maxFrames;
    public int inputFrames;
    public int outputFrames;
    public int pitchFrames;
    public int previousPeriod;
    public int oldRatePosition;
    public int newRatePosition;
}
