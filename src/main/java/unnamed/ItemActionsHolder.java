package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/**
 * The item-actions holder that HomeScreensKt remembers (HolderFactory kind 0's product) and hands to
 * its rows: navigate keeps the item whose actions a poster's long press asks for, with the section
 * key it came from and the caller's callback, which is told the item's new favourite mark
 * (MovieSelectAction records it in the grid's overrides; HomeScreensKt's KeyEventHandler kind 1 moves
 * the focus on when a poster leaves); update puts a changed copy of the item in its place; clear
 * drops it (plainest form; not told). ContentScreensKt's ItemKind4 (SectionItemHelper.rememberActions) is this holder. The trailing values of navigate/update are the lowered
 * call's defaults (mask 28: the three middle values). Not the first-commit ItemHolder, an
 * ItemProvider over an Item[].
 */
public final class ItemActionsHolder {
    public final MutableState key = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState item = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState callback = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public static void navigate(ItemActionsHolder holder, String key, MovieItem2 item, Object unused1, Object unused2, Object unused3,
            Function1 callback, int mask) {
        holder.key.setValue(key);
        holder.item.setValue(item);
        holder.callback.setValue(callback);
    }

    public static void update(ItemActionsHolder holder, String key, MovieItem2 item, Object unused1, Object unused2, Object unused3,
            Function1 callback, int mask) {
        navigate(holder, key, item, unused1, unused2, unused3, callback, mask);
    }

    public final void clear(Object result) {
        this.key.setValue(null);
        this.item.setValue(null);
        this.callback.setValue(null);
    }
}
