/*
 * Stand-in for androidx.sqlite's SQLiteConnection under another name; prepare gives the statement
 * type its callers read.
 */
package unnamed;

public interface DbConnection extends DatabaseConnection {
    @Override
    DbStatement prepare(String sql);
}
