/*
 * Stand-in for Room's TableInfo.Column (room-runtime, not served here): one column of a table as
 * the schema describes it (createdFrom 1) or as the database reports it (createdFrom 2).
 * Arguments: place in the primary key (0 for none), where it was made, name, declared type,
 * default value text, NOT NULL.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class TableColumnInfo {
    public static final int CREATED_FROM_ENTITY = 1;
    public static final int CREATED_FROM_DATABASE = 2;

    public final int primaryKeyPosition;
    public final int createdFrom;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;
    public final String affinity;

    public TableColumnInfo(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.createdFrom = createdFrom;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
        this.affinity = affinityOf(type);
    }

    /** SQLite's rules for the affinity of a declared type, in their order. */
    static String affinityOf(String type) {
        if (type == null) {
            return "BLOB";
        }
        String t = type.toUpperCase(Locale.ROOT);
        if (t.contains("INT")) {
            return "INTEGER";
        }
        if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) {
            return "TEXT";
        }
        if (t.isEmpty() || t.contains("BLOB")) {
            return "BLOB";
        }
        if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) {
            return "REAL";
        }
        return "NUMERIC";
    }

    private static String unwrap(String value) {
        String v = value.trim();
        while (v.length() >= 2 && v.startsWith("(") && v.endsWith(")")) {
            v = v.substring(1, v.length() - 1).trim();
        }
        return v;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableColumnInfo)) {
            return false;
        }
        TableColumnInfo o = (TableColumnInfo) other;
        if (!name.equals(o.name) || notNull != o.notNull || primaryKeyPosition != o.primaryKeyPosition
                || !affinity.equals(o.affinity)) {
            return false;
        }
        // A default is only compared when the schema names one: the database may report one that
        // the schema leaves open.
        String expected = createdFrom == CREATED_FROM_ENTITY ? defaultValue
                : o.createdFrom == CREATED_FROM_ENTITY ? o.defaultValue : null;
        String found = createdFrom == CREATED_FROM_ENTITY ? o.defaultValue
                : o.createdFrom == CREATED_FROM_ENTITY ? defaultValue : null;
        if (expected != null) {
            return found != null && unwrap(expected).equals(unwrap(found));
        }
        if (createdFrom == o.createdFrom) {
            return Objects.equals(defaultValue, o.defaultValue);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, affinity, notNull, primaryKeyPosition);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
