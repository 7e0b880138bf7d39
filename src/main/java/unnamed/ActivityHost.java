package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A state saver made of a save block (scope, value) -> saveable and a restore block
 * saveable -> value, the served Compose Saver's own form (CodecTable's savers, kind 26).
 */
public final class ActivityHost implements Saver<Object, Object> {
    public final Function2 saveFunction;
    public final Function1 restoreFunction;
    /** The restore block under the name ResultMapper reads it by. */
    public final Function1 restore;
    public final byte kind;

    public ActivityHost(Function2 saveFunction, Function1 restoreFunction, byte kind) {
        this.saveFunction = saveFunction;
        this.restoreFunction = restoreFunction;
        this.restore = restoreFunction;
        this.kind = kind;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return saveFunction.invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return restoreFunction.invoke(value);
    }
}
