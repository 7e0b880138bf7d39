package unnamed;

/** A draw transform as the renderer copies use it: scaling about a packed pivot. */
public interface TransformImpl {
    void scale(float scaleX, float scaleY, long pivot);
}
