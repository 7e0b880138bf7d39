package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Another set of names for the runtime's Updater (see ComposerUpdates). */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        ComposerUpdates.set(setter, composer, value);
    }

    public static void update(Function2 setter, Composer composer, Object value) {
        ComposerUpdates.set(setter, composer, value);
    }

    public static void apply(Function2 setter, Composer composer, Object value) {
        ComposerUpdates.set(setter, composer, value);
    }

    public static void applyPending(Composer composer) {
        ComposerUpdates.reconcile(composer);
    }

    public static void refresh(Composer composer) {
        ComposerUpdates.reconcile(composer);
    }

    public static void finishHash(Composer composer) {
        ComposerUpdates.reconcile(composer);
    }

    public static void updateKeyHash(Composer composer) {
        ComposerUpdates.reconcile(composer);
    }

    public static void applyKeyHash(Composer composer) {
        ComposerUpdates.reconcile(composer);
    }

    public static void syncKeyHash(Composer composer) {
        ComposerUpdates.reconcile(composer);
    }
}
