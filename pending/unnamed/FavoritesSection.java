package unnamed;

import java.util.List;

public final class FavoritesSection implements ContentRenderer {
    public final List items;
    public final DownloadsNavigator actions;
    public final DownloadManager2 scope;
    public final List sections;
    public final List headers;
    public final List subsections;
    public final List hidden;
    public final List tags;
    public final td1 content;
    public final ListSource sizeState;
    public final ListSource visibilityState;

    public FavoritesSection(List items, DownloadsNavigator actions, DownloadManager2 scope, List sections, List headers, List subsections, List hidden, List tags, td1 content, ListSource sizeState, ListSource visibilityState) {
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
        receiver receiver = (receiver) o;
        int index = ((Number) o1).intValue();
        af1 composer = (af1) o2;
        int flags = ((Number) o3).intValue();
        int dirty;
        // The receiver and index bits are computed here only when the caller has not supplied
        // them.
        if ((flags & 6) == 0) {
            dirty = (composer.f(receiver) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // When nothing changed, the item is skipped through composer.V.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // The index must lie within items.
            Connection channel = (Connection) items.get(index);
            // This group is closed by composer.p(false) below, and the two calls must stay paired.
            composer.b0(-220087696);
            long size = ((Number) sizeState.getValue()).longValue();
            DownloadsNavigator actions = this.actions;
            // The click action is rebuilt only when actions or the channel change.
            boolean changed = composer.h(actions) | composer.h(channel);
            Object click = composer.P();
            if (changed || click == ScreenDefaults.Default) {
                click = new MovieClickAction(actions, channel, (byte) 1);
                composer.k0(click);
            }
            Drawable2 action = (Drawable2) click;
            // Keys are built from the channel id, so two favourites with the same id would share a
            // surface key.
            String key = Strings.join("mine:favorite:", channel.id);
            // This is true only for the first item, and only when the visibility state is false
            // and the four other lists are empty.
            boolean isFirstEmpty = !HomeScreensKt.isTrue(visibilityState) && this.sections.isEmpty() && headers.isEmpty() && subsections.isEmpty() && hidden.isEmpty() && index == 0;
            // The row edge is measured against tags.size(), not items.size().
            GuideIcons.GuideDescription(channel, size, action, HomeScreensKt.withRowEdge(Surfaces.keyed(Palette.empty, scope, key, isFirstEmpty, composer, 6, 0), index, this.tags.size(), content), null, false, composer, 0, 48);
            composer.p(false);
        } else {
            composer.V();
        }
        return sw4.a;
    }
}
