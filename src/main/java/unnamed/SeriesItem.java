package unnamed;

import java.util.Objects;

/**
 * A series as the lists and the details screen show it: the series row, its favourite flag and
 * the lock flags, in the column order of the queries that build it. The screens' second names
 * (title, posterUrl/posterPath/coverUrl/thumbnailUrl, backdropUrl, overview, favourite) hold the same values.
 */
public final class SeriesItem {
    public final long id;
    public final String name;
    public final String cover;
    public final String backdrop;
    public final String categoryId;
    public final String plot;
    public final String genre;
    public final String releaseDate;
    public final Double rating;
    public final Long lastModified;
    public final boolean favorite;
    public final boolean locked;
    public final boolean blocked;

    public final String title;
    public final String posterUrl;
    public final String posterPath;
    public final String coverUrl;
    public final String thumbnailUrl;
    public final String backdropUrl;
    public final String overview;
    public final boolean favourite;
    /** The release date text (its first four characters are the year), MediaDetailsScreenKt's series.year. */
    public final String year;
    /** The poster rows' names (ItemRowContent): the card's picture and its flag, the favourite mark. */
    public final String subtitle;
    public final boolean watched;

    public SeriesItem(long id, String name, String cover, String backdrop, String categoryId,
                      String plot, String genre, String releaseDate, Double rating,
                      Long lastModified, boolean favorite, boolean locked, boolean blocked) {
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.backdrop = backdrop;
        this.categoryId = categoryId;
        this.plot = plot;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.lastModified = lastModified;
        this.favorite = favorite;
        this.locked = locked;
        this.blocked = blocked;
        this.title = name;
        this.posterUrl = cover;
        this.posterPath = cover;
        this.coverUrl = cover;
        this.thumbnailUrl = cover;
        this.backdropUrl = backdrop;
        this.overview = plot;
        this.favourite = favorite;
        this.year = releaseDate;
        this.subtitle = cover;
        this.watched = favorite;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeriesItem)) return false;
        SeriesItem o = (SeriesItem) other;
        return id == o.id && favorite == o.favorite && locked == o.locked && blocked == o.blocked
                && Objects.equals(name, o.name) && Objects.equals(cover, o.cover)
                && Objects.equals(backdrop, o.backdrop) && Objects.equals(categoryId, o.categoryId)
                && Objects.equals(plot, o.plot) && Objects.equals(genre, o.genre)
                && Objects.equals(releaseDate, o.releaseDate) && Objects.equals(rating, o.rating)
                && Objects.equals(lastModified, o.lastModified);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, cover, backdrop, categoryId, plot, genre, releaseDate, rating,
                lastModified, favorite, locked, blocked);
    }

    @Override
    public String toString() {
        return "SeriesItem(id=" + id + ", name=" + name + ")";
    }
}
