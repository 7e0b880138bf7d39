package unnamed;

import java.util.Objects;

/**
 * A row of category: the provider's category id of one kind (live, movie, series), its optional
 * prefix, its name and its place in the provider's order.
 */
public final class Category {
    public final int position;
    public final String kind;
    public final String id;
    public final String prefix;
    public final String name;

    public Category(int position, String kind, String id, String prefix, String name) {
        this.position = position;
        this.kind = kind;
        this.id = id;
        this.prefix = prefix;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Category)) {
            return false;
        }
        Category other = (Category) o;
        return position == other.position && kind.equals(other.kind) && id.equals(other.id)
                && Objects.equals(prefix, other.prefix) && name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(position, kind, id, prefix, name);
    }

    @Override
    public String toString() {
        return "Category(position=" + position + ", kind=" + kind + ", id=" + id + ", prefix=" + prefix + ", name=" + name + ")";
    }
}
