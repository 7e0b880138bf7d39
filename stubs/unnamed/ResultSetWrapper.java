/*
 * Stand-in for androidx.sqlite's SQLiteStatement (not served by any registry here): a prepared
 * statement that is bound by 1-based index, stepped row by row and read by 0-based column.
 * SqliteStatement is the implementation over android.database.sqlite.
 */
package unnamed;

public interface ResultSetWrapper extends AutoCloseable {
    boolean isReadOnly();

    boolean step();

    /** The first commit's other name for step (ResponseMapper case 19's loop). */
    default boolean next() {
        return step();
    }

    void bindNull(int index);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindText(int index, String value);

    void clearBindings();

    int getColumnCount();

    String getColumnName(int columnIndex);

    double getDouble(int index);

    long getLong(int index);

    boolean isNull(int index);

    String getText(int index);

    void reset();

    @Override
    void close();
}
