package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Renders the row at index of items. The remembered click handler and key holder are keyed on the
 * values they capture.
 */
public final class LazyItemContent implements ContentRenderer {
    public final List items;
    public final long timestamp;
    public final DownloadsNavigator scrollState;
    public final LazyLayoutInfo layoutInfo;
    public final float padding;
    public final HashMap itemStates;
    public final int[] keys;
    public final DownloadManager2 style;
    public final String label;
    public final boolean hasHeader;
    public final Function1 onAction;

    public LazyItemContent(List items, long timestamp, DownloadsNavigator scrollState, LazyLayoutInfo layoutInfo, float padding, HashMap itemStates, int[] keys, DownloadManager2 style, String label, boolean hasHeader, Function1 onAction) {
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
    public final Object render(Object o, Object o1, Object o2, Object o3) {
        ListScope scope = (ListScope) o;
        int index = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int changedFlags = ((Number) o3).intValue();
        int flags;
        // When the caller has not set bits 6 or 48, they are filled from whether scope or index
        // changed: 4 or 2 for scope, 32 or 16 for index.
        if ((changedFlags & 6) == 0) {
            flags = (composer.f(scope) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        boolean lastFlag = true;
        if (composer.S(flags & 1, (flags & 147) != 146)) {
            Connection entry = (Connection) this.items.get(index);
            // b0 opens a group that p(false) closes at the end of this branch.
            composer.b0(-2011046910);
            DownloadsNavigator navigator = this.scrollState;
            boolean navChanged = composer.h(navigator) | composer.h(entry);
            LazyLayoutInfo layout = this.layoutInfo;
            boolean changed = navChanged | composer.h(layout);
            Object onClickState = composer.P();
            ByteSpec empty = ScreenDefaults.Default;
            if (changed || onClickState == empty) {
                onClickState = new ChannelClickHandler(navigator, entry, layout, (byte) 4);
                composer.k0(onClickState);
            }
            Drawable2 onClick = (Drawable2) onClickState;
            Color3 padded = ModifierFactory.k(Palette.DEFAULT, padding);
            Long id = entry.a;
            Map states = this.itemStates;
            // There is one ActionCallback per entry id, created on first use and kept in
            // itemStates. Nothing here removes it.
            Object itemState = states.get(id);
            if (itemState == null) {
                itemState = new ActionCallback();
                states.put(id, itemState);
            }
            Color3 withState = CoroutineRunner.m(padded, (ActionCallback) itemState);
            int[] keys = this.keys;
            boolean keysChanged = composer.h(keys);
            // The key holder is rebuilt when the index is flagged as changed or the keys array
            // changed.
            boolean recompute = ((flags & 112 ^ 48) > 32 && composer.d(index) || (flags & 48) == 32) | keysChanged;
            Object placement = composer.P();
            if (recompute || placement == empty) {
                placement = new KeyHolder(index, keys);
                composer.k0(placement);
            }
            Color3 withKeys = TaskUtils.I(withState, (Function1) placement);
            String tag = Strings.l(label, entry.a);
            boolean headerFirst = hasHeader && index == 0;
            // The last-row flag compares index with the size of layout.d, not of items.
            Color3 finalModifier = ZoneUtils.u(Surfaces.r(withKeys, this.style, tag, headerFirst, composer, 0, 0), index == 0, index != layout.d.size() - 1 ? false : lastFlag, onAction);
            GuideDescription.b(entry, timestamp, onClick, finalModifier, null, false, composer, 0, 48);
            composer.p(false);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
