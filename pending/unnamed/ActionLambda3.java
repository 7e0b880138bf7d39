package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class ActionLambda3 implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionLambda3(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        // kind 0 sets a Payload of the item id and the "live" category list. get returns null when
        // that key is absent.
        switch (b) {
            case 0:
                MutableState target = (MutableState) third;
                Item item = (Item) first;
                MarqueeHub marqueeHub = (MarqueeHub) second;
                Payload payload = new Payload(item.id, (List) ((Map) marqueeHub.repository.categories.getValue()).get("live"));
                List titles = HomeScreensKt.tabTitles;
                target.setValue(payload);
                break;
            default:
                ((DownloadsNavigator) first).navigate(MediaDownloadUi.areEqual((String) second, "movie") ? new MovieRoute(((MovieItem2) third).id) : new DetailsRoute(((MovieItem2) third).id));
                break;
        }
        return unit;
    }
}
