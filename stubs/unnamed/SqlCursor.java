/*
 * Stand-in for androidx.sqlite's SQLiteStatement under the name DatabaseConnection.prepareStatement
 * returns; the members are ResultSetWrapper's (next = step).
 */
package unnamed;

public interface SqlCursor extends ResultSetWrapper {
    default boolean next() {
        return step();
    }
}
