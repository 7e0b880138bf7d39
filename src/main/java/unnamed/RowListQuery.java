/*
 * Runs a SQL query against a DatabaseConnection and maps each result row to a SeriesEntry. The
 * string arguments are bound as text in list order, and rows are stepped until none remain. A
 * finally block closes the statement whether mapping succeeds or throws. Kind 0 and every other
 * kind run identical code, and any failure propagates unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RowListQuery implements Function1 {
    public final byte kind;
    public final String sql;
    public final List args;

    public RowListQuery(String sql, List args, byte kind) {
        this.kind = kind;
        this.sql = sql;
        this.args = args;
    }

    @Override
    public Object invoke(Object db) {
        try {
            switch (this.kind) {
                case 0: {
                    DatabaseConnection connection = (DatabaseConnection) db;
                    String sqlText = this.sql;
                    List arguments = this.args;
                    // getClass throws a NullPointerException on a null connection before any
                    // statement is prepared.
                    connection.getClass();
                    ResultSetWrapper statement = connection.prepareStatement(sqlText);
                    try {
                        // Parameters are one-based: the first argument binds to slot 1, the second
                        // to slot 2, and so on.
                        int index = 1;
                        Iterator<String> iterator = arguments.iterator();
                        while (iterator.hasNext()) {
                            String arg = iterator.next();
                            statement.bindText(index++, arg);
                        }
                        List<SeriesEntry> out = new ArrayList<>();
                        while (statement.step()) {
                            long seriesId = statement.getLong(0);
                            String playlistName = statement.getText(1);
                            // Column 2 is read as a long and narrowed to int, so values beyond int
                            // range wrap; SQL NULL becomes a null Integer. Column 3 maps NULL to a
                            // null Long in the same way.
                            Integer totalSeasons = statement.isNull(2) ? null : Integer.valueOf((int) statement.getLong(2));
                            Long lastSynced = statement.isNull(3) ? null : statement.getLong(3);
                            out.add(new SeriesEntry(seriesId, playlistName, totalSeasons, lastSynced));
                        }
                        // An empty result yields an empty list, never null.
                        return out;
                    } finally {
                        // The statement is closed both after the list is returned and after a
                        // failure.
                        statement.close();
                    }
                }
                default: {
                    DatabaseConnection connection2 = (DatabaseConnection) db;
                    String sqlText2 = this.sql;
                    List arguments2 = this.args;
                    connection2.getClass();
                    ResultSetWrapper statement2 = connection2.prepareStatement(sqlText2);
                    try {
                        int index2 = 1;
                        Iterator<String> iterator2 = arguments2.iterator();
                        while (iterator2.hasNext()) {
                            String arg2 = iterator2.next();
                            statement2.bindText(index2++, arg2);
                        }
                        List<SeriesEntry> out2 = new ArrayList<>();
                        while (statement2.step()) {
                            long seriesId2 = statement2.getLong(0);
                            String playlistName2 = statement2.getText(1);
                            Integer totalSeasons2 = statement2.isNull(2) ? null : Integer.valueOf((int) statement2.getLong(2));
                            Long lastSynced2 = statement2.isNull(3) ? null : statement2.getLong(3);
                            out2.add(new SeriesEntry(seriesId2, playlistName2, totalSeasons2, lastSynced2));
                        }
                        return out2;
                    } finally {
                        statement2.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never completes. It only lets the method
            // end without a return value while the checked exceptions stay undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
