package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The profile screens' name for the composite key hash step (Strings.updateCompositeKeyHash). */
public final class NodeKeys {
    private NodeKeys() {
    }

    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        Strings.updateCompositeKeyHash(hash, composer, setter, applier);
    }
}
