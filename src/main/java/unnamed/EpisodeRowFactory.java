package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Kind 1: the phone series list's episode row (DetailScreenContent's items), as the TV's episode list
 * draws one (DetailsScreenPieces.EpisodeGrid): MediaDetailsScreenKt.EpisodeRow with the episode's
 * progress and download; a press plays the series' episodes from it (resumed when it was left part
 * way), a long press downloads it. The hub is kept as given (plainest form; not told).
 */
public final class EpisodeRowFactory implements Function4 {
    public final List rows;
    public final Map progressById;
    public final Map downloadsById;
    public final List episodes;
    public final DownloadsNavigator navigator;
    public final List playables;
    public final Function1 onDownload;
    public final MarqueeHub hub;
    public final byte kind;

    public EpisodeRowFactory(List rows, Map progressById, Map downloadsById, List episodes, DownloadsNavigator navigator,
                             List playables, Function1 onDownload, MarqueeHub hub, byte kind) {
        this.rows = rows;
        this.progressById = progressById;
        this.downloadsById = downloadsById;
        this.episodes = episodes;
        this.navigator = navigator;
        this.playables = playables;
        this.onDownload = onDownload;
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        EpisodeInfo episode = (EpisodeInfo) rows.get(((Number) index).intValue());
        EpisodeProgressInfo progress = (EpisodeProgressInfo) progressById.get(episode.id);
        boolean resume = progress != null && progress.positionMs > 0L && !Activities2.isCompleted(progress.positionMs, progress.durationMs);
        kotlin.jvm.functions.Function0 play = () -> new ScrollToItemAction(episodes, navigator, playables, new SeriesStart(episode, resume, null)).invoke();
        kotlin.jvm.functions.Function0 download = () -> {
            int at = episodes.indexOf(episode);
            if (at >= 0 && at < playables.size()) onDownload.invoke(playables.get(at));
            return Unit.INSTANCE;
        };
        MediaDetailsScreenKt.EpisodeRow(episode, progress, (DownloadItem) downloadsById.get(episode.id), play, download, composer, 0);
        return Unit.INSTANCE;
    }
}
