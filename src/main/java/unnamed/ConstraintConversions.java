package unnamed;

/**
 * Foundation's OrientationIndependentConstraints on packed Constraints: the constraints with the
 * main axis first, so a vertical layout's height bounds take the width's place.
 */
public final class ConstraintConversions {
    private ConstraintConversions() {
    }

    public static long forOrientation(long constraints, AxisOrientation orientation) {
        if (orientation == AxisOrientation.Horizontal) {
            return constraints;
        }
        return ConstraintPacking.pack(ConstraintUtils.minHeight(constraints), ConstraintUtils.maxHeight(constraints),
                ConstraintUtils.minWidth(constraints), ConstraintUtils.maxWidth(constraints), 0);
    }
}
