package unnamed;

import java.util.Objects;

/**
 * A row of the watch progress table: what was watched (kind 'movie' or 'episode' and its id), how
 * far (position and duration in ms), when, and what the screens show for it (title, image, the
 * file's extension, and for an episode its series, season and number).
 * The screens' second names hold the same values: id/episodeId=itemId, position=positionMs,
 * duration=durationMs, name=title, type=kind; the home screen's continue-watching card reads
 * imageUrl=image and extension=ext.
 */
public class HistoryEntry {
    public final String kind;
    public final long itemId;
    public final long positionMs;
    public final long durationMs;
    public final long updatedAt;
    public final String title;
    public final String image;
    public final String ext;
    public final Long seriesId;
    public final Integer season;
    public final Integer episode;

    public final long id;
    public final long episodeId;
    public final long position;
    public final long duration;
    public final String name;
    public final String type;
    /** The movie details screen's names for the watched part (its progress bar reads them). */
    public final long downloaded;
    public final long total;
    public final String imageUrl;
    public final String extension;
    /** The series screens' episode card's label line (ContentLambda4 kind 0): the title. */
    public final String subtitle;

    public HistoryEntry(String kind, long itemId, long positionMs, long durationMs, long updatedAt,
                        String title, String image, String ext, Long seriesId, Integer season,
                        Integer episode) {
        this.kind = kind;
        this.itemId = itemId;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.updatedAt = updatedAt;
        this.title = title;
        this.image = image;
        this.ext = ext;
        this.seriesId = seriesId;
        this.season = season;
        this.episode = episode;
        this.id = itemId;
        this.episodeId = itemId;
        this.position = positionMs;
        this.duration = durationMs;
        this.name = title;
        this.type = kind;
        this.downloaded = positionMs;
        this.total = durationMs;
        this.imageUrl = image;
        this.extension = ext;
        this.subtitle = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        HistoryEntry o = (HistoryEntry) other;
        return itemId == o.itemId && positionMs == o.positionMs && durationMs == o.durationMs
                && updatedAt == o.updatedAt && Objects.equals(kind, o.kind)
                && Objects.equals(title, o.title) && Objects.equals(image, o.image)
                && Objects.equals(ext, o.ext) && Objects.equals(seriesId, o.seriesId)
                && Objects.equals(season, o.season) && Objects.equals(episode, o.episode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, itemId, positionMs, durationMs, updatedAt, title, image, ext,
                seriesId, season, episode);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(kind=" + kind + ", itemId=" + itemId + ", positionMs="
                + positionMs + ")";
    }
}
