package unnamed;

import java.util.Objects;

/**
 * A category in the settings' category lists: kind ('live', 'movie', 'series'), id, the name's
 * group prefix (may be null), name, how many items it holds, and whether it is hidden or locked.
 * itemCount, group and groupName are the screens' second names for count and prefix.
 */
public final class CategoryItem {
    public final String kind;
    public final String id;
    public final String prefix;
    public final String name;
    public final int count;
    public final boolean hidden;
    public final boolean locked;

    public final int itemCount;
    public final String group;
    public final String groupName;
    /** GuideScreens' names: channelCount = count, type = kind. */
    public final int channelCount;
    public final String type;

    public CategoryItem(String kind, String id, String prefix, String name, int count,
                        boolean hidden, boolean locked) {
        this.kind = kind;
        this.id = id;
        this.prefix = prefix;
        this.name = name;
        this.count = count;
        this.hidden = hidden;
        this.locked = locked;
        this.itemCount = count;
        this.channelCount = count;
        this.type = kind;
        this.group = prefix;
        this.groupName = prefix;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryItem)) return false;
        CategoryItem o = (CategoryItem) other;
        return count == o.count && hidden == o.hidden && locked == o.locked
                && Objects.equals(kind, o.kind) && Objects.equals(id, o.id)
                && Objects.equals(prefix, o.prefix) && Objects.equals(name, o.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, id, prefix, name, count, hidden, locked);
    }

    @Override
    public String toString() {
        return "CategoryItem(kind=" + kind + ", id=" + id + ", name=" + name + ")";
    }
}
