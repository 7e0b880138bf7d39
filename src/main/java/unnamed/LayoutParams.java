package unnamed;

/**
 * Defaults are unit scale, no rotation and elevation 8; timestamp starts at TransformOrigin.Center.
 */
public final class LayoutParams {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float rotation;
    public float elevation = 8.0f;
    public long timestamp;

    public LayoutParams() {
        int flags = TransformOrigin.$stable;
        timestamp = TransformOrigin.Center;
    }
}
