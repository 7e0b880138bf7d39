/*
 * Composes the row for the entry at the given index. It first computes Compose changed flags for
 * the scope and the index. Unless the composer lets it skip, it then looks up the Channel2 in
 * items, decides selection by comparing its id with selectedKey, and calls
 * ChannelScreen.connectionItem. Inside a replace group, two remembered slots supply the click
 * callback and a default action. The callback is rebuilt when content or the item changes, and the
 * default action is stored once.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import java.util.List;

/**
 * Composes one list entry, marking it selected when its id equals {@link #selectedKey}.
 */
public final class ItemCompositionLambda implements Function4 {

    public final List items;
    public final long itemKey;
    public final Long selectedKey;
    public final Function1 content;

    public ItemCompositionLambda(
            List items,
            long itemKey,
            Long selectedKey,
            Function1 content
    ) {
        this.items = items;
        this.itemKey = itemKey;
        this.selectedKey = selectedKey;
        this.content = content;
    }

    @Override
    public Object invoke(Object receiver, Object index, Object composerArg, Object changedArg) {
        Key2 rowScope = (Key2) receiver;
        int itemIndex = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int h = changed;
        // Mask 6 holds the receiver's change state and mask 48 the index's; unset fields are
        // filled by asking the composer. For example, an unchanged index adds 16 and a changed one
        // adds 32.
        if ((changed & 6) == 0) {
            h |= composer.changed(rowScope) ? 4 : 2;
        }
        if ((h & 48) == 0) {
            h |= composer.changed(itemIndex) ? 32 : 16;
        }
        // The first argument is false only when h & 147 equals 146, which is the case in which
        // composition may skip this row.
        if (composer.shouldExecute((h & 147) != 146, h & 1)) {
            // itemIndex must be within items, and each element must be a Channel2.
            Channel2 item = (Channel2) items.get(itemIndex);
            composer.startReplaceGroup(1085016413);
            // A null selectedKey means no row is marked selected.
            boolean isSelected = selectedKey != null && item.id == selectedKey;
            Function1 onSelect = this.content;
            boolean invalid = composer.changed(onSelect) | composer.changedInstance(item);
            Object cached = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The order of rememberedValue reads matters: this is the group's first slot, and the
            // default action below is read from the second.
            if (invalid || cached == empty) {
                cached = new ItemSelectLambda(onSelect, item, (byte) 2);
                composer.updateRememberedValue(cached);
            }
            Function0 content1 = (Function0) cached;
            Object cachedDefault = composer.rememberedValue();
            if (cachedDefault == empty) {
                cachedDefault = DefaultCallbacks.DEFAULT_ACTION;
                composer.updateRememberedValue(cachedDefault);
            }
            Function0 defaultContent = (Function0) cachedDefault;
            ChannelScreen.connectionItem(
                    item, itemKey, isSelected, content1, defaultContent,
                    true, false, false, null, null, null, composer, 221184, 1984
            );
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
