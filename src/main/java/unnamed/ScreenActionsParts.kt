package unnamed

import android.content.Context
import android.hardware.display.DisplayManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// What ScreenActionsCoroutine's bodies call. Kinds 0 (a details screen's item load) and 1 (a PIN
// check) are built by no file of the tree: their inputs are only the types the bodies cast to.

/** A details screen's state; kind 0 loads items only for [LoadedDetails]. */
interface DetailsState

/** The details of item [id], loaded. */
class LoadedDetails(@JvmField val id: Long) : DetailsState

/** Where kind 0 loads a details item's list from. */
fun interface MediaLibrary {
    suspend fun loadItems(query: String, id: Long): List<*>?
}

object MediaRequests {
    /** [MediaLibrary.loadItems] for a caller that holds its own continuation. */
    @JvmStatic
    fun loadItems(library: MediaLibrary, query: String, id: Long, continuation: Continuation<Any?>): Any? =
        (suspend { library.loadItems(query, id) }).startCoroutineUninterceptedOrReturn(continuation)
}

/** Kind 1's holder of the PIN prompt's lockout: a locked-out verdict locks the prompt for its duration. */
fun interface PinLockout {
    fun lockFor(duration: Long)
}

object PinVerifier {
    /** ParentalControl.verifyPin for a caller that holds its own continuation. */
    @JvmStatic
    fun verify(pin: String, continuation: Continuation<Any?>): Any? =
        (suspend { ParentalControl.verifyPin(pin) }).startCoroutineUninterceptedOrReturn(continuation)
}

/** The text of a report's free fields, with links, hidden values and addresses masked. */
object ReportText {
    @JvmStatic
    fun clean(text: String): String = CrashReports.redact(text)
}

/** What an app report tells of the screen and of recent playback. */
object PlaybackDiagnostics {
    /** The main display's current mode, e.g. "display 1920x1080 at 60 Hz". */
    @JvmStatic
    fun displaySummary(context: Context): String {
        val display = context.getSystemService(DisplayManager::class.java)?.getDisplay(0) ?: return "display unknown"
        val mode = display.mode
        return "display ${mode.physicalWidth}x${mode.physicalHeight} at ${Math.round(mode.refreshRate)} Hz"
    }

    /**
     * The app's latest log lines (the "Marquee" tag, where playback logs its steps), oldest first;
     * empty where the log can't be read.
     */
    @JvmStatic
    fun recentLog(context: Context): String = try {
        val process = ProcessBuilder("logcat", "-d", "-t", "40", "-s", "Marquee").redirectErrorStream(true).start()
        process.inputStream.bufferedReader().use { it.readLines() }
            .filter { it.contains("Marquee") }
            .joinToString("\n")
    } catch (e: Exception) {
        ""
    }
}

// PlayerSettings under the names the report body (kind 2) reads.
val PlayerSettings.buffer: BufferProfile get() = bufferSize
/** Surround sound decoded in the app to plain sound, rather than sent on to the TV. */
val PlayerSettings.decodeDolby: Boolean get() = plainSound
val PlayerSettings.matchFrameRate: Boolean get() = autoFrameRate
/** The TV player's names: the quality badge shows while names are tidied (the tag is split off the shown name). */
val PlayerSettings.showQualityBadge: Boolean get() = tidyNames
/** The setting that rebuilds the player beside decoder and buffer: the Dolby one, read when the renderers are built. */
val PlayerSettings.tunnelling: Boolean get() = plainSound
