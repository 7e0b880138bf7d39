/*
 * Lazy grid item content that draws one favorite channel tile for each index. invoke reads the
 * channel at that index from items, remembers a click action bound to actions and that channel,
 * and keys the item by the channel id. The size comes from sizeState. The tile's modifier is
 * decorated by scope, then given row-edge handling from the index, tags.size() and content.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class FavoritesSection implements Function4 {
    public final List items;
    public final DownloadsNavigator actions;
    public final DownloadManager2 scope;
    public final List sections;
    public final List headers;
    public final List subsections;
    public final List hidden;
    public final List tags;
    public final Function1 content;
    public final State sizeState;
    public final State visibilityState;

    public FavoritesSection(List items, DownloadsNavigator actions, DownloadManager2 scope, List sections, List headers, List subsections, List hidden, List tags, Function1 content, State sizeState, State visibilityState) {
        this.items = items;
        this.actions = actions;
        this.scope = scope;
        this.sections = sections;
        this.headers = headers;
        this.subsections = subsections;
        this.hidden = hidden;
        this.tags = tags;
        this.content = content;
        this.sizeState = sizeState;
        this.visibilityState = visibilityState;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        LazyGridItemScope receiver = (LazyGridItemScope) o;
        int index = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int flags = ((Number) o3).intValue();
        int dirty;
        // Bits 6 describe the receiver and bits 0x30 describe the index; each is checked with the
        // composer only when the caller left its bits at 0.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(receiver) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when the masked bits equal 146 (128|16|2), for example with the receiver
        // unchanged (2), the index unchanged (16) and bit 128 set by the caller.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Channel2 channel = (Channel2) items.get(index);
            // This group is closed by composer.endReplaceGroup() below, and the two calls must stay paired.
            composer.startReplaceGroup(-220087696);
            long size = ((Number) sizeState.getValue()).longValue();
            DownloadsNavigator actions = this.actions;
            boolean changed = composer.changedInstance(actions) | composer.changedInstance(channel);
            Object click = composer.rememberedValue();
            // The click action is rebuilt on first composition, seen as the Default sentinel, or
            // when actions or the channel instance changes; otherwise the remembered one is
            // reused.
            if (changed || click == ScreenDefaults.Default) {
                click = new MovieClickAction(actions, channel, (byte) 1);
                composer.updateRememberedValue(click);
            }
            Function0 action = (Function0) click;
            String key = Strings.concat("mine:favorite:", channel.id);
            // True only for index 0 when visibilityState is not true and all four extra lists are
            // empty; one non-empty list makes it false for every index.
            boolean isFirstEmpty = !HomeScreensKt.isTrue(visibilityState) && this.sections.isEmpty() && headers.isEmpty() && subsections.isEmpty() && hidden.isEmpty() && index == 0;
            GuideIcons.ChannelTile(channel, size, action, HomeScreensKt.withRowEdge(Surfaces.decorateItem(Modifier.Companion, scope, key, isFirstEmpty, composer, 6, 0), index, this.tags.size(), content), null, false, composer, 0, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
