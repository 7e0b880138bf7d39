/*
 * Wraps a measurable so that measure sizes it from its intrinsic width or height without measuring
 * it. kind picks which of three enum pairs the two enum fields hold, and measure casts them by
 * that choice. Every intrinsic query and getParentData is forwarded unchanged to the delegate.
 */
package unnamed;

/**
 * Measures its delegate at a fixed intrinsic width or height; {@code kind} selects which pair of
 * dimension and size enums the two enum fields hold.
 */
public final class IntrinsicSizeWrapper implements MeasurableNode {

    public final MeasurableNode delegate;

    public final byte kind;

    /**
     * Holds a DimensionKind when kind is 0, a DimensionKind2 when kind is 1, and a DimensionKind3
     * for any other value.
     */
    public final Enum dimension;

    /**
     * Holds an IntrinsicSizeMode, IntrinsicSize2 or IntrinsicSize3, following the same kind
     * mapping as dimension.
     */
    public final Enum intrinsicSize;

    /**
     * The enums passed in must match kind, or the casts in measure throw ClassCastException.
     */
    public IntrinsicSizeWrapper(MeasurableNode delegate, Enum intrinsicSize, Enum dimension, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.intrinsicSize = intrinsicSize;
        this.dimension = dimension;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        // Every case makes the same call; kind only changes what measure does.
        switch (this.kind) {
            case 0:
                return this.delegate.minIntrinsicWidth(i);
            case 1:
                return this.delegate.minIntrinsicWidth(i);
            default:
                return this.delegate.minIntrinsicWidth(i);
        }
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        switch (this.kind) {
            case 0:
                return this.delegate.maxIntrinsicWidth(i);
            case 1:
                return this.delegate.maxIntrinsicWidth(i);
            default:
                return this.delegate.maxIntrinsicWidth(i);
        }
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        switch (this.kind) {
            case 0:
                return this.delegate.minIntrinsicHeight(i);
            case 1:
                return this.delegate.minIntrinsicHeight(i);
            default:
                return this.delegate.minIntrinsicHeight(i);
        }
    }

    /**
     * Does not measure the delegate. It returns a FixedLayer sized to the chosen intrinsic
     * along one axis and to the incoming constraint along the other, tagged 0, 1 or 2 by kind.
     */
    @Override
    public final LayoutNode2 measure(long j) {
        FixedLayer fixedLayer;
        // Size used along the non-intrinsic axis when the constraints leave that axis unbounded.
        int i = 32767;
        byte b = this.kind;
        Enum sizeEnum = this.intrinsicSize;
        Enum dimensionEnum = this.dimension;
        MeasurableNode measurable = this.delegate;
        // kind 0 is handled in the final else, 1 in this branch and any other value in the inner
        // else; each branch tags its FixedLayer with 0, 1 or 2.
        if (b != 0) {
            if (b == 1) {
                DimensionKind2 dimensionKind2 = (DimensionKind2) dimensionEnum;
                IntrinsicSize2 intrinsicSize2 = (IntrinsicSize2) sizeEnum;
                if (dimensionKind2 == DimensionKind2.Width) {
                    // Width mode queries the intrinsic width at the constraint height and uses
                    // that height when it is bounded. With a bounded height of 200 and Max, the
                    // layer is maxIntrinsicWidth(200) wide and 200 high; with an unbounded height
                    // it is 32767 high.
                    fixedLayer = new FixedLayer(intrinsicSize2 == IntrinsicSize2.Max ? measurable.maxIntrinsicWidth(ConstraintUtils.heightOf(j)) : measurable.minIntrinsicWidth(ConstraintUtils.heightOf(j)), ConstraintUtils.hasBoundedHeight(j) ? ConstraintUtils.heightOf(j) : 32767, (byte) 1);
                } else {
                    // Height mode mirrors the width case: the intrinsic height at the constraint
                    // width, with the constraint width or 32767 as the width.
                    fixedLayer = new FixedLayer(ConstraintUtils.hasBoundedWidth(j) ? ConstraintUtils.widthOf(j) : 32767, intrinsicSize2 == IntrinsicSize2.Max ? measurable.maxIntrinsicHeight(ConstraintUtils.widthOf(j)) : measurable.minIntrinsicHeight(ConstraintUtils.widthOf(j)), (byte) 1);
                }
            } else {
                DimensionKind3 dimensionKind3 = (DimensionKind3) dimensionEnum;
                IntrinsicSize3 intrinsicSize3 = (IntrinsicSize3) sizeEnum;
                if (dimensionKind3 == DimensionKind3.Width) {
                    fixedLayer = new FixedLayer(intrinsicSize3 == IntrinsicSize3.Max ? measurable.maxIntrinsicWidth(ConstraintUtils.heightOf(j)) : measurable.minIntrinsicWidth(ConstraintUtils.heightOf(j)), ConstraintUtils.hasBoundedHeight(j) ? ConstraintUtils.heightOf(j) : 32767, (byte) 2);
                } else {
                    fixedLayer = new FixedLayer(ConstraintUtils.hasBoundedWidth(j) ? ConstraintUtils.widthOf(j) : 32767, intrinsicSize3 == IntrinsicSize3.Max ? measurable.maxIntrinsicHeight(ConstraintUtils.widthOf(j)) : measurable.minIntrinsicHeight(ConstraintUtils.widthOf(j)), (byte) 2);
                }
            }
        } else {
            DimensionKind dimensionKind = (DimensionKind) dimensionEnum;
            IntrinsicSizeMode sizeMode = (IntrinsicSizeMode) sizeEnum;
            if (dimensionKind == DimensionKind.Width) {
                fixedLayer = new FixedLayer(sizeMode == IntrinsicSizeMode.Max ? measurable.maxIntrinsicWidth(ConstraintUtils.heightOf(j)) : measurable.minIntrinsicWidth(ConstraintUtils.heightOf(j)), ConstraintUtils.hasBoundedHeight(j) ? ConstraintUtils.heightOf(j) : 32767, (byte) 0);
            } else {
                // i keeps 32767 unless the width is bounded.
                if (ConstraintUtils.hasBoundedWidth(j)) {
                    i = ConstraintUtils.widthOf(j);
                }
                fixedLayer = new FixedLayer(i, sizeMode == IntrinsicSizeMode.Max ? measurable.maxIntrinsicHeight(ConstraintUtils.widthOf(j)) : measurable.minIntrinsicHeight(ConstraintUtils.widthOf(j)), (byte) 0);
            }
        }
        return fixedLayer;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        switch (this.kind) {
            case 0:
                return this.delegate.maxIntrinsicHeight(i);
            case 1:
                return this.delegate.maxIntrinsicHeight(i);
            default:
                return this.delegate.maxIntrinsicHeight(i);
        }
    }

    @Override
    public final Object getParentData() {
        switch (this.kind) {
            case 0:
                return this.delegate.getParentData();
            case 1:
                return this.delegate.getParentData();
            default:
                return this.delegate.getParentData();
        }
    }
}
