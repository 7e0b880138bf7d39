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
}
