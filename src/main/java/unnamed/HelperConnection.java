package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** A connection over the database an open helper already holds; statements run on it directly. */
public final class HelperConnection implements DatabaseConnection {
    private final SqliteConnection connection;

    public HelperConnection(SQLiteDatabase database) {
        this.connection = new SqliteConnection(database, null);
    }

    @Override
    public ResultSetWrapper prepareStatement(String sql) {
        return connection.prepareStatement(sql);
    }

    @Override
    public boolean step() {
        return connection.step();
    }

    /** The helper owns the database and closes it itself. */
    @Override
    public void close() {
    }
}
