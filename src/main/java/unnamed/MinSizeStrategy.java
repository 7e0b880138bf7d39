/*
 * Grid cell strategy that fits as many cells of a minimum size as possible. The constructor only
 * warns when the size is not positive and still stores it. equals and hashCode depend on minSize
 * alone.
 */
package unnamed;

import java.util.ArrayList;

public final class MinSizeStrategy implements CellSizeStrategy {
    public final float minSize;

    public MinSizeStrategy(float minSize) {
        this.minSize = minSize;
        if (DpMath.compare(minSize, 0.0f) > 0) {
            return;
        }
        Log2.warn("Provided min size should be larger than zero.");
    }

    @Override
    public final ArrayList measure(PixelDensity density, int totalSize, int spacing) {
        float minSize = this.minSize;
        // With totalSize 1000, spacing 20 and a pixel minimum of 300, (1000+20)/(300+20) = 3
        // cells. Adding spacing to the total accounts for having one fewer gap than cells.
        int pxMinSize = density.toPx(minSize);
        // As many cells as fit at the minimum size, but always at least one.
        return GridSizes.createList(totalSize, Math.max((totalSize + spacing) / (pxMinSize + spacing), 1), spacing);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof MinSizeStrategy) && DpMath.isEqual(this.minSize, ((MinSizeStrategy) other).minSize);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(minSize);
    }
}
