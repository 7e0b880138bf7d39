package unnamed;

/**
 * Bounds of main-axis-first constraints (ConstraintConversions): the main axis's maximum is the
 * packed width's.
 */
public final class ConstraintValues {
    private ConstraintValues() {
    }

    public static int maxValue(long constraints) {
        return ConstraintUtils.maxWidth(constraints);
    }
}
