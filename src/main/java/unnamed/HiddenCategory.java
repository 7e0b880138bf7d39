package unnamed;

import java.util.Objects;

/**
 * A row of hidden_category: a category of one kind (live, movie, series) that the user hid.
 */
public final class HiddenCategory {
    public final String kind;
    public final String id;
    /** kind and id under the names the favourites merge (FavouritesMerge) reads them by. */
    public final String category;
    public final String key;

    public HiddenCategory(String kind, String id) {
        this.kind = kind;
        this.id = id;
        this.category = kind;
        this.key = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HiddenCategory)) {
            return false;
        }
        HiddenCategory other = (HiddenCategory) o;
        return kind.equals(other.kind) && id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, id);
    }

    @Override
    public String toString() {
        return "HiddenCategory(kind=" + kind + ", id=" + id + ")";
    }
}
