/*
 * Stand-in for androidx.sqlite's SQLiteStatement as its bundled driver gives it, written over
 * android.database.sqlite (real SQLite under Robolectric). A statement that yields rows (SELECT,
 * PRAGMA, WITH, VALUES) is queried on its first step with the bound values, typed, and moves one
 * row per step; any other statement runs on its first step, yields no row and tells its
 * connection that it wrote.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Locale;

public final class SqliteStatement implements ResultSetWrapper {
    public final SqliteConnection connection;
    public final String sql;
    private final boolean yieldsRows;
    private final ArrayList<Object> bindings = new ArrayList<>();
    private Cursor cursor;
    private boolean done;

    public SqliteStatement(SqliteConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
        String head = sql.trim().toUpperCase(Locale.ROOT);
        yieldsRows = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH")
                || head.startsWith("VALUES") || head.startsWith("EXPLAIN");
    }

    @Override
    public boolean isReadOnly() {
        return yieldsRows && !sql.trim().toUpperCase(Locale.ROOT).matches("(?s)PRAGMA\\s+\\S+\\s*=.*");
    }

    @Override
    public boolean step() {
        SQLiteDatabase db = connection.database;
        if (yieldsRows) {
            return open().moveToNext();
        }
        if (!done) {
            done = true;
            try (SQLiteStatement statement = db.compileStatement(sql)) {
                bindAll(statement);
                statement.execute();
            }
            connection.afterWrite();
        }
        return false;
    }

    /** Runs the query with the values bound so far, once; the cursor stands before the first row. */
    private Cursor open() {
        if (cursor == null) {
            cursor = connection.database.rawQueryWithFactory((database, driver, editTable, query) -> {
                bindAll(query);
                return new SQLiteCursor(driver, editTable, query);
            }, sql, null, null);
        }
        return cursor;
    }

    private void bindAll(SQLiteProgram program) {
        for (int i = 0; i < bindings.size(); i++) {
            Object value = bindings.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else if (value instanceof Double) {
                program.bindDouble(i + 1, (Double) value);
            } else {
                program.bindString(i + 1, (String) value);
            }
        }
    }

    private void bind(int index, Object value) {
        while (bindings.size() < index) {
            bindings.add(null);
        }
        bindings.set(index - 1, value);
    }

    @Override
    public void bindNull(int index) {
        bind(index, null);
    }

    @Override
    public void bindDouble(int index, double value) {
        bind(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        bind(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        bind(index, value);
    }

    @Override
    public void clearBindings() {
        bindings.clear();
    }

    private Cursor rows() {
        if (cursor == null) {
            throw new IllegalStateException("step() the statement before reading it: " + sql);
        }
        return cursor;
    }

    // The columns are known before the first step, as androidx.sqlite gives them.
    @Override
    public int getColumnCount() {
        return yieldsRows ? open().getColumnCount() : 0;
    }

    @Override
    public String getColumnName(int columnIndex) {
        return open().getColumnName(columnIndex);
    }

    @Override
    public double getDouble(int index) {
        return rows().getDouble(index);
    }

    @Override
    public long getLong(int index) {
        return rows().getLong(index);
    }

    @Override
    public boolean isNull(int index) {
        return rows().isNull(index);
    }

    @Override
    public String getText(int index) {
        return rows().getString(index);
    }

    @Override
    public void reset() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        done = false;
    }

    @Override
    public void close() {
        reset();
    }
}
