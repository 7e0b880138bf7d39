package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts HomeScreensKt.ActionButton with the arguments of the composition that scheduled it (the recompose scope
 * runs it again), by kind: 0 ActionButton.
 */
public final class ActionButtonRestart implements Function2<Composer, Integer, Unit> {
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public ActionButtonRestart(Function0 onClick, Modifier modifier, int changed, byte kind) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 0:
                HomeScreensKt.ActionButton(onClick, modifier, composer, FlowRunner.updateFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionButtonRestart kind " + kind + " is not told by its callers");
        }
    }
}
