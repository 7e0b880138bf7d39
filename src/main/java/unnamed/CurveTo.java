/*
 * Value type for a path segment with three points, (x1, y1), (x2, y2) and (x3, y3), passing 2 to
 * the segment base constructor. Equality, hashing and the text form all cover the six coordinates
 * in the same order.
 */
package unnamed;

public final class CurveTo extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CurveTo)) {
            return false;
        } else {
            CurveTo curve = (CurveTo) other;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==. This keeps equals consistent with Float.hashCode.
            if (Float.compare(this.x1, curve.x1) != 0) {
                return false;
            } else if (Float.compare(this.y1, curve.y1) != 0) {
                return false;
            } else if (Float.compare(this.x2, curve.x2) != 0) {
                return false;
            } else if (Float.compare(this.y2, curve.y2) != 0) {
                return false;
            } else if (Float.compare(this.x3, curve.x3) != 0) {
                return false;
            } else {
                return Float.compare(this.y3, curve.y3) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // x1's hash is multiplied by 31, then HashUtil.combine folds in y1 through x3 with 31.
        // Finally y3's hash is added without a multiplier.
        int hash = Float.hashCode(this.x1) * 31;
        hash = HashUtil.combine(this.y1, hash, 31);
        hash = HashUtil.combine(this.x2, hash, 31);
        hash = HashUtil.combine(this.y2, hash, 31);
        hash = HashUtil.combine(this.x3, hash, 31);
        return Float.hashCode(this.y3) + hash;
    }

    @Override
    public final String toString() {
        return "CurveTo(x1=" + this.x1 + ", y1=" + this.y1 + ", x2=" + this.x2 + ", y2=" + this.y2 + ", x3=" + this.x3 + ", y3=" + this.y3 + ')';
    }
}
