package unnamed;

/** A closed range of fractions, from start to endInclusive. */
public final class FractionRange {
    public final float start;
    public final float endInclusive;

    public FractionRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean contains(float value) {
        return value >= start && value <= endInclusive;
    }
}
