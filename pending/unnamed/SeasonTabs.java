package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The series screen's season chips (kind 2, the horizontal list's content): one chip a season
 * (LazyListScope.items(seasons), no keys), each drawn by ItemContentLambda kind 0 with the shown
 * season marked; a chip's click chooses its season.
 */
public final class SeasonTabs implements Function1 {
    public final List seasons;
    public final Integer season;
    public final State state;
    public final byte kind;

    public SeasonTabs(List seasons, Integer season, State state, byte kind) {
        this.seasons = seasons;
        this.season = season;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((LazyListScope) scope).items(seasons.size(), null, new ItemTypeLambda(seasons, kind),
                (Function4) new ComposableLambdaImpl(802480018, true, new ItemContentLambda(seasons, season, state, (byte) 0)));
        return kotlin.Unit.INSTANCE;
    }
}
