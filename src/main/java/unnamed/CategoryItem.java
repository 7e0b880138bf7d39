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
    /** The category cards' names (SettingsItemContent): subtitle = the name under its group; highlighted = locked (a reading; not told). */
    public final String subtitle;
    public final boolean highlighted;
    /** GuideScreens' names: channelCount = count, type = kind. */
    public final int channelCount;
    public final String type;
    /** The category-order screen's name for id (StateTask 2/3: the Payload key). */
    public final String key;

    /** The channel list a category picker's entry opens (ChannelScreen's picker: a ChannelKey); null for rows. */
    public final Object value;

    public CategoryItem(String kind, String id, String prefix, String name, int count,
                        boolean hidden, boolean locked) {
        this(null, kind, id, prefix, name, count, hidden, locked);
    }

    /**
     * A category picker's entry: the list it opens, its label, its kind, how many items it holds
     * (null when not known, as for the fixed groups) and whether it is locked.
     */
    public CategoryItem(Object value, String label, String type, Integer count, boolean locked) {
        this(value, type, value instanceof ChannelKey.Named ? ((ChannelKey.Named) value).id : null, null, label,
                count == null ? 0 : count, false, locked);
    }

    /** The defaults form of the picker entry: mask 4 = no kind, 8 = no count, 16 = not locked. */
    public CategoryItem(Object value, String label, String type, Integer count, int mask) {
        this(value, label, (mask & 4) != 0 ? null : type, (mask & 8) != 0 ? null : count, false);
    }

    private CategoryItem(Object value, String kind, String id, String prefix, String name, int count,
                         boolean hidden, boolean locked) {
        this.value = value;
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
        this.key = id;
        this.group = prefix;
        this.groupName = prefix;
        this.subtitle = name;
        this.highlighted = locked;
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
