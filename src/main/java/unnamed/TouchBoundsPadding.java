/*
 * Value type holding fixed touch-bound expansion values: start 10, top 40, end 10, bottom 40, and
 * layout-direction aware. equals, hashCode and toString are built only from those constants, so
 * every instance has the same hash.
 */
package unnamed;


public final class TouchBoundsPadding {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof TouchBoundsPadding && Dp.areEqual(10.0f, 10.0f) && Dp.areEqual(40.0f, 40.0f) && Dp.areEqual(10.0f, 10.0f) && Dp.areEqual(40.0f, 40.0f);

        }
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(10.0f) * 31;
        result = (result + Float.hashCode(40.0f)) * 31;
        result = (result + Float.hashCode(10.0f)) * 31;
        result = (result + Float.hashCode(40.0f)) * 31;
        // Data-class style hash: each float term is added and then multiplied by 31, and
        // Boolean.hashCode of the flag is added last without multiplying.
        return Boolean.hashCode(true) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DpTouchBoundsExpansion(");
        builder.append("start=");
        builder.append(Dp.format(10.0f));
        builder.append(", top=");
        builder.append(Dp.format(40.0f));
        builder.append(", end=");
        builder.append(Dp.format(10.0f));
        builder.append(", bottom=");
        builder.append(Dp.format(40.0f));
        builder.append(", isLayoutDirectionAware=");
        builder.append(true);
        builder.append(')');
        return builder.toString();
    }
}
