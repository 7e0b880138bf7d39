package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// PlaybackAction kinds 1 (an episode row's download state picks play or record) and 2 (with the
// constructor that fixes it), moved unchanged: no file builds a PlaybackAction of any kind.
public final class PlaybackActionCases implements Function0 {
    public final byte $capability$delegate;
    public final Object $nav;
    public final Object $onSelectEpisode;
    public final Object $scope;
    public final Object $state;
    public final Object $videoState;

    public PlaybackActionCases(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.$capability$delegate = b;
        this.$state = obj;
        this.$nav = obj2;
        this.$scope = obj3;
        this.$onSelectEpisode = obj4;
        this.$videoState = obj5;
    }

    /**
     * Uses tag 2. The generic fields hold different types for each tag, as cast in execute.
     */
    public PlaybackActionCases(ItemActionsHolder itemHolder, String str, MovieItem2 movieItem2, List list, DownloadManager2 downloadManager2) {
        this.$capability$delegate = 2;
        this.$nav = itemHolder;
        this.$scope = str;
        this.$state = movieItem2;
        this.$onSelectEpisode = list;
        this.$videoState = downloadManager2;
    }

    @Override
    public final Object invoke() {
        byte b = this.$capability$delegate;
        Unit unit = Unit.INSTANCE;
        Object obj = this.$videoState;
        switch (b) {
            case 1: {
                Map map = (Map) this.$state;
                long episodeId = ((Episode) this.$nav).id;
                // episodeId is boxed to a Long for the lookup, so the map must be keyed by Long to
                // find entries.
                DownloadItem downloadItem = (DownloadItem) map.get(episodeId);
                DownloadStatus downloadStatus = downloadItem != null ? downloadItem.state : null;
                // A missing download or a null state gives -1. Otherwise the status is mapped
                // through statusOrdinalIndex.
                int i = downloadStatus == null ? -1 : StatusIndexes.statusOrdinalIndex[downloadStatus.ordinal()];
                // For -1, 1 or 2, the episode with the same id is selected. If no episode matches,
                // nothing happens.
                if (i == -1 || i == 1 || i == 2) {
                    Episode episode = null;
                    for (Object item : (List) this.$scope) {
                        if (((Episode) item).id == episodeId) {
                            episode = (Episode) item;
                            break;
                        }
                    }
                    if (episode != null) {
                        ((Function1) this.$onSelectEpisode).invoke(episode);
                    }
                    return unit;
                }
                // downloadItem is non-null here, because -1 was handled above. Index 3 records
                // nothing.
                if (i != 3) {
                    ((MarqueeHub) obj).telemetry.record(downloadItem.key());
                }
                return unit;
            }
            case 2: {
                MovieItem2 movieItem2 = (MovieItem2) this.$state;
                String str = (String) this.$scope;
                ItemActionsHolder itemHolder = (ItemActionsHolder) this.$nav;
                ItemActionsHolder.update(itemHolder, str, MovieItem2.copy(movieItem2, true, null, null, 4031), null, null, null, new KeyEventHandler((List) this.$onSelectEpisode, (DownloadManager2) obj, str, movieItem2, (byte) 1), 28);
                return unit;
            }
            default:
                throw new IllegalStateException("PlaybackActionCases kind " + b);
        }
    }
}
