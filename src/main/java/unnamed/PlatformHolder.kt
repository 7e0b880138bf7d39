package unnamed

import okhttp3.internal.platform.Platform

/** The current network platform: the served okhttp Platform.get() (DefaultSingletonProvider, LockRepository). */
object PlatformHolder {
    @JvmStatic
    fun get(): Platform = Platform.get()

    val current: Platform
        get() = get()
}
