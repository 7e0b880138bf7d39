package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts HomeScreensKt.ResumeCard with the arguments of the composition that scheduled it. */
public final class ResumeCardRestart implements Function2<Composer, Integer, Unit> {
    public final String type;
    public final State selected;
    public final MovieItem2 fallback;
    public final String badge;
    public final int changed;

    public ResumeCardRestart(String type, State selected, MovieItem2 fallback, String badge, int changed) {
        this.type = type;
        this.selected = selected;
        this.fallback = fallback;
        this.badge = badge;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        HomeScreensKt.ResumeCard(type, selected, fallback, badge, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
