/*
 * Stand-in for Room's TableInfo.Index (room-runtime, not served here): an index by name, whether
 * it is UNIQUE, its columns and each column's order (ASC or DESC).
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class TableIndexInfo {
    public final String name;
    public final boolean unique;
    public final List columns;
    public final List orders;

    public TableIndexInfo(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableIndexInfo)) {
            return false;
        }
        TableIndexInfo o = (TableIndexInfo) other;
        return unique == o.unique && name.equals(o.name) && columns.equals(o.columns) && orders.equals(o.orders);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, unique, columns, orders);
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
    }
}
