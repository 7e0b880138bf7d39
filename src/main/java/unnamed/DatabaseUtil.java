package unnamed;

/**
 * The app's database and service helpers.
 */
public class DatabaseUtil {

    /**
     * Prepares a freshly opened connection for table invalidation tracking, as Room does: temporary
     * objects in memory, triggers that may fire triggers, and the log table that the tracker's
     * triggers mark.
     */
    public static void prepareConnection(DatabaseConnection connection) {
        Reflect.execSql(connection, "PRAGMA temp_store = MEMORY");
        Reflect.execSql(connection, "PRAGMA recursive_triggers = 1");
        Reflect.execSql(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
    }

    /** A size for people: "850 KB", "2.3 MB", "48 MB", "1.4 GB" (decimal units). */
    public static String formatBytes(long bytes) {
        if (bytes < 1_000_000L) {
            return Math.max(bytes / 1000L, 0L) + " KB";
        }
        if (bytes < 1_000_000_000L) {
            double megabytes = bytes / 1E06;
            return megabytes < 10.0
                ? String.format(java.util.Locale.US, "%.1f MB", megabytes)
                : Math.round(megabytes) + " MB";
        }
        return String.format(java.util.Locale.US, "%.1f GB", bytes / 1E09);
    }

    /**
     * Starts the download queue's foreground service (DownloadService.start): the callers that
     * queue or restart a download call it under these two names.
     */
    public static void startService(android.content.Context context) {
        context.startForegroundService(new android.content.Intent().setClassName(context, "tv.marquee.player.DownloadService"));
    }

    public static void startDownloadService(android.content.Context context) {
        startService(context);
    }

    /**
     * The key of a login that the downloads kept from a removed playlist are marked with
     * (PlaylistUi.clearAllData writes it into DownloadManager.keptFile): server address and user
     * name, the two that tell one login from another; the password is left out of the file.
     */
    public static String serialize(Credentials login) {
        return login.url.trim() + "\n" + login.username;
    }

    /** Hands on the value it is given (SwitchTask2 case 3). */
    public static Object create(Object value) {
        return value;
    }
}
