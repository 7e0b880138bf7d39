package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Another set of names for the runtime's Updater (see ComposerUpdates); the four-argument forms set the
 * node's composite key hash, the composer given twice as the outlined call had it.
 */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        ComposerUpdates.set(setter, composer, value);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        ComposerUpdates.set(setter, composer, hash);
    }

    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        ComposerUpdates.set(setter, composer, hash);
    }

    public static void updateKeyHash(Composer composer) {
        ComposerUpdates.reconcile(composer);
    }

    public static void applyKey(Composer composer) {
        ComposerUpdates.reconcile(composer);
    }
}
