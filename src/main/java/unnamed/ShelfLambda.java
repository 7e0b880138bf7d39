package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The "more" of a Home shelf (ContentScreensKt.posterSection): opens the shelf's tab through
 * onSelectTab (ContentScreensKt.navTabs: 2 Movies, 3 Series). Kinds: 3 favourite movies, 4
 * favourite series, 5 new movies, 6 new series.
 */
public final class ShelfLambda implements Function0 {
    public final Function1 onSelectTab;
    public final byte kind;

    public ShelfLambda(Function1 onSelectTab, byte kind) {
        this.onSelectTab = onSelectTab;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
            case 5:
                onSelectTab.invoke(2);
                return Unit.INSTANCE;
            case 4:
            case 6:
                onSelectTab.invoke(3);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ShelfLambda kind " + kind);
        }
    }
}
