/*
 * Measures children and places them one below another, with each child aligned horizontally. The
 * four intrinsic-size queries and measure each turn the arrangement's spacing into pixels through
 * the scope. They then hand off to IntrinsicSizes or RowColumnMeasure. RowColumnMeasure calls back
 * into this object, through its RowColumnPolicy methods, for child constraints, axis sizes,
 * positions and final placement.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import java.util.List;

/**
 * Equality covers both fields, so two instances built from equal arrangements and equal alignments
 * compare equal even when they are different objects.
 */
public final class ColumnMeasurePolicy implements MeasurePolicy, RowColumnPolicy {
    public final VerticalArrangement verticalArrangement;
    public final HorizontalAlignment horizontalAlignment;

    public ColumnMeasurePolicy(VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int size) {
        // Each of the four intrinsic queries converts the arrangement spacing to pixels with the
        // scope's density. It then passes that spacing, the offered size and the children to the
        // matching IntrinsicSizes function.
        return IntrinsicSizes.maxHeight(size, scope.toPx(verticalArrangement.spacing()), measurables);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int size) {
        return IntrinsicSizes.maxWidth(size, scope.toPx(verticalArrangement.spacing()), measurables);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // Unpacks the packed constraints as min height, min width, max height and max width. It
        // allocates one Placeable slot per child and asks RowColumnMeasure to measure the range 0
        // to size, so with no children the array and range are empty.
        return RowColumnMeasure.measure(this, ConstraintValues.minHeight(constraints), ConstraintValues.minWidth(constraints),
                ConstraintValues.maxHeight(constraints), ConstraintValues.maxWidth(constraints), scope.toPx(verticalArrangement.spacing()), scope,
                measurables, new Placeable[measurables.size()], 0, measurables.size(), null, 0);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int size) {
        return IntrinsicSizes.minHeight(size, scope.toPx(verticalArrangement.spacing()), measurables);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int size) {
        return IntrinsicSizes.minWidth(size, scope.toPx(verticalArrangement.spacing()), measurables);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise the result is true only for another
        // ColumnMeasurePolicy whose arrangement and alignment both compare equal.
        if (this != other) {
            if (other instanceof ColumnMeasurePolicy) {
                ColumnMeasurePolicy policy = (ColumnMeasurePolicy) other;
                if (verticalArrangement.equals(policy.verticalArrangement) && horizontalAlignment.equals(policy.horizontalAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void arrangePositions(int totalSize, int[] sizes, int[] positions, MeasureScope scope) {
        // Fills positions with each child's offset along the vertical axis, as computed by the
        // arrangement from the total size and the per-child sizes.
        verticalArrangement.arrange(scope, totalSize, sizes, positions);
    }

    @Override
    public final long childConstraints(int minWidth, int maxWidth, int minHeight, boolean isLookingAhead) {
        // Builds one child's constraints by passing 0 followed by the three given bounds in order.
        // The lookahead pass uses UiUtils.lookaheadConstraints instead of
        // ConstraintsFactory.create.
        if (!isLookingAhead) {
            return ConstraintsFactory.create(0, minHeight, minWidth, maxWidth);
        }
        return UiUtils.lookaheadConstraints(0, minHeight, minWidth, maxWidth);
    }

    @Override
    public final int crossAxisSize(Placeable placeable) {
        // A column's cross axis is horizontal, so this reads width, while mainAxisSize reads
        // height.
        return placeable.width;
    }

    @Override
    public final int hashCode() {
        // Multiplies the arrangement hash by 31 and adds the hash of the alignment's bias, so the
        // alignment contributes only through its bias.
        int result = verticalArrangement.hashCode() * 31;
        return Float.hashCode(horizontalAlignment.bias) + result;
    }

    @Override
    public final MeasureResult placeChildren(Placeable[] placeables, MeasureScope scope, int alignmentLine, int[] positions, int height, int width,
            int[] lineSizes, int line, int start, int end) {
        // Reports a layout of the given width and height with no alignment lines. Placement is
        // deferred to ColumnPlacement, which receives the placeables, this policy, the width, the
        // alignment line, the scope and the positions.
        ColumnPlacement placement = new ColumnPlacement(placeables, this, width, alignmentLine, scope, positions);
        return scope.layout(width, height, EmptyMaps.EMPTY, placement);
    }

    @Override
    public final int mainAxisSize(Placeable placeable) {
        return placeable.height;
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + verticalArrangement + ", horizontalAlignment=" + horizontalAlignment + ")";
    }
}
