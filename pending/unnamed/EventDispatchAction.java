package unnamed;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 dispatches launch, 1 retry, and any other value clear. Every call returns
 * Unit.INSTANCE.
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
                downloadsNavigator.dispatch(new NavigationEvent(str, LaunchAction.INSTANCE));
                return unit;
            case 1:
                downloadsNavigator.dispatch(new NavigationEvent(str, RetryAction.INSTANCE));
                return unit;
            default:
                downloadsNavigator.dispatch(new NavigationEvent(str, ClearAction.INSTANCE));
                return unit;
        }
    }
}
