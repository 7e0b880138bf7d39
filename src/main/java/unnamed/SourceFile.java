package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The profile screens' name for the node updater (ComposerUpdates.set). */
public final class SourceFile {
    private SourceFile() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        ComposerUpdates.set(setter, composer, value);
    }
}
