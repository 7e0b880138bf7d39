/*
 * Value record for the next episode of a series: two ids, an optional season and episode number, a
 * required title, optional ext and image, and a timestamp. equals compares all eight fields, and
 * hashCode mixes the same fields with a multiplier of 31, so the two stay consistent. withIds
 * builds a copy that keeps the content and replaces both ids. getKey returns seriesId.
 */
package unnamed;

public final class NextEpisode {

    public final long seriesId;

    public final long id;

    public final Integer season;

    public final Integer episode;

    public final String title;

    public final String ext;

    public final String image;

    public final long at;

    public NextEpisode(long seriesId, long id, Integer season, Integer episode, String title, String ext, String image, long at) {
        // The title is checked before any field is assigned, so a null title throws
        // NullPointerException and no instance is created.
        title.getClass();
        this.seriesId = seriesId;
        this.id = id;
        this.season = season;
        this.episode = episode;
        this.title = title;
        this.ext = ext;
        this.image = image;
        this.at = at;
    }

    /** The key ListCache files the entry under: the series id. */
    public long getKey() { return seriesId; }

    /**
     * Copies season, episode, title, ext, image and at from the given episode and replaces both
     * ids; for example, withIds(e, 7, 42) gives seriesId 7 and id 42 with e's content.
     */
    public static NextEpisode withIds(NextEpisode episode, long seriesId, long episodeId) {
        Integer season = episode.season;
        Integer episodeNumber = episode.episode;
        String title = episode.title;
        String ext = episode.ext;
        String image = episode.image;
        long at = episode.at;
        title.getClass();
        return new NextEpisode(seriesId, episodeId, season, episodeNumber, title, ext, image, at);
    }

    public final long getAt() {
        return this.at;
    }

    public final Integer getEpisode() {
        return this.episode;
    }

    public final String getExt() {
        return this.ext;
    }

    public final long getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final Integer getSeason() {
        return this.season;
    }

    public final long getSeriesId() {
        return this.seriesId;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NextEpisode)) {
            return false;
        }

        NextEpisode episode = (NextEpisode) other;

        // The long fields are compared directly; the nullable fields go through
        // MediaDownloadUi.equalsNullSafe, in declaration order, stopping at the first difference.
        if (this.seriesId != episode.seriesId) {
            return false;
        }

        if (this.id != episode.id) {
            return false;
        }

        if (!MediaDownloadUi.equalsNullSafe(this.season, episode.season)) {
            return false;
        }

        if (!MediaDownloadUi.equalsNullSafe(this.episode, episode.episode)) {
            return false;
        }

        if (!MediaDownloadUi.equalsNullSafe(this.title, episode.title)) {
            return false;
        }

        if (!MediaDownloadUi.equalsNullSafe(this.ext, episode.ext)) {
            return false;
        }

        if (!MediaDownloadUi.equalsNullSafe(this.image, episode.image)) {
            return false;
        }

        return this.at == episode.at;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.seriesId);
        // The id goes into the hash through HashUtils.mixLong, after the seriesId's hash has been
        // multiplied by 31.
        result = HashUtils.mixLong(result * 31, 31, this.id);

        Integer season = this.season;
        // A null season adds 0, the same as season 0 (Integer's hash of 0 is 0), so those two hash
        // alike although equals tells them apart.
        result = (result + (season != null ? season.hashCode() : 0)) * 31;

        Integer episode = this.episode;
        result = (result + (episode != null ? episode.hashCode() : 0)) * 31;

        // The title is mixed in through HashUtils.mix without a null branch; the constructor
        // already requires it to be non-null.
        result = HashUtils.mix(result, 31, this.title);

        String ext = this.ext;
        result = (result + (ext != null ? ext.hashCode() : 0)) * 31;

        String image = this.image;
        result = (result + (image != null ? image.hashCode() : 0)) * 31;

        // at is added last, without a trailing multiplication by 31.
        return result + Long.hashCode(this.at);
    }

    @Override
    public final String toString() {
        // Lists all eight fields in declaration order; ext and image are appended through
        // Strings.appendTwoFields.
        StringBuilder builder = Strings.startLong(this.seriesId, "NextEpisode(seriesId=", ", id=");
        builder.append(this.id);
        builder.append(", season=");
        builder.append(this.season);
        builder.append(", episode=");
        builder.append(this.episode);
        builder.append(", title=");
        builder.append(this.title);
        Strings.appendTwoFields(builder, ", ext=", this.ext, ", image=", this.image);
        builder.append(", at=");
        builder.append(this.at);
        builder.append(")");
        return builder.toString();
    }
}
