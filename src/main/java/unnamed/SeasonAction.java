package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/** A season chip's click (ItemContentLambda kind 0): that season becomes the chosen one. */
public final class SeasonAction implements Function0 {
    public final int season;
    public final MutableState state;

    public SeasonAction(int season, MutableState state) {
        this.season = season;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(season);
        return kotlin.Unit.INSTANCE;
    }
}
