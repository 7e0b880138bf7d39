/*
 * Stand-in for Room's TableInfo.read (room-runtime, not served here): describes a table as the
 * open database has it, from PRAGMA table_info, foreign_key_list, index_list and index_xinfo.
 * Only indices made by CREATE INDEX are listed, as the schema lists only those.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class TableReader {
    private TableReader() {
    }

    private static String quoted(String identifier) {
        return "`" + identifier.replace("`", "``") + "`";
    }

    public static TableSchema read(DatabaseConnection connection, String table) {
        LinkedHashMap columns = new LinkedHashMap();
        ResultSetWrapper info = connection.prepareStatement("PRAGMA table_info(" + quoted(table) + ")");
        try {
            while (info.step()) {
                String name = info.getText(1);
                String type = info.isNull(2) ? "" : info.getText(2);
                columns.put(name, new TableColumnInfo((int) info.getLong(5), TableColumnInfo.CREATED_FROM_DATABASE,
                        name, type, info.isNull(4) ? null : info.getText(4), info.getLong(3) != 0));
            }
        } finally {
            info.close();
        }
        LinkedHashSet foreignKeys = new LinkedHashSet();
        Map<Long, StringBuilder> keys = new TreeMap<>();
        ResultSetWrapper fks = connection.prepareStatement("PRAGMA foreign_key_list(" + quoted(table) + ")");
        try {
            while (fks.step()) {
                StringBuilder key = keys.computeIfAbsent(fks.getLong(0), id -> new StringBuilder());
                if (key.length() == 0) {
                    key.append(fks.getText(2)).append(" on update ").append(fks.getText(5))
                            .append(" on delete ").append(fks.getText(6)).append(':');
                }
                key.append(' ').append(fks.getText(3)).append("->").append(fks.isNull(4) ? "" : fks.getText(4));
            }
        } finally {
            fks.close();
        }
        for (StringBuilder key : keys.values()) {
            foreignKeys.add(key.toString());
        }
        LinkedHashSet indices = new LinkedHashSet();
        List<String[]> named = new ArrayList<>();
        ResultSetWrapper list = connection.prepareStatement("PRAGMA index_list(" + quoted(table) + ")");
        try {
            while (list.step()) {
                if ("c".equals(list.getText(3))) {
                    named.add(new String[] {list.getText(1), list.getLong(2) != 0 ? "1" : "0"});
                }
            }
        } finally {
            list.close();
        }
        for (String[] index : named) {
            TreeMap<Long, String[]> parts = new TreeMap<>();
            ResultSetWrapper xinfo = connection.prepareStatement("PRAGMA index_xinfo(" + quoted(index[0]) + ")");
            try {
                while (xinfo.step()) {
                    if (xinfo.getLong(5) != 0) {
                        parts.put(xinfo.getLong(0), new String[] {xinfo.getText(2), xinfo.getLong(3) != 0 ? "DESC" : "ASC"});
                    }
                }
            } finally {
                xinfo.close();
            }
            ArrayList names = new ArrayList();
            ArrayList orders = new ArrayList();
            for (String[] part : parts.values()) {
                names.add(part[0]);
                orders.add(part[1]);
            }
            indices.add(new TableIndexInfo(index[0], "1".equals(index[1]), names, orders));
        }
        return new TableSchema(table, columns, foreignKeys, indices);
    }
}
