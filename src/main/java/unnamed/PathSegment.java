package unnamed;

/**
 * The base of the vector path commands (LineTo, CurveTo, ...). The constructor takes the default mask of
 * its two flags: a clear bit 0 marks a curve, a clear bit 1 a quadratic one.
 */
public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathSegment(int mask) {
        this.isCurve = (mask & 1) == 0;
        this.isQuad = (mask & 2) == 0;
    }
}
