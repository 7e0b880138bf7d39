/*
 * Wraps a Composer as a coroutine context element, so the composer's state can travel in a
 * CoroutineContext. The context operations minusKey, plus and get are handed to Composable
 * helpers, while isActive and getIds read straight from the wrapped composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.coroutines.CoroutineContext;
import java.util.List;

/**
 * getKey always returns the shared static Key, so every instance is looked up under the same key.
 */
public final class ContextElement implements StepTrace, CoroutineContext.Element {
    public static final ByteSpec Key = new ByteSpec((byte) 19);
    public final Composer owner;

    public ContextElement(Composer composer) {
        this.owner = composer;
    }

    @Override
    public final Object fold(BinaryFunction operation, Object initial) {
        // The accumulated value comes first and this element second, as a single-element fold.
        return operation.apply2(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        return Composable.minusKeyOf(this, contextKey);
    }

    @Override
    public final List getIds(Integer num) {
        // Reports the owner's current ids whatever the argument is.
        return owner.currentIds();
    }

    @Override
    public final boolean isActive() {
        // Reads the composer's active field on each call, so the answer follows the composer as it
        // changes.
        return owner.active;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return Key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return Composable.plusOf(this, coroutineContext);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        return Composable.getOf(this, contextKey);
    }
}
