/*
 * An immutable reflective curve segment holding two coordinate pairs, with value equality, hashing
 * and a ReflectiveCurveTo text form.
 */
package unnamed;

/**
 * A reflective curve-to path segment with two control coordinates pairs.
 */
public final class CurveSegment extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public CurveSegment(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurveSegment)) {
            return false;
        }
        final CurveSegment curveSegment = (CurveSegment) other;
        // Float.compare counts two NaN coordinates as equal but 0.0f and -0.0f as different, which
        // keeps equals in step with Float.hashCode.
        return Float.compare(this.x1, curveSegment.x1) == 0 &&
            Float.compare(this.y1, curveSegment.y1) == 0 &&
            Float.compare(this.x2, curveSegment.x2) == 0 &&
            Float.compare(this.y2, curveSegment.y2) == 0;
    }

    @Override
    public int hashCode() {
        // Starts from x1, folds in y1 and x2 through HashUtil.combine with 31, and adds y2 last
        // without a further multiply.
        int result = Float.hashCode(this.x1);
        result = HashUtil.combine(this.y1, result * 31, 31);
        result = HashUtil.combine(this.x2, result, 31);
        result = Float.hashCode(this.y2) + result;
        return result;
    }

    @Override
    public String toString() {
        return "ReflectiveCurveTo(x1=" + this.x1 + ", y1=" + this.y1 + ", x2=" + this.x2 + ", y2=" + this.y2 + ")";
    }
}
