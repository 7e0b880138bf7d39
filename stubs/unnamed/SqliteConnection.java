/*
 * Stand-in for androidx.sqlite's SQLiteConnection as its bundled driver gives it, over an open
 * android.database.sqlite.SQLiteDatabase. Statements prepared here are SqliteStatement; after a
 * statement writes, the owning database is told so that its invalidation tracker can look at the
 * tables that changed.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SqliteConnection implements DatabaseConnection {
    public final SQLiteDatabase database;
    private final Runnable onWrite;

    public SqliteConnection(SQLiteDatabase database, Runnable onWrite) {
        this.database = database;
        this.onWrite = onWrite;
    }

    @Override
    public SqliteStatement prepareStatement(String sql) {
        return new SqliteStatement(this, sql);
    }

    @Override
    public SqliteStatement prepare(String sql) {
        return new SqliteStatement(this, sql);
    }

    /** A connection has no rows of its own: step the statements it prepares. */
    @Override
    public boolean step() {
        throw new UnsupportedOperationException("step() belongs to a prepared statement");
    }

    void afterWrite() {
        if (onWrite != null) {
            onWrite.run();
        }
    }

    /** The database that this connection belongs to closes it; closing a borrowed connection does nothing. */
    @Override
    public void close() {
    }
}
