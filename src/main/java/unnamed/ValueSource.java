package unnamed;

import kotlin.coroutines.CoroutineContext;
/**
 * A context element holding a value that is read via {@link #getValue()} and replaced via
 * {@link #setValue(Object)}.
 */
public interface ValueSource extends CoroutineContext.Element {
    Object getValue();

    void setValue(Object v);
}
