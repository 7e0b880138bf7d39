/*
 * Stand-in for androidx.sqlite's SQLiteStatement under the name DbConnection.prepare returns; the
 * members are ResultSetWrapper's.
 */
package unnamed;

public interface DbStatement extends SqlCursor {
}
