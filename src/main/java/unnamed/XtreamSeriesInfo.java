/*
 * Immutable value holding one series' details with structural equality. equals and hashCode cover
 * the nine constructor fields, and toString prints them in the same order. The overview field is
 * copied from plot and is left out of equality, hashing and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class XtreamSeriesInfo {
    public final String name;
    public final String coverUrl;
    public final String backdropUrl;
    public final String plot;
    public final String genre;
    public final String cast;
    public final String releaseDate;
    public final Double rating;
    public final List episodes;
    /** The series details screen's name for plot (MediaDetailsScreenKt reads the get_series_info answer as its details). */
    public final String overview;

    /**
     * episodes must not be null, since equals and hashCode call its methods directly; the string
     * fields and rating may be null.
     */
    public XtreamSeriesInfo(String name, String coverUrl, String backdropUrl, String plot, String genre, String cast, String releaseDate, Double rating, List episodes) {
        this.name = name;
        this.coverUrl = coverUrl;
        this.backdropUrl = backdropUrl;
        this.plot = plot;
        this.genre = genre;
        this.cast = cast;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.episodes = episodes;
        this.overview = plot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof XtreamSeriesInfo == false) return false;
        XtreamSeriesInfo o = (XtreamSeriesInfo) other;
        // The strings and rating compare null-safely through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.name, o.name) && Intrinsics.areEqual(this.coverUrl, o.coverUrl) && Intrinsics.areEqual(this.backdropUrl, o.backdropUrl) && Intrinsics.areEqual(this.plot, o.plot) && Intrinsics.areEqual(this.genre, o.genre) && Intrinsics.areEqual(this.cast, o.cast) && Intrinsics.areEqual(this.releaseDate, o.releaseDate) && Intrinsics.areEqual(this.rating, o.rating) && this.episodes.equals(o.episodes);
    }

    @Override
    public final int hashCode() {
        int h = (this.name == null ? 0 : this.name.hashCode()) * 31;
        h += this.coverUrl == null ? 0 : this.coverUrl.hashCode();
        h *= 31;
        h += this.backdropUrl == null ? 0 : this.backdropUrl.hashCode();
        h *= 31;
        h += this.plot == null ? 0 : this.plot.hashCode();
        h *= 31;
        h += this.genre == null ? 0 : this.genre.hashCode();
        h *= 31;
        h += this.cast == null ? 0 : this.cast.hashCode();
        h *= 31;
        h += this.releaseDate == null ? 0 : this.releaseDate.hashCode();
        h *= 31;
        h += this.rating == null ? 0 : this.rating.hashCode();
        h *= 31;
        return h + this.episodes.hashCode();
    }

    @Override
    public final String toString() {
        // The Strings helpers append label and value pairs in field order.
        StringBuilder sb = Strings.startBuilder("XtreamSeriesInfo(name=", this.name, ", coverUrl=", this.coverUrl, ", backdropUrl=");
        Strings.appendFields(sb, this.backdropUrl, ", plot=", this.plot, ", genre=");
        Strings.appendFields(sb, this.genre, ", cast=", this.cast, ", releaseDate=");
        sb.append(this.releaseDate).append(", rating=").append(this.rating).append(", episodes=").append(this.episodes).append(")");
        return sb.toString();
    }
}
