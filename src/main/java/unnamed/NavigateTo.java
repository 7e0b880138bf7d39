package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * MovieShelvesContent's row clicks (plainest form; the first commit does not hold this class): each
 * opens the films' list page under its row's filter, kind 7 the favourites, 8 the recently added,
 * 9 the recently watched (as the shelf's rows are keyed "movie:favorites", "movie:added",
 * "movie:watched").
 */
public final class NavigateTo implements Function0 {
    public final DownloadsNavigator navigator;
    public final byte kind;

    public NavigateTo(DownloadsNavigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ScheduleState filter = kind == 7 ? ScheduleState.Favourites.INSTANCE : kind == 8 ? ScheduleState.Any.INSTANCE : ScheduleState.Watched.INSTANCE;
        navigator.dispatch(new NavigationEvent("movie", filter));
        return kotlin.Unit.INSTANCE;
    }
}
