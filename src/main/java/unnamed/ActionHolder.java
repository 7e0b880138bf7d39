package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ContentScreensKt.AccountStatusBanner with the arguments of the composition that scheduled it (the recompose scope
 * runs it again).
 */
public final class ActionHolder implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final Function0 onOpenSettings;

    public ActionHolder(int changed, Function0 onOpenSettings) {
        this.changed = changed;
        this.onOpenSettings = onOpenSettings;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ContentScreensKt.AccountStatusBanner(onOpenSettings, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
