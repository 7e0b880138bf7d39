package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ChannelScreen.arrangeHeader, the channel list's arrange header, with the arguments of the composition that
 * scheduled it (the recompose scope runs it again).
 */
public final class ArrangeHeaderRecompose implements Function2<Composer, Integer, Unit> {
    public final boolean arranging;
    public final Function0 onArrange;
    public final Function0 onDone;
    public final int changed;

    public ArrangeHeaderRecompose(boolean arranging, Function0 onArrange, Function0 onDone, int changed) {
        this.arranging = arranging;
        this.onArrange = onArrange;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ChannelScreen.arrangeHeader(arranging, onArrange, onDone, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
