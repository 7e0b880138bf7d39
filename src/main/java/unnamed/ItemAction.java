package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

/**
 * The home screen's tab selection (ContentScreensKt.HomeContent): kind 0 is the feed's "open this
 * tab" and kind 1 the tab bar's click; both make the given index the shown tab. (ItemContentLambda's
 * kinds 5 and 6 take other values and are not written here.)
 */
public final class ItemAction implements Function1 {
    public final Object target;
    public final byte kind;

    public ItemAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        ((MutableIntState) this.target).setIntValue(((Number) index).intValue());
        return Unit.INSTANCE;
    }
}
