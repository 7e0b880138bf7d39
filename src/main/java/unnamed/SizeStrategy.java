package unnamed;

import java.util.ArrayList;

/** A fixed number of equal columns (the first commit's GridCells.Fixed beside MinSizeStrategy). */
public final class SizeStrategy implements CellSizeStrategy {
    public final int count;

    public SizeStrategy(int count) {
        if (count <= 0) {
            throw new IllegalArgumentException("Provided count should be larger than zero");
        }
        this.count = count;
    }

    @Override
    public final ArrayList measure(PixelDensity density, int totalSize, int spacing) {
        return GridSizes.createList(totalSize, count, spacing);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SizeStrategy && ((SizeStrategy) other).count == count;
    }

    @Override
    public final int hashCode() {
        return -count;
    }
}
