package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's composite key hash under the name MediaDetailsScreenKt reads it by. */
public final class ScopeUpdates {
    public static long currentKeyHash(Composer composer) {
        return composer.getCompositeKeyHashCode();
    }

    private ScopeUpdates() {
    }

    /** Modifier.offset(x, y) in dp (Sizing.offset). */
    public static androidx.compose.ui.Modifier offset(androidx.compose.ui.Modifier modifier, float x, float y, int mask) {
        return Sizing.offset(modifier, x, y, mask);
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, content) under the details screens' name: the content
     * gets the BoxWithConstraintsScope. propagateMinConstraints is never given (defaults bit 2), and the
     * changed and default masks keep the served function's layout.
     */
    public static void Surface(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed,
                defaults | 4);
    }
}
