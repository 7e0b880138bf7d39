package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * A tab of the TV home's tab bar (HomeScreensKt.AccountScreen, TabButton's callbacks), the tab's
 * [index] in tabTitles. Kind 0 (the tab got the focus): the tab becomes the shown one and the tab
 * bar counts as focused; kind 1 (OK on the tab): the tab becomes the shown one.
 */
public final class FocusLambda implements Function0 {
    public final int index;
    public final MutableIntState tabs;
    public final MutableState tabBarFocused;
    public final byte kind;

    public FocusLambda(int index, MutableIntState tabs, MutableState tabBarFocused, byte kind) {
        this.index = index;
        this.tabs = tabs;
        this.tabBarFocused = tabBarFocused;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.tabs.setIntValue(this.index);
        if (this.kind == 0) {
            this.tabBarFocused.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
