package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's composite key hash under the name MediaDetailsScreenKt reads it by. */
public final class ScopeUpdates {
    public static long currentKeyHash(Composer composer) {
        return composer.getCompositeKeyHashCode();
    }

    private ScopeUpdates() {
    }
}
