package unnamed;

/**
 * A rectangle by its four edges, as the first commit's copies of the focus search and layout code read
 * it (fields, where the served geometry Rect has getters).
 */
public final class FocusBounds {
    public static final FocusBounds EMPTY = new FocusBounds(0.0F, 0.0F, 0.0F, 0.0F);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FocusBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final FocusBounds offset(float dx, float dy) {
        return new FocusBounds(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    public final boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FocusBounds)) {
            return false;
        }
        FocusBounds bounds = (FocusBounds) other;
        return Float.compare(this.left, bounds.left) == 0 && Float.compare(this.top, bounds.top) == 0
                && Float.compare(this.right, bounds.right) == 0 && Float.compare(this.bottom, bounds.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31
                + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ")";
    }
}
