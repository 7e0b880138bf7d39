/*
 * Holds a fixed overflow state whose type is always Clip with zero collapse thresholds, so every
 * instance equals every other and all share one hash code. measureOverflow converts the
 * constraints to the horizontal orientation. For each non-null child, it computes the intrinsic
 * main size at the maximum constraint and then the cross size for that main size.
 */
package unnamed;

public final class FlowOverflowState {

    public final void measureOverflow(MeasuredChild first, MeasuredChild second, long constraints) {
        long u = ConstraintConversions.forOrientation(constraints, AxisOrientation.Horizontal);
        if (first != null) {
            int size = first.intrinsicMainSize(ConstraintValues.maxValue(u));
            long packed = IntSizePair.pack(size, first.intrinsicCrossSize(size));
            new IntSizePair(packed);
        }
        if (second != null) {
            int size = second.intrinsicMainSize(ConstraintValues.maxValue(u));
            long packed = IntSizePair.pack(size, second.intrinsicCrossSize(size));
            new IntSizePair(packed);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FlowOverflowState;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0) + StringBuilderUtil.combineHash(0, OverflowType.Clip.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "FlowLayoutOverflowState(type=" + OverflowType.Clip + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
