package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes the item-actions holder that HomeScreensKt's category and favourites pages remember
 * (SectionHelpers.rememberHolder; kind 0, the only one built). The page's scope, focus and counter
 * it is handed are kept; a fresh empty holder is the product (plainest form; not told).
 */
public final class HolderFactory implements Function0 {
    public final Object scope;
    public final Object focus;
    public final Object counter;
    public final byte kind;

    public HolderFactory(Object scope, Object focus, Object counter, byte kind) {
        this.scope = scope;
        this.focus = focus;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ItemActionsHolder();
    }
}
