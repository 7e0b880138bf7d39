package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A category card's click (CategoryListContent, kind 1): the card's key becomes the selected key.
 * Kind 7 (ContentLambda4's account banner on the phone home): the tab selector [action] is given
 * the Settings tab (4, ContentScreensKt.navTabs' order).
 */
public final class ClickHandler implements Function0 {
    public final Object key;
    public final MutableState selected;
    public final byte kind;
    public final Function1 action;

    public ClickHandler(Object key, MutableState selected, byte kind) {
        this.key = key;
        this.selected = selected;
        this.kind = kind;
        this.action = null;
    }

    public ClickHandler(Function1 action, byte kind) {
        this.key = null;
        this.selected = null;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            return action.invoke(4);
        }
        selected.setValue(key);
        return Unit.INSTANCE;
    }
}
