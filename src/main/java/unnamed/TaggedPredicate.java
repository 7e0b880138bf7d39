package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The live screen's lock checks: kinds 0 and 1 (the category bar and the category picker) tell
 * whether an entry is a locked category (a CategoryItem picker entry; the fixed lists are never locked),
 * kind 2 (zapping) whether a channel is locked.
 */
public final class TaggedPredicate implements Function1 {
    public final byte kind;

    public TaggedPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 2) {
            return ((Channel2) item).locked;
        }
        return item instanceof CategoryItem && ((CategoryItem) item).locked;
    }
}
