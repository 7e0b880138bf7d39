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

    /** Rect(offset, size) from Compose's packed Offset and Size (float bits, x / width high). */
    public static androidx.compose.ui.geometry.Rect create(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new androidx.compose.ui.geometry.Rect(left, top, left + width, top + height);
    }
}
