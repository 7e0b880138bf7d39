/*
 * Immutable record of one movie row with eleven fields, value equality, a field-by-field hash and
 * a labelled toString. The nullable fields are compared through equalsNullSafe and add 0 to the
 * hash when they are null. equals, hashCode and toString all cover the same eleven fields. A field
 * added to the constructor therefore needs matching changes in all three, or equal entities may
 * stop hashing alike.
 */
package unnamed;

public final class MovieEntity {
    public final long id;
    public final String name;
    public final String icon;
    public final String categoryId;
    public final String ext;
    public final Double rating;
    public final Long added;
    public final int position;
    public final Long tmdbId;
    public final String matchName;
    public final Integer matchYear;

    public MovieEntity(long id, String name, String icon, String categoryId, String ext, Double rating, Long added, int position, Long tmdbId, String matchName, Integer matchYear) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.categoryId = categoryId;
        this.ext = ext;
        this.rating = rating;
        this.added = added;
        this.position = position;
        this.tmdbId = tmdbId;
        this.matchName = matchName;
        this.matchYear = matchYear;
    }

    public final Long getAdded() {
        return this.added;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getExt() {
        return this.ext;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at the end; anything that is not a MovieEntity, or that
        // differs in any single field, falls through to false.
        if (this != o) {
            if (o instanceof MovieEntity) {
                MovieEntity other = (MovieEntity) o;
                // id and position are compared as primitives, and the nullable fields go through
                // equalsNullSafe.
                if (this.id == other.id
                        && this.name.equals(other.name)
                        && MediaDownloadUi.equalsNullSafe(this.icon, other.icon)
                        && MediaDownloadUi.equalsNullSafe(this.categoryId, other.categoryId)
                        && MediaDownloadUi.equalsNullSafe(this.ext, other.ext)
                        && MediaDownloadUi.equalsNullSafe(this.rating, other.rating)
                        && MediaDownloadUi.equalsNullSafe(this.added, other.added)
                        && this.position == other.position
                        && MediaDownloadUi.equalsNullSafe(this.tmdbId, other.tmdbId)
                        && MediaDownloadUi.equalsNullSafe(this.matchName, other.matchName)
                        && MediaDownloadUi.equalsNullSafe(this.matchYear, other.matchYear)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getMatchName() {
        return this.matchName;
    }

    public final Integer getMatchYear() {
        return this.matchYear;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // IoUtils.hashCombine folds id and name in to start the chain. Each later step adds one
        // field's hash (0 for null) and multiplies the total by 31.
        int hash = IoUtils.hashCombine(Long.hashCode(this.id) * 31, 31, this.name);
        String icon = this.icon;
        // With a null icon this step is just hash * 31; with an icon hash of 7 it becomes (hash +
        // 7) * 31.
        int hash2 = (hash + (icon == null ? 0 : icon.hashCode())) * 31;
        String categoryId = this.categoryId;
        int hash3 = (hash2 + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
        String ext = this.ext;
        int hash4 = (hash3 + (ext == null ? 0 : ext.hashCode())) * 31;
        Double rating = this.rating;
        int hash5 = (hash4 + (rating == null ? 0 : rating.hashCode())) * 31;
        Long added = this.added;
        // position is folded in through Strings.hashCombineInt rather than the plain
        // add-and-multiply step used for the other fields.
        int hash6 = Strings.hashCombineInt(this.position, (hash5 + (added == null ? 0 : added.hashCode())) * 31, 31);
        Long tmdbId = this.tmdbId;
        int hash7 = (hash6 + (tmdbId == null ? 0 : tmdbId.hashCode())) * 31;
        String matchName = this.matchName;
        int hash8 = (hash7 + (matchName == null ? 0 : matchName.hashCode())) * 31;
        Integer matchYear = this.matchYear;
        // matchYear, the last field, is added without a trailing multiply, which ends the chain.
        return hash8 + (matchYear != null ? matchYear.hashCode() : 0);
    }

    public final int getPosition() {
        return this.position;
    }

    public final Double getRating() {
        return this.rating;
    }

    public final Long getTmdbId() {
        return this.tmdbId;
    }

    @Override
    public final String toString() {
        // The id and name labels go to StringBuilderHelper.start, and the icon and categoryId
        // pairs go to Strings.appendFields. The rest are appended inline in constructor order,
        // closing with ")".
        StringBuilder builder = StringBuilderHelper.start(this.id, "MovieEntity(id=", ", name=", this.name);
        Strings.appendFields(builder, ", icon=", this.icon, ", categoryId=", this.categoryId);
        builder.append(", ext=");
        builder.append(this.ext);
        builder.append(", rating=");
        builder.append(this.rating);
        builder.append(", added=");
        builder.append(this.added);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", tmdbId=");
        builder.append(this.tmdbId);
        builder.append(", matchName=");
        builder.append(this.matchName);
        builder.append(", matchYear=");
        builder.append(this.matchYear);
        builder.append(")");
        return builder.toString();
    }
}
