package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts HomeScreensKt.ContentContainer with the arguments of the composition that scheduled it (the recompose scope
 * runs it again).
 */
public final class MenuLambda implements Function2<Composer, Integer, Unit> {
    public final LazyGridState gridState;
    public final Modifier modifier;
    public final Function1 content;
    public final int changed;

    public MenuLambda(LazyGridState gridState, Modifier modifier, Function1 content, int changed) {
        this.gridState = gridState;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        HomeScreensKt.ContentContainer(gridState, modifier, content, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
