package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts HomeScreensKt.DownloadsSection with the arguments of the composition that scheduled it (kind 5, the only one built). */
public final class DownloadsSectionRestart implements Function2<Composer, Integer, Unit> {
    public final State downloadsState;
    public final DownloadManager2 focus;
    public final Function1 onEdge;
    public final int changed;
    public final byte kind;

    public DownloadsSectionRestart(State downloadsState, DownloadManager2 focus, Function1 onEdge, int changed, byte kind) {
        this.downloadsState = downloadsState;
        this.focus = focus;
        this.onEdge = onEdge;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        HomeScreensKt.DownloadsSection(downloadsState, focus, onEdge, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
