package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * The item content LazyListScope.items(list, ..., itemContent) builds (ItemLambda kind 1): the
 * index's element handed to the caller's itemContent, a composable (LazyItemScope, element,
 * Composer, changed) lambda, with the scope's changed bits.
 */
public final class ItemContentBuilder implements Function4 {
    public final List items;
    public final Object content;
    public final byte kind;

    public ItemContentBuilder(List items, Object content, byte kind) {
        this.items = items;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(((Integer) index).intValue()) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ((Function4) this.content).invoke((LazyItemScope) scope, this.items.get((Integer) index), composer, dirty & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
