/*
 * Builds short playback status notes and user or crash reports, masks sensitive text in them, and
 * posts them as JSON through sendToWorker. describeStatus reads the last play from shared
 * preferences. sendReport joins the user's text with PlayerInfo's status. uploadCrashReport sends
 * a saved crash file and removes it unless sending failed. workerApi and httpClient are set once
 * at construction, and the request body reads them through baseUrl and client.
 */
package unnamed

import android.content.SharedPreferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import android.app.Application as MarqueeApp
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl as ApiService
import okhttp3.HttpUrl.Builder as ApiServiceBuilder
import okhttp3.OkHttpClient as FavsStore
import unnamed.served.ObservableState
import unnamed.ConnectionSlots as KeyFilter
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.StateFlow
import android.content.Context
import android.provider.Settings

class PlayerReporter(
    val app: MarqueeApp,
    favsStore: FavsStore,
    val store: KeyFilter,
    val settings: TaggedWrapper,
    val repository: KeyFilter,
    val scope: ObservableState
) {
    /**
     * If building throws IllegalArgumentException, workerApi stays null, and uploadCrashReport
     * then deletes the crash file without sending it.
     */
    val workerApi: ApiService? = try {
        ApiServiceBuilder().apply { parse(null, "https://api.example".trimEnd('/')) }.build()
    } catch (e: IllegalArgumentException) {
        null
    }

    /**
     * Derived from the injected client, so it keeps that client's settings but caps each whole
     * call at 20 seconds.
     */
    val httpClient: FavsStore = favsStore.newBuilder().let { builder ->
        builder.callTimeout(20L, TimeUnit.SECONDS)
        builder.build()
    }

    suspend fun describeStatus(): String? {
        val prefs = settings.caughtOperationError as SharedPreferences
        val channelName = prefs.getString("playWhat", "").orEmpty()
        // A missing or blank "playWhat" value returns early, before any catalog lookup.
        if (channelName.isBlank()) return "nothing yet"
        // Only the exact value "channel" queries the catalog, and any exception there yields null,
        // which listOfNotNull then drops.
        val channel = if (channelName == "channel") kotlin.runCatching {
            (repository.current() as? SyncManager)?.database?.catalogDao()?.let { dao -> dao.loadSettings()?.let { dao.getById(it as Long) } }
        }.getOrNull() else null
        // The contains check separates a result that was never recorded, which gets no label, from
        // a recorded false.
        val playOk = if (prefs.contains("playOk")) prefs.getBoolean("playOk", false) else null
        val playOkLabel = when (playOk) {
            true -> "played fine"
            false -> "did not play"
            null -> ""
        }
        // Integer division throughout, with "playAt" in seconds. For example, 7500 s elapsed gives
        // 125 min, shown as "2 h ago", and 90 s gives 1 min, shown as "just now".
        val sinceMin = (System.currentTimeMillis() / 1000 - prefs.getLong("playAt", 0)) / 60
        // A missing or zero "playAt" gives no age part, even though sinceMin would then be very
        // large.
        val ago = if (prefs.getLong("playAt", 0) <= 0) "" else when {
            sinceMin < 2 -> "just now"
            sinceMin < 120 -> "$sinceMin min ago"
            else -> "${sinceMin / 60} h ago"
        }
        // Redaction runs on the joined text before the cut to 120 characters, so the cut can split
        // a part.
        return listOfNotNull(channelName, channel, if (playOkLabel.isBlank()) null else playOkLabel, if (ago.isBlank()) null else ago)
            .joinToString(" · ")
            .redact()
            .take(120)
    }

    suspend fun sendReport(kind: String, text: String): ReportStatus {
        val json = JSONObject().put("kind", kind)
        val report = text.redact()
        val status = PlayerInfo.current()
        // Trim the user text rather than the player info so the note stays within 300 characters.
        val note = when {
            status != null -> {
                val statusPart = "Player: ${status.redact()}".take(300)
                // Blank text after redaction sends the status part alone.
                if (report.isBlank()) statusPart else {
                    // Reserves 3 characters for " | ". For example, a 250-character status part
                    // leaves a room of 47, so the note is at most 47 + 3 + 250 = 300 characters.
                    val room = 297 - statusPart.length
                    if (room > 0) "${report.take(room).trim()} | $statusPart" else statusPart
                }
            }
            else -> report.take(300)
        }
        val body = json.put("note", note)
        // The send runs on the IO dispatcher, so callers may stay on the main thread.
        return withContext(Dispatchers.IO) { sendToWorker(body) }
    }

    suspend fun uploadCrashReport() {
        val file = File(app.filesDir, "crash.txt")
        if (!file.exists()) return
        if (workerApi == null) {
            file.delete()
            return
        }
        val text = runCatching { FileUtils.readFile(file) }.getOrNull()
        // Files older than seven days (604,800,000 ms) are deleted unsent.
        val tooOld = System.currentTimeMillis() - file.lastModified() > 7 * 24 * 3600 * 1000L
        if (text == null || text.isBlank() || tooOld) {
            file.delete()
            return
        }
        // The trace is capped at 2000 characters and is not passed through redact here.
        val json = JSONObject().put("kind", "crash").put("trace", text.take(2000))
        val status = withContext(Dispatchers.IO) { sendToWorker(json) }
        // The file is kept only on FAILED, so a later call retries it.
        if (status != ReportStatus.FAILED) file.delete()
    }

    /** POSTs the report to the worker; ScreenActionsCoroutine's kind 2 is the body. */
    suspend fun sendToWorker(report: JSONObject): ReportStatus =
        suspendCoroutineUninterceptedOrReturn<Any?> { ScreenActionsCoroutine(this, report, null).invoke(CoroutineScope(it.context), it) } as ReportStatus

    // The names ScreenActionsCoroutine's report body (kind 2) reads.
    val baseUrl: ApiService? get() = workerApi
    val client: FavsStore get() = httpClient
    val playbackSettings: StateFlow<PlayerSettings> get() = scope as StateFlow<PlayerSettings>
    /**
     * Built once per reporter from the application context.
     */
    val device = DeviceCode(app)

    /** describeStatus for a caller that holds its own continuation: the value, or COROUTINE_SUSPENDED. */
    fun describePlaying(continuation: Continuation<Any?>): Any? =
        (suspend { describeStatus() }).startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        @JvmField
        var lastReportTime = 0L

        @JvmField
        val jsonMediaType = DelayUtils.parseMediaType("application/json")

        // jsonMediaType, JSON_MEDIA_TYPE and DEFAULT_TYPE hold the same parsed object.
        @JvmField
        val JSON_MEDIA_TYPE = jsonMediaType

        /** PlayerUtils.buildFeedbackRequest's name for the JSON type. */
        @JvmField
        val DEFAULT_TYPE = jsonMediaType

        // Matches any lower-case scheme followed by "://", up to the next whitespace.
        @JvmField
        val urlRegex = Regex("\\b[a-z][a-z0-9+.\\-]*://\\S+")

        // Case-insensitive. Matches a key word, then "=" or ":", then the value up to whitespace.
        @JvmField
        val credentialRegex = Regex("(?i)\\b(user(name)?|pass(word)?|token|key)\\s*[=:]\\s*\\S+")

        // Case-sensitive. Matches dotted four-number addresses, or host names ending in one of the
        // listed suffixes, each with an optional port.
        @JvmField
        val addressRegex = Regex(
            "\\b\\d{1,3}(\\.\\d{1,3}){3}(:\\d+)?\\b|\\b(?:[a-z0-9-]+\\.)+(?:com|net|org|tv|io|me|xyz|live|top|info|biz|co|in|uk|au|us|cc|to|pro|site|online|club|app|stream|vip)(?::\\d+)?\\b"
        )

        // The lookarounds stop a match from starting or ending inside a longer word or dotted
        // name.
        @JvmField
        val hostRegex = Regex("(?<![\\w.])(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z]{2,24}(?::\\d+)?(?![\\w-])")

        // Anchored at the start, so only names that begin with a listed prefix and a dot match.
        @JvmField
        val knownPackageRegex = Regex(
            "^(java|javax|android|androidx|kotlin|kotlinx|dalvik|libcore|okhttp3|okio|coil3|sun|com\\.squareup|com\\.android|com\\.google|org\\.json|org\\.xmlpull|tv\\.marquee|c2|omx)\\."
        )
    }
}

/** Redaction shared with crash reports: links, hidden values, addresses and e-mail addresses are masked. */
private fun String.redact(): String = CrashReports.redact(this)

/** The device a report names: the device code the licence screens show (ActivationManager.formatDeviceId's form). */
class DeviceCode(private val context: Context) {
    // Takes the first 12 characters in groups of four joined by dashes, such as "abcd-ef01-2345".
    // A null ANDROID_ID gives an empty id.
    fun id(): String =
        (Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "").take(12).chunked(4).joinToString("-")
}
