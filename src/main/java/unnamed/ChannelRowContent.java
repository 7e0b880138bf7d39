/*
 * Renders one channel row per lazy-list index. It reads the channel at that index, builds its
 * display name and selection key, and checks the key against the observed set of selected keys. It
 * then draws the row with a remembered click action. The first row gets an accent only when
 * highlightFirst is set.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import java.util.List;
import java.util.Set;

public final class ChannelRowContent implements Function4 {
    public final List channels;
    public final MarqueeHub actions;
    public final boolean highlightFirst;
    public final State selectedKeys;

    public ChannelRowContent(List channels, MarqueeHub actions, boolean highlightFirst, State selectedKeys) {
        this.channels = channels;
        this.actions = actions;
        this.highlightFirst = highlightFirst;
        this.selectedKeys = selectedKeys;
    }

    @Override public final Object invoke(Object lazyListScope, Object index, Object composer, Object changed) {
        LazyItemScope ListScope = (LazyItemScope) lazyListScope;
        int i = (Integer) index;
        Composer Composer = (Composer) composer;
        int flags = (Integer) changed;
        ListScope.getClass();
        // When the caller set neither bit of 48, the index is checked against the composer. It
        // records 32 if the index changed or 16 if not, and the skip test below reads that.
        if ((flags & 48) == 0) {
            flags |= Composer.changed(i) ? 32 : 16;
        }
        if (Composer.shouldExecute((flags & 145) != 144, 1 & flags)) {
            Item item = (Item) channels.get(i);
            Set keys = (Set) selectedKeys.getValue();
            String name = item.group;
            // With no group, the name alone is shown; otherwise group, " | " and name are joined
            // by Strings.concat. Example: id 5, no group and name "One" give the key "c|5|One".
            if (name == null) {
                name = item.name;
            } else {
                name = Strings.concat(item.group, " | ", item.name);
            }
            // Selection key built from the channel id and its display name
            boolean selected = keys.contains("c|" + item.id + "|" + name);
            boolean inputsChanged = Composer.changed(actions) | Composer.changed(item) | Composer.changed(selected);
            Object action = Composer.rememberedValue();
            // The action is rebuilt only when actions, the item or the selection changed, or when
            // nothing is remembered yet (the Default marker). Otherwise the stored callback is
            // reused.
            if (inputsChanged || action == ScreenDefaults.Default) {
                action = new RowClickAction(actions, item, selected);
                Composer.updateRememberedValue(action);
            }
            boolean accent = highlightFirst && i == 0;
            ContentWriter.channelRow(0, (Function0) action, Composer, Surfaces.highlight(Modifier.Companion, accent, Composer), name, selected);
        } else {
            Composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
