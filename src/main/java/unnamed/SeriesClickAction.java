package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A series poster's click in ItemRowContent's series row (kind 0, the only one built): opens the
 * series' details, as ItemClickAction does for the rows' mixed entries.
 */
public final class SeriesClickAction implements Function0 {
    public final DownloadsNavigator navigator;
    public final SeriesItem series;
    public final byte kind;

    public SeriesClickAction(DownloadsNavigator navigator, SeriesItem series, byte kind) {
        this.navigator = navigator;
        this.series = series;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.navigator.navigate(new SeriesRoute(this.series.id));
        return kotlin.Unit.INSTANCE;
    }
}
