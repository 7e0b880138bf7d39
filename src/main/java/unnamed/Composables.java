package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** A remembered composable lambda (the screens' second name for Composable.lambda). */
public final class Composables {
    private Composables() {
    }

    public static ComposableLambdaImpl lambda(int key, Object block, Composer composer) {
        return Composable.lambda(key, block, composer);
    }

    /** MetadataLine's badge for details filled in by the film-information service (DetailsBadges). */
    public static void EnrichedBadge(androidx.compose.ui.Modifier modifier, boolean compact, Composer composer, int changed, int defaults) {
        DetailsBadges.EnrichedBadge(modifier, compact, composer, changed, defaults);
    }
}
