/*
 * Stand-in for androidx.sqlite's SQLiteConnection under another name; the members are
 * DatabaseConnection's.
 */
package unnamed;

public interface SqlDatabase extends DatabaseConnection {
}
