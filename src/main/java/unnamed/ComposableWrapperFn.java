package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AppHelpers.WelcomeScreen: runs it again with the same modifier and layout. */
public final class ComposableWrapperFn implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final boolean compact;
    public final int changed;

    public ComposableWrapperFn(Modifier modifier, boolean compact, int changed) {
        this.modifier = modifier;
        this.compact = compact;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppHelpers.WelcomeScreen(modifier, compact, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
