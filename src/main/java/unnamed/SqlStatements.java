package unnamed;

import java.util.ArrayList;

/**
 * Column lookups on a stepped statement, and the placeholder list of an SQL IN (...).
 */
public final class SqlStatements {
    private SqlStatements() {
    }

    /** The index of the named column; a missing column fails with the list of those there are. */
    public static int columnIndex(ResultSetWrapper statement, String name) {
        return columnIndexOrThrow(statement, name);
    }

    public static int columnIndexOrThrow(ResultSetWrapper cursor, String name) {
        int index = getColumnIndex(cursor, name);
        // A negative index means the column is missing, and the failure lists every available
        // column name.
        if (index >= 0) {
            return index;
        }
        int columnCount = cursor.getColumnCount();
        ArrayList<String> list = new ArrayList<>(columnCount);
        for (int i = 0; i < columnCount; i++) {
            list.add(cursor.getColumnName(i));
        }
        ErrorLog.fail(
                "Column '",
                name,
                "' does not exist. Available columns: [",
                String.join(", ", list),
                ']'
        );
        return 0;
    }

    /**
     * Tries an exact match first, then the name wrapped in backticks. Returns -1 if neither
     * matches.
     */
    public static final int getColumnIndex(ResultSetWrapper statement, String name) {
        int columnCount = statement.getColumnCount();
        int quotedIndex = 0;
        int index = 0;
        while (true) {
            if (index >= columnCount) {
                index = -1;
                break;
            }
            if (name.equals(statement.getColumnName(index))) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            return index;
        }
        // retry with the name wrapped in backticks
        String quoted = "`" + name + "`";
        int quotedColumnCount = statement.getColumnCount();
        while (true) {
            if (quotedIndex >= quotedColumnCount) {
                quotedIndex = -1;
                break;
            }
            if (quoted.equals(statement.getColumnName(quotedIndex))) {
                break;
            }
            quotedIndex++;
        }
        if (quotedIndex >= 0) {
            return quotedIndex;
        }
        return -1;
    }

    // Writes count comma-separated "?" placeholders for an SQL argument list.
    public static void appendPlaceholders(StringBuilder builder, int count) {
        // For example, count 3 writes "?,?,?", while zero or a negative count writes nothing.
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }
}
