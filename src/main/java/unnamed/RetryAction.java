package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * The series screen's "Try again" under an episode list that did not load (kind 8): the reload
 * count goes up, which the series details' load is keyed on, so it runs again; the (empty) episode
 * list no longer holds focus.
 */
public final class RetryAction implements Function0 {
    public final MutableState listFocused;
    public final MutableState reloadCount;
    public final byte kind;

    public RetryAction(MutableState listFocused, MutableState reloadCount, byte kind) {
        this.listFocused = listFocused;
        this.reloadCount = reloadCount;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        listFocused.setValue(Boolean.FALSE);
        reloadCount.setValue(((Integer) reloadCount.getValue()) + 1);
        return kotlin.Unit.INSTANCE;
    }
}
