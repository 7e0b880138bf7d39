/*
 * Immutable value holder for one series record, with equals, hashCode and toString built from all
 * twelve fields. Apart from seriesId and name, the fields are boxed or object types that may be
 * null, and a null contributes zero to the hash.
 */
package unnamed;

public final class XtreamSeries {
    public final long seriesId;

    public final String name;

    public final Integer number;

    public final String coverUrl;

    public final String backdropUrl;

    public final String categoryId;

    public final String plot;

    public final String genre;

    public final String releaseDate;

    public final Double rating;

    public final Long lastModifiedEpochSeconds;

    public final String tmdbId;

    public XtreamSeries(long seriesId, String name, Integer number, String coverUrl, String backdropUrl, String categoryId, String plot, String genre, String releaseDate, Double rating, Long lastModifiedEpochSeconds, String tmdbId) {
        this.seriesId = seriesId;
        this.name = name;
        this.number = number;
        this.coverUrl = coverUrl;
        this.backdropUrl = backdropUrl;
        this.categoryId = categoryId;
        this.plot = plot;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.lastModifiedEpochSeconds = lastModifiedEpochSeconds;
        this.tmdbId = tmdbId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamSeries)) {
            return false;
        }
        XtreamSeries xtreamSeries = (XtreamSeries) other;
        // Fields are compared in declaration order, starting with the primitive seriesId. name
        // uses plain equals, so a null name on this object throws. The other fields go through
        // CoroutineUtilsKt.equalsNullSafe.
        return this.seriesId == xtreamSeries.seriesId && this.name.equals(xtreamSeries.name) && CoroutineUtilsKt.equalsNullSafe(this.number, xtreamSeries.number) && CoroutineUtilsKt.equalsNullSafe(this.coverUrl, xtreamSeries.coverUrl) && CoroutineUtilsKt.equalsNullSafe(this.backdropUrl, xtreamSeries.backdropUrl) && CoroutineUtilsKt.equalsNullSafe(this.categoryId, xtreamSeries.categoryId) && CoroutineUtilsKt.equalsNullSafe(this.plot, xtreamSeries.plot) && CoroutineUtilsKt.equalsNullSafe(this.genre, xtreamSeries.genre) && CoroutineUtilsKt.equalsNullSafe(this.releaseDate, xtreamSeries.releaseDate) && CoroutineUtilsKt.equalsNullSafe(this.rating, xtreamSeries.rating) && CoroutineUtilsKt.equalsNullSafe(this.lastModifiedEpochSeconds, xtreamSeries.lastModifiedEpochSeconds) && CoroutineUtilsKt.equalsNullSafe(this.tmdbId, xtreamSeries.tmdbId);
    }

    @Override
    public final int hashCode() {
        // HashUtils.mix seeds the chain with seriesId's hash times 31 and folds in name. Each
        // later field adds its hash, or 0 when null, then the total is multiplied by 31. The last
        // field, tmdbId, is added without a final multiply. For example, with every nullable field
        // null, each step only multiplies the running value by 31. A field added to equals must
        // also join this chain, so that equal objects still hash alike.
        int hashCode = HashUtils.mix(Long.hashCode(this.seriesId) * 31, 31, this.name);
        Integer num = this.number;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        String str = this.coverUrl;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.backdropUrl;
        int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.categoryId;
        int hashCode5 = (hashCode4 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.plot;
        int hashCode6 = (hashCode5 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.genre;
        int hashCode7 = (hashCode6 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.releaseDate;
        int hashCode8 = (hashCode7 + (str6 != null ? str6.hashCode() : 0)) * 31;
        Double d = this.rating;
        int hashCode9 = (hashCode8 + (d != null ? d.hashCode() : 0)) * 31;
        Long l = this.lastModifiedEpochSeconds;
        int hashCode10 = (hashCode9 + (l != null ? l.hashCode() : 0)) * 31;
        String str7 = this.tmdbId;
        return hashCode10 + (str7 != null ? str7.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Strings.start receives the class prefix and the seriesId and name labels, and
        // appendTwoFields adds the backdropUrl and categoryId pair and the plot and genre pair.
        // Fields print in declaration order, and null fields appear as the text null through
        // StringBuilder.append.
        StringBuilder d = Strings.start(this.seriesId, "XtreamSeries(seriesId=", ", name=", this.name);
        d.append(", number=");
        d.append(this.number);
        d.append(", coverUrl=");
        d.append(this.coverUrl);
        Strings.appendTwoFields(d, ", backdropUrl=", this.backdropUrl, ", categoryId=", this.categoryId);
        Strings.appendTwoFields(d, ", plot=", this.plot, ", genre=", this.genre);
        d.append(", releaseDate=");
        d.append(this.releaseDate);
        d.append(", rating=");
        d.append(this.rating);
        d.append(", lastModifiedEpochSeconds=");
        d.append(this.lastModifiedEpochSeconds);
        d.append(", tmdbId=");
        d.append(this.tmdbId);
        d.append(")");
        return d.toString();
    }
}
