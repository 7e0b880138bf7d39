package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * A film grid poster's item-actions callback (TaskRunnable kind 3 hands it to
 * ItemActionsHolder.navigate): kind 4 is told the item's new favourite mark and records it under the
 * item's id in the screen's favourite overrides (ContentScreensKt's map of id to favourite, which
 * the shown list applies to its items). Only kind 4 is built.
 */
public final class MovieSelectAction implements Function1 {
    public final MovieItem2 movie;
    public final MutableState state;
    public final byte kind;

    public MovieSelectAction(MovieItem2 movie, MutableState state, byte kind) {
        this.movie = movie;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object favorite) {
        Map overrides = new LinkedHashMap((Map) this.state.getValue());
        overrides.put(this.movie.id, (Boolean) favorite);
        this.state.setValue(overrides);
        return Unit.INSTANCE;
    }
}
