package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A watched entry's click (ItemContentLambda kind 3, the phone home's continue-watching cards):
 * opens the details screen of what was watched, the film's for kind "movie" and, for an episode,
 * its series' (the entry's own id when the series is not known), where playback resumes.
 */
public final class EpisodeAction implements Function0 {
    public final DownloadsNavigator navigator;
    public final HistoryEntry entry;
    public final byte kind;

    public EpisodeAction(DownloadsNavigator navigator, HistoryEntry entry, byte kind) {
        this.navigator = navigator;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        HistoryEntry e = this.entry;
        if ("movie".equals(e.kind)) {
            this.navigator.navigate(new MovieRoute(e.itemId));
        } else {
            this.navigator.navigate(new SeriesRoute(e.seriesId != null ? e.seriesId : e.itemId));
        }
        return Unit.INSTANCE;
    }
}
