package unnamed

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray

/**
 * The "support" preferences where sign-in failures (signInFailure, signInTries), the last
 * playback outcome (playOk, playWhat, playAt, playWhy) and recent load times (startTimes,
 * answerTimes) are kept for the health report.
 */
class Diagnostics(app: Context) {
    val prefs: SharedPreferences = app.getSharedPreferences("support", Context.MODE_PRIVATE)

    /** The recent times stored under [key] (comma-separated milliseconds), oldest first. */
    fun timings(key: String): JSONArray {
        val times = JSONArray()
        for (part in (prefs.getString(key, "") ?: "").split(',')) {
            part.trim().toLongOrNull()?.let { times.put(it) }
        }
        return times
    }
}
