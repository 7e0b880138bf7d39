package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * Kind 1: the phone series list's "like" item (DetailScreenContent): the titles like this series, as
 * the TV's series screen finds them (SeriesFetch on the film-information match: at least three make
 * its "More like this" shelf) drawn as its shelf (MediaDetailsScreenKt.InfoSection); nothing with fewer
 * (what the item shows is not told: plainest form).
 */
public final class LikeAction implements Function3 {
    public final long seriesId;
    public final State matchState;
    public final byte kind;

    public LikeAction(long seriesId, State matchState, byte kind) {
        this.seriesId = seriesId;
        this.matchState = matchState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        MarqueeHub hub = AppTheme.rememberAppState(composer);
        MovieDetails match = (MovieDetails) matchState.getValue();
        Long externalId = match != null ? match.externalId() : null;
        Object fetch = composer.rememberedValue();
        if (composer.changed(matchState) | fetch == ScreenDefaults.Default) {
            fetch = new SeriesFetch(matchState, hub, seriesId, null);
            composer.updateRememberedValue(fetch);
        }
        State similar = ResultChecksKt.produceState(DefaultValue.EMPTY_LIST, externalId, (kotlin.jvm.functions.Function2) fetch, composer, 6);
        List titles = (List) similar.getValue();
        if (titles.size() >= 3) {
            MediaDetailsScreenKt.InfoSection(0, composer, "More like this", titles);
        }
        return Unit.INSTANCE;
    }
}
