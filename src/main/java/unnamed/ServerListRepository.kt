package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONArray
import org.json.JSONObject
import android.app.Application as MarqueeApp
import okhttp3.OkHttpClient as yy2
import java.util.concurrent.CancellationException

/**
 * Manages the server list.
 *
 * - On creation: seeds [servers] from the cached list (or an empty list).
 * - [refreshServers] fetches the list and updates cache and [servers].
 * - [probeServer] checks whether a server answers within 4 seconds.
 *
 * Cache: SharedPreferences under the key "list" (JSON).
 */
class ServerListRepository(
    app: MarqueeApp,
    val client: yy2,
) {
    val prefs: SharedPreferences = app.getSharedPreferences("servers", Context.MODE_PRIVATE)

    val baseUrl = SERVERS_URL.trimEnd('/')

    /**
     * A blank URL disables the repository: servers starts empty and refreshServers returns at
     * once.
     */
    val enabled = !SERVERS_URL.isBlank()

    // ── Init: start scope and seed servers from cache (or empty list) ─────────

    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val servers = MutableStateFlow<List<ServerEntry>>(
        if (enabled) runCatching {
            prefs.getString("list", null)?.let { JSONArray(it) }?.parseServers()
        }.getOrNull() ?: emptyList()
        else emptyList()
    )

    val serverState: StateFlow<List<ServerEntry>> = servers

    // ── Server Fetching ───────────────────────────────────────────────────────────

    /** Fetches the up-to-date server list, then updates cache and [servers] state. */
    suspend fun refreshServers() {
        if (!enabled) return
        val list = try {
            withContext(Dispatchers.IO, ServerListFetch(this))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("Marquee", "Server list could not be fetched: " + e.javaClass.simpleName)
            return
        }
        servers.value = list
        // The cache stores only name and url, the two fields parseServers reads back.
        val array = JSONArray()
        for (server in list) {
            array.put(JSONObject().put("name", server.name).put("url", server.url))
        }
        // apply() writes to disk asynchronously; servers has already been updated.
        prefs.edit().putString("list", array.toString()).apply()
    }

    // ── Probing (for retry / error recovery) ─────────────────────────────────

    suspend fun probeServer(server: ServerEntry): Boolean {
        val url = server.url.toHttpUrlOrNull() ?: return false
        // The probe runs in the repository scope. The timeout ends only the wait; it does not
        // cancel the probe.
        val check = coroutineScope.async(block = ServerProbe(url))
        // No answer within 4 s counts as not alive.
        val alive = withTimeoutOrNull(4_000L) { check.await() }
        return alive ?: false
    }

    companion object {
        private const val SERVERS_URL = "https://activation.player.example"

        private const val MAX_SERVERS = 6

        /** Keeps entries with a printable name of 1–24 chars and a plain http(s) URL. */
        @JvmStatic
        fun JSONArray.parseServers(): List<ServerEntry> =
            (0 until length()).mapNotNull { i ->
                val obj = optJSONObject(i) ?: return@mapNotNull null
                val name =
                    obj.opt("name") as? String
                        ?: return@mapNotNull null
                val url =
                    obj.opt("url") as? String
                        ?: return@mapNotNull null
                // Trailing slashes are dropped before the checks, and the stored URL is the
                // trimmed one.
                val urlNorm =
                    url.trimEnd('/')
                val ok = name.length in 1..24
                        && !name.isBlank()
                        && name.none { Character.isISOControl(it) }
                        && urlNorm.length <= 200
                        && (urlNorm.startsWith("http://", ignoreCase = true)
                        || urlNorm.startsWith("https://", ignoreCase = true))
                        && urlNorm.substringAfter("://", urlNorm).isNotEmpty()
                        && urlNorm.all { it in '!'..'~' }
                if (ok)
                    ServerEntry(name, urlNorm)
                else
                    null
            }.take(MAX_SERVERS)
    }
}
