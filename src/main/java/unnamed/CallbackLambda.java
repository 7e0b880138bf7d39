package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click that hands a fixed value to a screen's callback, picked by kind: 2 is the search bar's
 * Clear (the text becomes ""), 8 is Home's "All channels" (the Live TV tab, 1 in
 * ContentScreensKt.navTabs' order).
 */
public final class CallbackLambda implements Function0 {
    public final Function1 callback;
    public final byte kind;

    public CallbackLambda(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                callback.invoke("");
                return Unit.INSTANCE;
            case 8:
                callback.invoke(1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CallbackLambda kind " + kind);
        }
    }
}
