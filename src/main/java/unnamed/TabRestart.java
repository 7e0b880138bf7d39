package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts HomeScreensKt.TabButton with the arguments of the composition that scheduled it (the recompose scope
 * runs it again).
 */
public final class TabRestart implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final boolean selected;
    public final Function0 onFocused;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public TabRestart(String title, boolean selected, Function0 onFocused, Function0 onClick, Modifier modifier, int changed) {
        this.title = title;
        this.selected = selected;
        this.onFocused = onFocused;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        HomeScreensKt.TabButton(title, selected, onFocused, onClick, modifier, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
