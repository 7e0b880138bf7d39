/*
 * Serves several roles through four constructors that put different objects in the same untyped
 * fields, so a method works only on an instance whose constructor stored the types it casts to.
 * The guide-off form mirrors a per-profile preference file of id-to-string entries into a
 * StateFlow. put and remove rewrite that file and then run GuideOffTask on the IO dispatcher. The
 * parental-lock form mirrors a stored set of lock keys into a StateFlow that setLocked updates.
 * The no-argument form loads two byte blocks from an asset and releases a latch, and the codec
 * form only stores its arguments.
 */
package unnamed

import android.content.SharedPreferences
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.view.Surface
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.Source
import okio.buffer
import okio.source
import tv.marquee.player.MarqueeApp
import tv.marquee.player.data.db.MarqueeDatabase
import kotlinx.coroutines.CoroutineScope as AppScope
import android.media.LoudnessCodecController as LoudnessController
import android.media.MediaCodecInfo as CodecInfo

// Fields hold different objects depending on which constructor built the instance.
class LockRepository : ParentalLock {

    @JvmField val database: Any?
    @JvmField val repository: Any?
    @JvmField val published: Any?
    @JvmField var extra: Any? = null
    /**
     * These stay mutable because load replaces extra and prefs, under the instance lock, with the
     * two byte strings it reads.
     */
    @JvmField var prefs: Any? = null
    @JvmField var state: Any? = null

    constructor(
        app: MarqueeApp,
        profile: Int,
        database: MarqueeDatabase,
        repository: MediaRepository,
        services: Services
    ) {
        this.database = database
        this.repository = repository
        this.extra = services
        // Profile 1 uses the bare file name and other profiles append their number; profile 3
        // reads "guide-off-3". prefs must be set before readEntries, which reads it.
        prefs = app.getSharedPreferences(if (profile == 1) "guide-off" else "guide-off-$profile", 0)
        // state and published refer to the same mutable flow in this form.
        val guideOff = MutableStateFlow(readEntries())
        state = guideOff
        published = guideOff
    }

    constructor() {
        // The latch starts at 1 and is counted down by load; published holds the asset name that
        // openListSource opens.
        database = AtomicBoolean(false)
        repository = CountDownLatch(1)
        published = "PublicSuffixDatabase.list"
    }

    constructor(
        codecInfo: CodecInfo,
        mediaFormat: MediaFormat,
        format: TrackFormat,
        surface: Surface?,
        crypto: MediaCrypto?,
        loudnessController: LoudnessController?
    ) {
        // Surface is null when built by forAudio and the loudness controller is null when built by
        // forVideo.
        database = codecInfo
        repository = mediaFormat
        extra = format
        prefs = surface
        state = crypto
        published = loudnessController
    }

    constructor(
        app: MarqueeApp,
        profile: Int,
        database: MarqueeDatabase,
        repository: MediaRepository,
        scope: AppScope,
        events: LockEvents
    ) {
        this.database = database
        this.repository = repository
        val lockPrefs = app.getSharedPreferences(
            if (profile == 1) "parental-locks" else "parental-locks-$profile", 0
        )
        // Here extra holds the preferences that setLocked writes and prefs holds the flow it
        // reads, the reverse of the guide-off form.
        extra = lockPrefs
        val stored = lockPrefs.getStringSet("locks", null)
        // A missing "locks" key starts the flow with an empty set.
        val lockState = MutableStateFlow((stored ?: emptySet()).toSet())
        prefs = lockState
        state = lockState
        CoroutineBuilders.launch(scope, null, MultiSuspendLambda(this, events, null, 24), 1)
        // Callers of publishedFlow get a read-only view of the same lock flow.
        published = lockState.asStateFlow()
    }

    fun stateFlow(): MutableStateFlow<*> {
        return state as MutableStateFlow<*>
    }

    fun publishedFlow(): StateFlow<*> {
        return published as StateFlow<*>
    }

    /**
     * The lock keys' flow, as MultiSuspendLambda case 24 combines them: state, which the locks form
     * sets before it launches case 24 (on the hub's Main.immediate scope that runs at once, while
     * published, its read-only view, is still unset).
     */
    override val settingsFlow: Any?
        get() = state

    override val lockDatabase: Any?
        get() = database

    /**
     * The whole map is reread from preferences rather than patched; apply has already updated the
     * in-memory preferences, so readEntries sees the new pair.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun put(entry: GuideOffEntry) {
        (prefs as SharedPreferences).edit()
            .putString(entry.id.toString(), entry.value)
            .apply()
        (state as MutableStateFlow<Map<Long, String>>).value = readEntries()
        withContext(Dispatchers.IO, GuideOffTask(this, entry, null, 0))
    }

    @Throws(IOException::class)
    fun openListSource(): Source? {
        val platform = PlatformHolder.current as ContextPlatform?
        val assets = platform?.applicationContext()?.assets
        // Without application assets, this returns null after Checks.fail; a null
        // Build.FINGERPRINT selects the message for plain unit tests.
        if (assets == null) {
            if (Build.FINGERPRINT == null) {
                Checks.fail("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test")
                return null
            }
            Checks.fail("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.")
            return null
        }
        return assets.open(published as String).source()
    }

    fun readEntries(): Map<Long, String> {
        // Keys that do not parse as Long and values that are not strings are dropped: {"12"="x",
        // "abc"="y", "13"=5} yields {12="x"}.
        return (prefs as SharedPreferences).all
            .mapNotNull { (k, v) ->
                val key = k.toLongOrNull()
                val value = (v as? String)
                if (key != null && value != null) key to value else null
            }
            .toMap()
    }

    @Throws(IOException::class)
    fun load() {
        // The finally block releases latch waiters even when the source is null, which makes the
        // !! throw, or when reading fails.
        try {
            // Each block is a 4-byte big-endian length followed by that many bytes: first the
            // rules, then the exceptions.
            val (rules, exceptions) = openListSource()!!.buffer().use { source ->
                Pair(
                    source.readByteString(source.readInt().toLong()),
                    source.readByteString(source.readInt().toLong())
                )
            }
            synchronized(this) {
                extra = rules
                prefs = exceptions
            }
        } finally {
            (repository as CountDownLatch).countDown()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun setLocked(key: String, update: Boolean) {
        val needed = prefs as MutableStateFlow<Set<String>>

        val updated = if (update) {
            needed.value.plus(key)
        } else {
            needed.value.filterNot { it == key }.toSet()
        }

        // Adding a present key or removing an absent one gives an equal set, so neither the
        // preferences nor the flow is written.
        if (updated == needed.value) return

        (extra as SharedPreferences).edit()
            .putStringSet("locks", updated)
            .apply()
        // Preferences are edited before the flow value changes, so collectors see only sets that
        // have already been queued for storage.
        needed.value = updated
    }

    fun setItemLocked(mediaId: String, key: String, locked: Boolean) {
        // Media "42" with key "pin" is stored as "i|42|pin".
        setLocked("i|$mediaId|$key", locked)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun remove(entry: GuideOffEntry) {
        (prefs as SharedPreferences).edit()
            .remove(entry.id.toString())
            .apply()
        (state as MutableStateFlow<Map<Long, String>>).value = readEntries()
        withContext(Dispatchers.IO, GuideOffTask(this, entry, null, 1))
        // After removal, the loader's generation is bumped and the read, etag, modified, fails and
        // tried keys of every source are cleared in one apply, so the following background refresh
        // finds no stored state for any source.
        val fetcher = (extra as Services).graph.guideLoader
        fetcher.generation++
        val editor = fetcher.prefs.edit()
        for (source in fetcher.sources) {
            editor.remove("read." + source.id)
                .remove("etag." + source.id)
                .remove("modified." + source.id)
                .remove("fails." + source.id)
                .remove("tried." + source.id)
        }
        editor.apply()
        (extra as Services).graph.guideLoader.refreshInBackground(false)
    }

    companion object {
        /**
         * The two factories differ only in which of the surface and the loudness controller is
         * passed as null.
         */
        @JvmStatic
        fun forAudio(
            codecInfo: CodecInfo,
            mediaFormat: MediaFormat,
            format: TrackFormat,
            crypto: MediaCrypto?,
            loudnessController: LoudnessController?
        ): LockRepository {
            return LockRepository(codecInfo, mediaFormat, format, null, crypto, loudnessController)
        }

        @JvmStatic
        fun forVideo(
            codecInfo: CodecInfo,
            mediaFormat: MediaFormat,
            format: TrackFormat,
            surface: Surface?,
            crypto: MediaCrypto?
        ): LockRepository {
            return LockRepository(codecInfo, mediaFormat, format, surface, crypto, null)
        }
    }
}
