package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts HomeScreensKt.PosterButton with the arguments of the composition that scheduled it (the recompose scope
 * runs it again).
 */
public final class PosterRestart implements Function2<Composer, Integer, Unit> {
    public final PlaybackInfo info;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function0 onLongClick;
    public final int changed;

    public PosterRestart(PlaybackInfo info, Function0 onClick, Modifier modifier, Function0 onLongClick, int changed) {
        this.info = info;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        HomeScreensKt.PosterButton(info, onClick, modifier, onLongClick, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
