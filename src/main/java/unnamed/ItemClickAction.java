package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A poster's click in ItemRowContent's layouts (kinds 0, 3, 4 and 5 tell the layouts apart): opens
 * the entry's details, a film's for type "movie" and a series' for any other type (as
 * ActionLambda3 opens a row's item). PlayerOverlayContent's and MovieItemContent's ItemClickAction
 * take other values and are not written here.
 */
public final class ItemClickAction implements Function0 {
    public final DownloadsNavigator navigator;
    public final ChildMetadata entry;
    public final byte kind;

    public ItemClickAction(DownloadsNavigator navigator, ChildMetadata entry, byte kind) {
        this.navigator = navigator;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        long id = this.entry.item.id;
        this.navigator.navigate("movie".equals(this.entry.type) ? new MovieRoute(id) : new SeriesRoute(id));
        return Unit.INSTANCE;
    }
}
