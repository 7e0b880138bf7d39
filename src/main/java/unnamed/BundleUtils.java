package unnamed;

/**
 * The app's small helpers named BundleUtils.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** The rows that the connection's last INSERT, UPDATE or DELETE changed (SQLite's changes()). */
    public static int getChangedRowCount(DatabaseConnection connection) {
        ResultSetWrapper statement = connection.prepareStatement("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
