package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;

/**
 * Kind 4: a tab of the hide-categories screen (CategoryFilterKt, D-pad mode) that gets the focus
 * becomes the chosen tab; the grid then does not take the focus back from the tabs.
 */
public final class CategoryToggleCallback implements Function1 {
    public final String key;
    public final MutableState focusPending;
    public final MutableState selectedTab;
    public final byte kind;

    public CategoryToggleCallback(String key, MutableState focusPending, MutableState selectedTab, byte kind) {
        this.key = key;
        this.focusPending = focusPending;
        this.selectedTab = selectedTab;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        if (kind != 4) {
            throw new IllegalStateException("CategoryToggleCallback kind " + kind);
        }
        if (((FocusState) state).isFocused()) {
            focusPending.setValue(Boolean.FALSE);
            selectedTab.setValue(key);
        }
        return Unit.INSTANCE;
    }
}
