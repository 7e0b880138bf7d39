/*
 * Consumes a pending Payload on each invoke: it clears pendingItem, and when shouldRemove is false
 * it stores the payload content in categoryOrderPrefs under the current key, finds the item with
 * the same id in that key's category list and asks CategoryOrderScreen to scroll there.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import java.util.Iterator;

public final class ItemRemover implements Function0 {
    public final boolean shouldRemove;
    public final MarqueeHub store;
    public final MutableState pendingItem;
    public final MutableState keyState;
    public final vd0 scope;
    public final f82 listState;

    public ItemRemover(boolean shouldRemove, MarqueeHub store, MutableState pendingItem, MutableState keyState, vd0 scope, f82 listState) {
        this.shouldRemove = shouldRemove;
        this.store = store;
        this.pendingItem = pendingItem;
        this.keyState = keyState;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        return b();
    }

    public final Object b() {
        Payload value = (Payload) pendingItem.getValue();
        if (value != null) {
            // Clearing first means a repeat invoke finds null and does nothing.
            pendingItem.setValue((Object) null);
            if (!shouldRemove) {
                // Save the new order, then scroll to the item's new position.
                store.categoryOrderPrefs.put((String) keyState.getValue(), value.content);
                Iterator it = CategoryOrderScreen.categoriesFor(store, (String) keyState.getValue()).iterator();
                // Linear search: i ends as the index of the first item whose id ly1.k matches, or
                // -1 when none does; a match in third place gives 2.
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    } else if (ly1.k(((Item) it.next()).id, value.id)) {
                        break;
                    } else {
                        i++;
                    }
                }
                Integer valueOf = Integer.valueOf(i);
                // A -1 index is passed as null rather than as a position.
                CategoryOrderScreen.scrollToItem(scope, listState, valueOf.intValue() >= 0 ? valueOf : null);
            }
        }
        return sw4.a;
    }
}
