package unnamed

import okhttp3.OkHttpClient

/**
 * MarqueeHub's `HttpSetup(http)` in its init block. No first-commit class or body stands behind the
 * name and nothing reads a member of it, so it only keeps the client it was given.
 */
class HttpSetup(val client: OkHttpClient)
