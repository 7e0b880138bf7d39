/*
 * Path segment for a line drawn relative to the current point by dx and dy, compared by value.
 */
package unnamed;

public final class RelativeLineTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RelativeLineTo)) return false;
        RelativeLineTo relativeLineTo = (RelativeLineTo) o;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, which matches
        // Float.hashCode. Equal segments therefore share a hash.
        if (Float.compare(this.dx, relativeLineTo.dx) != 0) return false;
        if (Float.compare(this.dy, relativeLineTo.dy) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.dx);
        return Float.hashCode(this.dy) + (result * 31);
    }

    @Override
    public final String toString() {
        return "RelativeLineTo(dx=" + this.dx + ", dy=" + this.dy + ')';
    }
}
