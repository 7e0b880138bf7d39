package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts HomeScreensKt.AccountScreen (the TV home) with the flags of the composition that scheduled it. */
public final class AccountScreenRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;

    public AccountScreenRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        HomeScreensKt.AccountScreen(composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
