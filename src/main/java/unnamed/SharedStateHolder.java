/*
 * Wraps a function in a Compose derived state, whose value is recomputed from the snapshot states
 * it reads.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public abstract class SharedStateHolder {
    public static final State wrapInEffect(Function0 drawable2) {
        return SnapshotStateKt.derivedStateOf(drawable2);
    }
}
