package unnamed

import android.content.Context
import android.util.SparseArray
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The smaller types ExoLoader's forms hold in their three fields (see ExoLoader's constructors):
 * called members only.
 */

/** A plain lock object (ExoLoader kind 3 and the locale cache). */
class SyncLock(@JvmField val kind: Byte)

/** The locales of a LocaleList, in order (ExoLoader.getLocales). */
class LocaleGroup(@JvmField val items: List<LocaleItem>)

/** One locale of a LocaleGroup. */
class LocaleItem(@JvmField val locale: java.util.Locale)

/** An int-keyed store (ExoLoader kind 3). */
class SparseStore(initialCapacity: Int) : SparseArray<Any?>(initialCapacity)

/** An entry kept in a string-keyed list of ExoLoader's record store (removeListener). */
interface RecordEntry

/** The insertion-ordered nodes of a TrackedSet. */
class OrderedSet : LinkedHashSet<Any?>()

/** One of ExoLoader kind 10's three node sets (routeSample/isSkipped/hasPendingTasks). */
class TrackedSet(@JvmField val kind: Byte) {
    @JvmField
    val items = OrderedSet()

    fun add(node: Any?) {
        items.add(node)
    }
}

/** The change a node asks for (ExoLoader.routeSample): the last two go to the rooted set when the node has a root link. */
enum class ChangeKind {
    MEASURE,
    LAYOUT,
    LOOKAHEAD_MEASURE,
    LOOKAHEAD_LAYOUT,
}

/** What a renderer can play: its name, track type and count, and the support flags for a format. */
interface TrackCapabilities {
    fun getName(): String

    fun getTrackType(): Int

    fun getTrackCount(): Int

    fun supportsFormat(format: TrackFormat): Int

    companion object {
        /** The support flags of the four levels (format, adaptive, tunneling, hardware acceleration) in one value. */
        @JvmStatic
        fun create(formatSupport: Int, adaptiveSupport: Int, tunnelingSupport: Int, hardwareSupport: Int): Int =
            formatSupport or adaptiveSupport or tunnelingSupport or hardwareSupport
    }
}

/** Gives the capabilities of the renderer it stands for. */
interface RendererProvider {
    fun getCapabilities(): TrackCapabilities
}

/** A switch that can be turned on and off from any thread. */
class FeatureSwitch {
    @JvmField
    val enabled = AtomicBoolean()
}

/** Joins texts with a separator (Guava's Joiner as the extractor probe's message uses it). */
class TextJoiner(private val separator: String) {
    fun join(parts: Iterable<*>): String = parts.joinToString(separator)

    companion object {
        @JvmStatic
        fun commaSeparated(): TextJoiner = TextJoiner(", ")
    }
}

/** Gives a name for a value; kind 9 gives an extractor's class name (the probe's failure message). */
class ExtractorNameFunction(@JvmField val kind: Byte) : Function1<Any?, String> {
    override fun invoke(value: Any?): String = when (kind.toInt()) {
        9 -> value!!.javaClass.simpleName
        else -> throw UnsupportedModeException()
    }
}

/** The context background work runs in. */
object Dispatching {
    @JvmField
    val backgroundContext: CoroutineContext = Dispatchers.IO
}

/** An app start-up initialiser (ExoLoader.loadProviders/initProvider): builds its value after its dependencies. */
interface ProviderBase {
    fun create(context: Context): Any?

    fun dependencies(): List<Class<*>>
}

/**
 * The update ExoLoader.launchUpdate starts for a key and its items. What it writes is not told
 * anywhere in the code, so it fails when run.
 */
class KeyedUpdateTask(
    @JvmField val owner: Any?,
    @JvmField val key: String,
    @JvmField val items: List<*>,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<kotlin.Unit>): Any? =
        throw UnsupportedOperationException("The update of " + key + " is not told")
}
