/*
 * Renders one item of a lazy row of channel tiles; the lazy list calls invoke with the item scope,
 * the index into items, the Composer and the change flags. It looks up the Channel2 at that index
 * and remembers a click handler and a focus-change callback, each rebuilt only when their inputs
 * change. It attaches a focus requester kept per entry id in the shared itemStates map. It then
 * decorates the modifier with a label-based tag and first or last item highlighting before drawing
 * the tile.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import java.util.HashMap;
import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import java.util.Map;

public final class LazyItemContent implements Function4 {
    public final List items;
    public final long timestamp;
    public final DownloadsNavigator scrollState;
    public final RowSection layoutInfo;
    public final float padding;
    public final HashMap itemStates;
    public final int[] keys;
    public final DownloadManager2 style;
    public final String label;
    public final boolean hasHeader;
    public final Function1 onAction;

    public LazyItemContent(List items, long timestamp, DownloadsNavigator scrollState, RowSection layoutInfo, float padding, HashMap itemStates, int[] keys, DownloadManager2 style, String label, boolean hasHeader, Function1 onAction) {
        this.items = items;
        this.timestamp = timestamp;
        this.scrollState = scrollState;
        this.layoutInfo = layoutInfo;
        this.padding = padding;
        this.itemStates = itemStates;
        this.keys = keys;
        this.style = style;
        this.label = label;
        this.hasHeader = hasHeader;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        LazyItemScope scope = (LazyItemScope) o;
        int index = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int changedFlags = ((Number) o3).intValue();
        int flags;
        // The mask 6 slot holds the scope's change state; when the caller left it unset,
        // composer.changed decides, recording 4 for changed and 2 for unchanged.
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(scope) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // The index uses the mask 48 slot the same way: 32 when changed, 16 when not.
        if ((changedFlags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        boolean lastFlag = true;
        // The body may be skipped only when flags & 147 is exactly 146, meaning both slots say
        // unchanged. Example: flags 146 may skip; flags 148, where the scope changed, gives 148 &
        // 147 = 144 and runs.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // index comes from the lazy list and must be within items, or List.get throws.
            Channel2 entry = (Channel2) this.items.get(index);
            // The two rememberedValue reads inside this group must run in the same order on every
            // pass, because Compose matches remembered slots by position.
            composer.startReplaceGroup(-2011046910);
            DownloadsNavigator navigator = this.scrollState;
            boolean navChanged = composer.changedInstance(navigator) | composer.changedInstance(entry);
            RowSection layout = this.layoutInfo;
            boolean changed = navChanged | composer.changedInstance(layout);
            Object onClickState = composer.rememberedValue();
            Object empty = ScreenDefaults.Default;
            // The handler is rebuilt when navigator, entry or layout is a different instance, or
            // on first composition when the slot still holds ScreenDefaults.Default; otherwise the
            // remembered one is reused.
            if (changed || onClickState == empty) {
                onClickState = new ChannelClickHandler(navigator, entry, layout, (byte) 4);
                composer.updateRememberedValue(onClickState);
            }
            Function0 onClick = (Function0) onClickState;
            Modifier padded = ModifierFactory.k(Modifier.Companion, padding);
            Long id = entry.id;
            Map states = this.itemStates;
            // There is one Function0 per entry id, created on first use and kept in
            // itemStates. Nothing here removes it.
            Object itemState = states.get(id);
            if (itemState == null) {
                itemState = new FocusRequester();
                states.put(id, itemState);
            }
            Modifier withState = FocusRequesterModifierKt.focusRequester(padded, (FocusRequester) itemState);
            int[] keys = this.keys;
            boolean keysChanged = composer.changedInstance(keys);
            // The KeyHolder is rebuilt when keys is a new array or the index changed.
            // composer.changed(index) is asked again only when the mask 48 slot is 0, since then
            // (flags & 112) ^ 48 is 48, which is above 32.
            boolean recompute = ((flags & 112 ^ 48) > 32 && composer.changed(index) || (flags & 48) == 32) | keysChanged;
            Object placement = composer.rememberedValue();
            if (recompute || placement == empty) {
                placement = new KeyHolder(index, keys);
                composer.updateRememberedValue(placement);
            }
            Modifier withKeys = DelayUtils.onFocusChanged(withState, (Function1) placement);
            String tag = Strings.concat(label, String.valueOf(entry.id));
            // Only index 0 gets the header treatment, and only when hasHeader is set.
            boolean headerFirst = hasHeader && index == 0;
            // The two booleans mark the first item and the last item. The last is judged against
            // layout.items rather than this.items, and with a single item both are true.
            Modifier finalModifier = HomeScreensKt.withFocusHighlight(Surfaces.decorateItem(withKeys, this.style, tag, headerFirst, composer, 0, 0), index == 0, index != layout.items.size() - 1 ? false : lastFlag, onAction);
            GuideIcons.ChannelTile(entry, timestamp, onClick, finalModifier, null, false, composer, 0, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
