package unnamed

import android.os.SystemClock

/**
 * What the live player and the download queue share about the provider's one connection: when
 * the live player last had a status from it, and when a download last asked it for a stream.
 */
object LiveStreamControllerImpl {
    /** elapsedRealtime of the live player's last status; 0 if it has had none. */
    @JvmField @Volatile var lastStatusTime: Long = 0L

    /** elapsedRealtime of the last download request; 0 if there was none. */
    @JvmField @Volatile var lastRequestTime: Long = 0L

    @JvmStatic
    fun noteRequest() {
        lastRequestTime = SystemClock.elapsedRealtime()
    }
}
