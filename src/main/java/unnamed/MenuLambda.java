package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts HomeScreensKt.ContentContainer with the arguments of the composition that scheduled it (the recompose scope
 * runs it again). Kind 11 (ContentScreensKt's continue-watching actions dialog) is the "remove" action instead.
 */
public final class MenuLambda implements Function2<Composer, Integer, Unit>, Function0<Unit> {
    public final LazyGridState gridState;
    public final Modifier modifier;
    public final Function1 content;
    public final int changed;
    public final MarqueeHub hub;
    public final HistoryEntry entry;
    public final MutableState selected;
    public final byte kind;
    public final boolean flag;

    public MenuLambda(LazyGridState gridState, Modifier modifier, Function1 content, int changed) {
        this.gridState = gridState;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.hub = null;
        this.entry = null;
        this.selected = null;
        this.kind = 0;
        this.flag = false;
    }

    public MenuLambda(MarqueeHub hub, HistoryEntry entry, MutableState selected, byte kind, boolean flag) {
        this.gridState = null;
        this.modifier = null;
        this.content = null;
        this.changed = 0;
        this.hub = hub;
        this.entry = entry;
        this.selected = selected;
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * Kind 11: hides the entry from continue watching by stamping "kind:itemId" in the hub's continue-hidden store (the
     * ListCache ContentRepository reads as sourceOne) with the entry's time, so it shows again once watched after it,
     * and closes the dialog.
     */
    @Override
    public Unit invoke() {
        hub.getMovieSettings().putKeyedLong(entry.itemId, entry.updatedAt, entry.kind);
        selected.setValue(null);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        HomeScreensKt.ContentContainer(gridState, modifier, content, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
