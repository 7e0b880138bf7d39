package unnamed;

import java.util.Objects;

/**
 * What the player plays: a film, an episode or a programme of a channel's archive (kind "movie",
 * "episode" or "catchup" and its id), with what the screens show for it (title, subtitle, the
 * file's extension, the image), for an episode its series, season and number, and for a programme
 * its start and length in minutes.
 * The callers' second names hold the same values: type=kind, number=episode, artwork=image,
 * timestamp=start.
 */
public final class Episode {
    public final String kind;
    public final long id;
    public final String title;
    public final String subtitle;
    public final String ext;
    public final String image;
    public final Long seriesId;
    public final Integer season;
    public final Integer episode;
    public final Long start;
    public final Integer minutes;

    public final String type;
    public final Integer number;
    public final String artwork;
    public final Long timestamp;

    public Episode(String kind, long id, String title, String subtitle, String ext, String image,
                   Long seriesId, Integer season, Integer episode, Long start, Integer minutes) {
        this.kind = kind;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.ext = ext;
        this.image = image;
        this.seriesId = seriesId;
        this.season = season;
        this.episode = episode;
        this.start = start;
        this.minutes = minutes;
        this.type = kind;
        this.number = episode;
        this.artwork = image;
        this.timestamp = start;
    }

    /** The defaults form: each bit of mask from 64 on leaves that value out (null). */
    public Episode(String kind, long id, String title, String subtitle, String ext, String image,
                   Long seriesId, Integer season, Integer episode, Long start, Integer minutes, int mask) {
        this(kind, id, title, subtitle, ext, image,
                (mask & 64) != 0 ? null : seriesId,
                (mask & 128) != 0 ? null : season,
                (mask & 256) != 0 ? null : episode,
                (mask & 512) != 0 ? null : start,
                (mask & 1024) != 0 ? null : minutes);
    }

    public Episode(String kind, long id, String title, String subtitle, String ext, String image) {
        this(kind, id, title, subtitle, ext, image, null, null, null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Episode)) return false;
        Episode o = (Episode) other;
        return id == o.id && Objects.equals(kind, o.kind) && Objects.equals(title, o.title)
                && Objects.equals(subtitle, o.subtitle) && Objects.equals(ext, o.ext)
                && Objects.equals(image, o.image) && Objects.equals(seriesId, o.seriesId)
                && Objects.equals(season, o.season) && Objects.equals(episode, o.episode)
                && Objects.equals(start, o.start) && Objects.equals(minutes, o.minutes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, id, title, subtitle, ext, image, seriesId, season, episode, start, minutes);
    }

    @Override
    public String toString() {
        return "Episode(kind=" + kind + ", id=" + id + ", title=" + title + ", season=" + season
                + ", episode=" + episode + ")";
    }
}
