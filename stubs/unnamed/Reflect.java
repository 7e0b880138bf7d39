/*
 * Stand-in for androidx.sqlite's execSQL(connection, sql) (not served here): prepares the
 * statement, steps it once and closes it.
 */
package unnamed;

public final class Reflect {
    private Reflect() {
    }

    public static void execSql(DatabaseConnection connection, String sql) {
        ResultSetWrapper statement = connection.prepareStatement(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
