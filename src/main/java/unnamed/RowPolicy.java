package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** foundation's Row measure policy for an arrangement and a vertical alignment. */
public final class RowPolicy {
    private RowPolicy() {
    }

    public static RowMeasure rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowMeasure(RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement, (Alignment.Vertical) alignment, composer, changed));
    }

    /** MediaDownloadUi's name (`import unnamed.RowPolicy as RowPolicies`). */
    public static RowMeasure measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
