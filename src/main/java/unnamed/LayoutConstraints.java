package unnamed;

/**
 * Reads the bounds of packed Compose Constraints for the layout copies (LayoutNode2).
 */
public final class LayoutConstraints {
    private LayoutConstraints() {
    }

    public static int minWidth(long constraints) {
        return ConstraintUtils.minWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return ConstraintUtils.maxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return ConstraintUtils.minHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return ConstraintUtils.maxHeight(constraints);
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
