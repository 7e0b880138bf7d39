package unnamed;

import java.util.Objects;

/**
 * An entry of a chip or filter list: the value it selects (key), its label, the category it is
 * grouped under, how many items it holds and whether it is highlighted. filter is the screens'
 * second name for key, group for category, locked for highlighted.
 */
public final class SearchItem {
    public final Object key;
    public final String title;
    public final String category;
    public final Integer count;
    public final boolean highlighted;

    public final Object filter;
    public final String group;
    /** The category screen's name for highlighted: its chips mark the locked categories. */
    public final boolean locked;

    public SearchItem(Object key, String title, String category, Integer count, boolean highlighted) {
        this.key = key;
        this.title = title;
        this.category = category;
        this.count = count;
        this.highlighted = highlighted;
        this.filter = key;
        this.group = category;
        this.locked = highlighted;
    }

    /**
     * The form with defaults: a set bit of mask leaves its argument out (4: category null, 8:
     * count null, 16: not highlighted).
     */
    public SearchItem(Object key, String title, String category, Integer count, int mask) {
        this(key, title, (mask & 4) != 0 ? null : category, (mask & 8) != 0 ? null : count, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchItem)) return false;
        SearchItem o = (SearchItem) other;
        return highlighted == o.highlighted && Objects.equals(key, o.key)
                && Objects.equals(title, o.title) && Objects.equals(category, o.category)
                && Objects.equals(count, o.count);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, title, category, count, highlighted);
    }

    @Override
    public String toString() {
        return "SearchItem(key=" + key + ", title=" + title + ", category=" + category + ")";
    }
}
