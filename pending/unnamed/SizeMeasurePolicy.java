/*
 * Four shared layout policies that size a node only from the incoming constraints, ignore the
 * measurables and report no alignment lines. The type byte on each instance picks the size that is
 * taken and the placement block passed to layout. Only the min-size case reuses the shared
 * FIXED_SIZE block; the other cases build a new block on each measure.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import java.util.List;

public final class SizeMeasurePolicy implements MeasurePolicy {
    public final byte type;
    public static final SizeMeasurePolicy MAX_INTRINSIC = new SizeMeasurePolicy((byte) 0);
    public static final SizeMeasurePolicy MIN_INTRINSIC = new SizeMeasurePolicy((byte) 1);
    /**
     * Declared after MIN_INTRINSIC, but measure reads it only at call time, when class
     * initialisation has already set it.
     */
    public static final PlacementFunction FIXED_SIZE = new PlacementFunction((byte) 0);
    public static final SizeMeasurePolicy FIT_MAX = new SizeMeasurePolicy((byte) 2);
    public static final SizeMeasurePolicy FIT_MIN = new SizeMeasurePolicy((byte) 3);

    public SizeMeasurePolicy(byte type) {
        this.type = type;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        byte type = this.type;
        EmptyLines alignmentLines = EmptyLines.EMPTY;
        switch (type) {
            case 0: {
                // Type 0 fills the maximum bounds: constraints of 0..400 by 0..300 give a 400 by
                // 300 layout.
                int maxWidth = ConstraintUtils.maxWidth(constraints);
                int maxHeight = ConstraintUtils.maxHeight(constraints);
                TagPredicate placementBlock = new TagPredicate((byte) 14);
                return measureScope.layout(maxWidth, maxHeight, alignmentLines, placementBlock);
            }
            case 1: {
                int minWidth = ConstraintUtils.minWidth(constraints);
                int minHeight = ConstraintUtils.minHeight(constraints);
                PlacementFunction placementBlock = FIXED_SIZE;
                return measureScope.layout(minWidth, minHeight, alignmentLines, placementBlock);
            }
            case 2: {
                // A dimension keeps its minimum only when hasFixedWidth or hasFixedHeight reports
                // it fixed, and otherwise it drops to 0. A fixed width of 200 with a free height
                // gives 200 by 0.
                int width = ConstraintUtils.hasFixedWidth(constraints) ? ConstraintUtils.minWidth(constraints) : 0;
                int height = ConstraintUtils.hasFixedHeight(constraints) ? ConstraintUtils.minHeight(constraints) : 0;
                ValueConverter placementBlock = new ValueConverter((byte) 1);
                return measureScope.layout(width, height, alignmentLines, placementBlock);
            }
            // Type 3 (FIT_MIN) lands here and takes the maximum bounds like type 0, but with a
            // different placement block.
            default: {
                int maxWidth = ConstraintUtils.maxWidth(constraints);
                int maxHeight = ConstraintUtils.maxHeight(constraints);
                ValueConverter placementBlock = new ValueConverter((byte) 9);
                return measureScope.layout(maxWidth, maxHeight, alignmentLines, placementBlock);
            }
        }
    }
}
