package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The player screens' name for a layout node's update steps (ComposerUpdates.set and its reconcile step). */
public final class NodeSetters {
    private NodeSetters() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        ComposerUpdates.set(setter, composer, value);
    }

    public static void applyKeyHash(Composer composer) {
        ComposerUpdates.reconcile(composer);
    }
}
