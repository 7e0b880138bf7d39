package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * A category card's click (CategoryListContent, kind 1): the card's key becomes the selected key.
 */
public final class ClickHandler implements Function0 {
    public final Object key;
    public final MutableState selected;
    public final byte kind;

    public ClickHandler(Object key, MutableState selected, byte kind) {
        this.key = key;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selected.setValue(key);
        return Unit.INSTANCE;
    }
}
