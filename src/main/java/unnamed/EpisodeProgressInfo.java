package unnamed;

/**
 * A watch progress row as the series screens' queries build it: the same row as HistoryEntry.
 */
public final class EpisodeProgressInfo extends HistoryEntry {
    public EpisodeProgressInfo(String kind, long itemId, long positionMs, long durationMs,
                               long updatedAt, String title, String image, String ext,
                               Long seriesId, Integer season, Integer episode) {
        super(kind, itemId, positionMs, durationMs, updatedAt, title, image, ext, seriesId, season,
                episode);
    }
}
