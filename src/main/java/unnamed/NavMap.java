package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The node updates of a hand-emitted layout node under the name SettingsScreenLambda calls them by (= ComposerUpdates). */
public final class NavMap {
    public static void set(Function2 setter, Composer composer, Object value) {
        ComposerUpdates.set(setter, composer, value);
    }

    public static void finishKeyHash(Composer composer) {
        ComposerUpdates.finishKeyHash(composer);
    }

    private NavMap() {
    }
}
