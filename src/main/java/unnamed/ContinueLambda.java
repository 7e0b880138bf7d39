package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * HomeScreenBuilder's continue row (a lazy-column item): the watch history's entries as
 * ContentScreensKt.ContinueWatchingRow cards; a card opens its entry (EpisodeAction).
 */
public final class ContinueLambda implements Function3 {
    public final DownloadsNavigator navigator;
    public final State items;

    public ContinueLambda(DownloadsNavigator navigator, State items) {
        this.navigator = navigator;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        ((LazyItemScope) scope).getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            DownloadsNavigator navigator = this.navigator;
            Function1 onClick = entry -> new EpisodeAction(navigator, (HistoryEntry) entry, (byte) 3).invoke();
            ContentScreensKt.ContinueWatchingRow((List) this.items.getValue(), onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
