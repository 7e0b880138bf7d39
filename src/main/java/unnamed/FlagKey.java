package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine-context key, one per kind (13 = FlaggedNode.KEY, the marker element a dispatch
 * reports back through). A key only identifies its element; it has no behaviour.
 */
public final class FlagKey implements CoroutineContext.Key<CoroutineContext.Element> {
    public final byte kind;

    public FlagKey(byte kind) {
        this.kind = kind;
    }
}
