package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ContentScreensKt.CategoryScreen with the arguments of the composition that scheduled it
 * (the recompose scope runs it again); tag 1 is the only one its callers build.
 */
public final class ScreenStateHandler implements Function2<Composer, Integer, Unit> {
    public final String kind;
    public final ScheduleState filter;
    public final Function0 onBack;
    public final int changed;
    public final byte tag;

    public ScreenStateHandler(String kind, ScheduleState filter, Function0 onBack, int changed, byte tag) {
        this.kind = kind;
        this.filter = filter;
        this.onBack = onBack;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (tag != 1) {
            throw new IllegalStateException("ScreenStateHandler kind " + tag + " is not told by its callers");
        }
        ContentScreensKt.CategoryScreen(kind, filter, onBack, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
