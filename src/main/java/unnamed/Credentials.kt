package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** The provider's login details as the user types them: server address, username and password. */
data class Credentials(
    @JvmField val url: String,
    @JvmField val username: String,
    @JvmField val password: String,
) {
    /** The server address as a URL; http:// is assumed when no scheme is given, null when it can't be parsed. */
    val serverUrl: HttpUrl?
        get() {
            val trimmed = url.trim()
            if (trimmed.isEmpty()) return null
            val withScheme = if (trimmed.contains("://")) trimmed else "http://$trimmed"
            return withScheme.toHttpUrlOrNull()
        }
}
