package unnamed

import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import unnamed.ServerListRepository.Companion.parseServers

/** The server list's address field (ServerListRepository's name for it). */
val ServerEntry.url: String get() = address

/**
 * ServerListRepository.refreshServers' download: GET `<baseUrl>/servers.json` (this project's
 * choice of path; no first-commit text names it), a JSON array of {name, url}, read with
 * parseServers. A failed answer throws, so the cached list stays.
 */
fun ServerListFetch(repository: ServerListRepository): suspend CoroutineScope.() -> List<ServerEntry> = {
    val request = Request.Builder().url(repository.baseUrl + "/servers.json").build()
    repository.client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw java.io.IOException("HTTP " + response.code)
        JSONArray(response.body!!.string()).parseServers()
    }
}

/** ServerListRepository.probeServer's check: the server is alive when it answers at all. */
fun ServerProbe(url: HttpUrl): suspend CoroutineScope.() -> Boolean = {
    try {
        probeClient.newCall(Request.Builder().url(url).head().build()).execute().use { true }
    } catch (e: java.io.IOException) {
        false
    }
}

private val probeClient = OkHttpClient.Builder().addInterceptor(HostOverrides.INSTANCE).build()
