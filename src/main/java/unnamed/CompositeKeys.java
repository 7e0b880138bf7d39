package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The key-hash step of an emitted node under the premium panel's holder name (= Strings.applyCompositeKeyHash). */
public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static void update(int hash, Composer composer, Function2 setter, Composer applier) {
        Strings.applyCompositeKeyHash(hash, composer, setter, applier);
    }
}
