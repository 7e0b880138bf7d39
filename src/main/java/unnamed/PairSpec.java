package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A saver for a value that is never null (CodecTable's pair savers): save block
 * (scope, value) -> saveable, restore block saveable -> value.
 */
public final class PairSpec implements Saver<Object, Object> {
    public final Function2 saveFunction;
    public final Function1 restoreFunction;

    public PairSpec(Function2 saveFunction, Function1 restoreFunction) {
        this.saveFunction = saveFunction;
        this.restoreFunction = restoreFunction;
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
