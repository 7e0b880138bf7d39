package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A list row's click (ListItemContent's selectable rows): hands the row's item to the select
 * action. Kind 3 is the one its caller builds.
 */
public final class SelectLambda implements Function0 {
    public final Function1 select;
    public final Object item;
    public final byte kind;

    public SelectLambda(Function1 select, Object item, byte kind) {
        this.select = select;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        select.invoke(item);
        return Unit.INSTANCE;
    }
}
