/*
 * Dispose handle that removes an item's entry from a shared map. The comparison is by identity: if
 * a later registration put a different function under the same key, disposing this handle leaves
 * that newer entry in place.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.HashMap;

public final class MapEntryRemover implements DisposeHandle {
    public final HashMap map;
    public final Item item;
    public final Function0 value;

    public MapEntryRemover(HashMap map, Item item, Function0 value) {
        this.map = map;
        this.item = item;
        this.value = value;
    }

    @Override
    public final void dispose() {
        String key = item.key;
        HashMap thisMap = map;
        // only remove the entry while it still holds this exact callback
        if (thisMap.get(key) == value) {
            thisMap.remove(key);
        }
    }
}
