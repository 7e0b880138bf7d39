/*
 * Stand-in for androidx.sqlite's SQLiteConnection under its shortened name: S = prepare.
 */
package unnamed;

public interface mw3 extends DbConnection {
    @Override
    ow3 prepare(String sql);

    default ow3 S(String sql) {
        return prepare(sql);
    }
}
