package unnamed;

import android.util.Log;

/** Mixed helpers; the media readers' warning log. Other callers add their members here. */
public final class CommonUtil {
    private CommonUtil() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
