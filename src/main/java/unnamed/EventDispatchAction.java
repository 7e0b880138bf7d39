package unnamed;
import kotlin.jvm.functions.Function0;

/**
 * Opens a kind's list page under a built-in filter (a NavigationEvent): kind 0 the recently
 * watched, 1 the favourites, any other value the recently added. Every call returns Unit.INSTANCE.
 */
public final class EventDispatchAction implements Function0 {
    public final byte kind;
    public final DownloadsNavigator channel;
    public final String id;

    public EventDispatchAction(DownloadsNavigator downloadsNavigator, String str, byte b) {
        this.kind = b;
        this.channel = downloadsNavigator;
        this.id = str;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        String str = this.id;
        DownloadsNavigator downloadsNavigator = this.channel;
        switch (i) {
            case 0:
                downloadsNavigator.dispatch(new NavigationEvent(str, ScheduleState.Watched.INSTANCE));
                return unit;
            case 1:
                downloadsNavigator.dispatch(new NavigationEvent(str, ScheduleState.Favourites.INSTANCE));
                return unit;
            default:
                downloadsNavigator.dispatch(new NavigationEvent(str, ScheduleState.Any.INSTANCE));
                return unit;
        }
    }
}
