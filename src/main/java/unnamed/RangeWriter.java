package unnamed;

/**
 * A target that takes a range of ints (IntRangeApplier's target).
 */
public interface RangeWriter {
    void setRange(int start, int end);
}
