package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The category screens' item-actions helpers (ContentScreensKt). */
public final class SectionItemHelper {
    private SectionItemHelper() {
    }

    /**
     * The item-actions holder a category grid keeps (ContentScreensKt's ItemKind4): [factory]'s holder, or with defaults bit 1 a
     * fresh ItemActionsHolder, made once and remembered (SectionHelpers.rememberHolder, as HomeScreensKt keeps its holder).
     */
    public static ItemActionsHolder rememberActions(Function0 factory, Composer composer, int defaults) {
        Function0 make = (defaults & 1) != 0 || factory == null ? ItemActionsHolder::new : factory;
        return SectionHelpers.rememberHolder(make, composer, 0);
    }
}
