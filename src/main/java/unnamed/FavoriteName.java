/*
 * Holds one favorite entry: kind, item id, time added, position and name. equals, hashCode and
 * toString are value based over all five fields. The constructor rejects a null kind or name.
 */
package unnamed;

public final class FavoriteName {

    public final String kind;

    public final long itemId;

    public final long addedAt;

    public final int position;

    public final String name;

    public FavoriteName(final int position, final long itemId, final long addedAt, final String kind, final String name) {
        // getClass works as a null check: a null kind or name throws NullPointerException before
        // any field is assigned.
        kind.getClass();
        name.getClass();
        this.kind = kind;
        this.itemId = itemId;
        this.addedAt = addedAt;
        this.position = position;
        this.name = name;
    }

    public final long getAddedAt() {
        return this.addedAt;
    }

    public final long getItemId() {
        return this.itemId;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FavoriteName)) {
            return false;
        } else {
            final FavoriteName other = (FavoriteName) o;
            // Compares kind, itemId, addedAt, position and name in that order; the first mismatch
            // returns false.
            if (!MediaDownloadUi.equalsNullSafe(this.kind, other.kind)) {
                return false;
            } else if (this.itemId != other.itemId) {
                return false;
            } else if (this.addedAt != other.addedAt) {
                return false;
            } else if (this.position != other.position) {
                return false;
            } else if (!MediaDownloadUi.equalsNullSafe(this.name, other.name)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the kind hash times 31 with itemId, addedAt and position through HashUtils.mix and
        // then adds the name hash, so it covers the same five fields as equals.
        return this.name.hashCode() + HashUtils.mix(HashUtils.mix(HashUtils.mix(this.kind.hashCode() * 31, 31, this.itemId), 31, addedAt), 31, position);
    }

    @Override
    public final String toString() {
        // The Strings helper starts the text with the kind and itemId, and the next call adds
        // addedAt; position and name are appended directly.
        final StringBuilder builder = Strings.startBuilder(
                this.itemId,
                "FavoriteName(kind=",
                this.kind,
                ", itemId="
        );
        Strings.appendLongAndText(builder, ", addedAt=", this.addedAt, ", position=");
        builder.append(this.position);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(")");
        return builder.toString();
    }
}
