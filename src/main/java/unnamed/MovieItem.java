package unnamed;

import java.util.Objects;

/**
 * A film as the lists and the details screen show it: the movie row, its favourite flag, the
 * saved progress and the lock flags, in the column order of the queries that build it.
 * title and posterUrl are the screens' second names for name and icon.
 */
public final class MovieItem {
    public final long id;
    public final String name;
    public final String icon;
    public final String categoryId;
    public final String ext;
    public final Double rating;
    public final Long added;
    public final boolean favorite;
    public final Long positionMs;
    public final Long durationMs;
    public final boolean locked;
    public final boolean blocked;

    public final String title;
    public final String posterUrl;
    /** The film details screen's name for icon (its artwork card). */
    public final String imageUrl;
    /** The details screens' names for favorite and for the fifth value, ext (their 7-value form). */
    public final boolean favourite;
    public final String backdropUrl;

    public MovieItem(long id, String name, String icon, String categoryId, String ext, Double rating,
                     Long added, boolean favorite, Long positionMs, Long durationMs, boolean locked,
                     boolean blocked) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.categoryId = categoryId;
        this.ext = ext;
        this.rating = rating;
        this.added = added;
        this.favorite = favorite;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.locked = locked;
        this.blocked = blocked;
        this.title = name;
        this.posterUrl = icon;
        this.imageUrl = icon;
        this.favourite = favorite;
        this.backdropUrl = ext;
    }

    /** The details screen's card form: the row's first seven values, no favourite, progress or lock. */
    public MovieItem(long id, String name, String icon, String categoryId, String ext, Double rating, Long added) {
        this(id, name, icon, categoryId, ext, rating, added, false, null, null, false, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MovieItem)) return false;
        MovieItem o = (MovieItem) other;
        return id == o.id && favorite == o.favorite && locked == o.locked && blocked == o.blocked
                && Objects.equals(name, o.name) && Objects.equals(icon, o.icon)
                && Objects.equals(categoryId, o.categoryId) && Objects.equals(ext, o.ext)
                && Objects.equals(rating, o.rating) && Objects.equals(added, o.added)
                && Objects.equals(positionMs, o.positionMs) && Objects.equals(durationMs, o.durationMs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, icon, categoryId, ext, rating, added, favorite, positionMs,
                durationMs, locked, blocked);
    }

    @Override
    public String toString() {
        return "MovieItem(id=" + id + ", name=" + name + ")";
    }
}
