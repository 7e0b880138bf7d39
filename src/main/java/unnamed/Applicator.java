package unnamed;

/**
 * Applies itself to a target (IntRangeApplier sets a range on it).
 */
public interface Applicator {
    void apply(Object target);
}
