package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

// ActionLambda3's kind 0 (the moved category's Payload set into a state), moved unchanged: no file builds that kind (kinds 2 and 3 are built).
public final class ActionLambda3Cases implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionLambda3Cases(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        // kind 0 sets a Payload of the item id and the "live" category list. get returns null when
        // that key is absent.
        switch (this.kind) {
            case 0:
                MutableState target = (MutableState) third;
                Item item = (Item) first;
                MarqueeHub marqueeHub = (MarqueeHub) second;
                Payload payload = new Payload(item.id, (List) ((Map) marqueeHub.repository.categories.getValue()).get("live"));
                List titles = HomeScreensKt.tabTitles;
                target.setValue(payload);
                break;
        }
        return unit;
    }
}
