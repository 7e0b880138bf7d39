package unnamed

import android.content.Context

/**
 * A network platform that knows the app's context (LockRepository's no-argument form reads the
 * public-suffix asset through it). The served okhttp 4.12 platforms do not know it, so nothing
 * implements this yet.
 */
interface ContextPlatform {
    fun applicationContext(): Context?
}
