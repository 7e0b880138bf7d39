// Stand-in for media3's log helper (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
