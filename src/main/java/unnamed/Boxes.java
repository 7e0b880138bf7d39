package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The licence screens' holder name for a Box's measure policy (BoxLayoutFactory). */
public final class Boxes {
    private Boxes() {
    }

    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxLayoutFactory.measurePolicy(alignment, propagateMinConstraints);
    }
}
