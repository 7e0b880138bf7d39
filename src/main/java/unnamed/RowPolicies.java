package unnamed;

import androidx.compose.runtime.Composer;

/** The row measure policy under the name the download rows call it by (MovieItemContent): RowLayout.measurePolicy. */
public final class RowPolicies {
    public static RowMeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    private RowPolicies() {
    }
}
