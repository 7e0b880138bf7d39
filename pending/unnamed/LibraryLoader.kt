/*
 * Loads a chosen set of library parts and keeps a loading screen's progress bar up to date while
 * it runs. Each part goes through loadPart, which marks its entry in the shared tracker as
 * loading, runs the fetch and records either timing stats or a failure message. publishProgress
 * reads the tracker under its lock and publishes a snapshot, and a background job repeats this
 * every 250 ms until loadParts returns. Afterwards it saves the run's total time, publishes the
 * errors, records the failed parts and stamps the refresh time.
 */
package unnamed

import android.content.SharedPreferences
import unnamed.ListKind as LibraryPart
import android.os.SystemClock
import android.util.Log
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LibraryLoader(private val loader: SyncManager, private val client: XtreamApiClient, private val keys: Set<LibraryPart>) {

  suspend fun run(scope: CoroutineScope): LinkedHashSet<LibraryPart> {
    val cache: ListCache = loader.cache
    val startedAt: Long = SystemClock.elapsedRealtime()
    val errors: ArrayList<String> = ArrayList()
    val failed: LinkedHashSet<LibraryPart> = LinkedHashSet()
    var firstError: Exception? = null
    var loadedCount = 0
    val savedStats = cache.loadStats()
    // A stored value of -1 means no earlier total exists, which the tracker receives as null.
    val l: Long = cache.prefs.getLong("loadTotalMs", -1L)
    val tracker = LoadProgressTracker(savedStats, if (l < 0L) null else l)

    fun publishProgress() {
      val elapsedRealtime: Long = SystemClock.elapsedRealtime()
      // Progress is published only while the UI still shows a loading state.
      val current = loader.uiState.value as? LoadingUiState ?: return
      // The tracker is locked so that every part's state and the overall progress come from one
      // consistent moment.
      val snapshot = synchronized(tracker) {
        val states = ArrayList<LoadState>(tracker.parts.size)
        for (entry in tracker.parts) {
          var state: LoadState = entry.state
          if (state is LoadingState) {
            val total: Long = entry.totalBytes
            val elapsed: Long = elapsedRealtime - entry.startedAt
            // A total of zero or less is treated as unknown, and a negative elapsed time is
            // clamped to zero.
            state = LoadingState(
              entry.bytesRead,
              entry.itemCount,
              if (total > 0L) total else null,
              if (elapsed < 0L) 0L else elapsed
            )
          }
          states.add(state)
        }
        var progress: Double = LoadMath.weightedProgress(states, tracker.weights)
        val last: Long? = tracker.lastUpdateAt
        var sinceLast: Long = if (last == null) 0L else elapsedRealtime - last
        if (sinceLast < 0L) {
          sinceLast = 0L
        }
        tracker.lastUpdateAt = elapsedRealtime
        // Progress never goes back; while parts are still loading it eases towards an estimate
        if (!(progress > tracker.progress)) {
          // The target counts every loading part as complete, capped at 0.99. After 250 ms the
          // step is 1-exp(-0.005), about 0.005 of the gap, so 0.5 towards 0.9 becomes about 0.502.
          progress = if (states.any { it is LoadingState }) {
            val estimated: Double = LoadMath.weightedProgress(
              states.map { if (it is LoadingState) LoadProgressTracker.COMPLETE else it },
              tracker.weights
            )
            val target: Double = if (estimated > 0.99) 0.99 else estimated
            val previous: Double = tracker.progress
            previous + (1.0 - Math.exp(-sinceLast / 50000.0)) * Math.max(0.0, target - previous)
          } else {
            tracker.progress
          }
        }
        tracker.progress = progress
        ProgressSnapshot(states, progress, tracker.expectedTotalMs)
      }
      loader.uiState.updateState(null, LoadingUiState(current.message, snapshot))
    }

    suspend fun loadPart(part: LibraryPart, fetch: suspend (PartProgressReporter) -> Unit) {
      var name: String = part.label.lowercase(Locale.ROOT)
      loader.showLoading("Loading ${name}…")
      val x: Long = SystemClock.elapsedRealtime()
      synchronized(tracker) {
        val entry: PartProgress = tracker.parts[part.ordinal]
        entry.state = LoadingState(0L, 0, null, 0L)
        entry.startedAt = x
      }
      publishProgress()
      try {
        fetch(PartProgressReporter(tracker, part))
        loadedCount++
        val stats: LoadStats = tracker.finish(part, SystemClock.elapsedRealtime())
        // Stats are overwritten only by a read of at least 16 KiB, or when this part has none
        // saved yet.
        if (stats.bytes >= 16384L || !savedStats.containsKey(part)) {
          loader.cache.saveStats(part, stats)
        }
        Log.i("Marquee", "Loaded ${name} in ${stats.durationMs} ms, ${stats.bytes / 1024L} KB")
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        synchronized(tracker) {
          tracker.parts[part.ordinal].state = FailedState
        }
        val elapsed: Long = SystemClock.elapsedRealtime() - x
        val reason = ErrorFormat.describe(e)
        Log.w("Marquee", "Loading ${name} failed after ${elapsed} ms: ${reason}")
        if (firstError == null) {
          firstError = e
        }
        failed.add(part)
        // The first letter is capitalised for the user-facing message.
        if (name.length > 0) {
          val first = name[0].toString()
          name = first.uppercase(Locale.ROOT) + name.substring(1)
        }
        val message: String = Assertions.userMessage(e)
        errors.add("${name} couldn't be loaded. ${message}")
      }
      publishProgress()
    }

    // Keeps the progress estimate moving while parts are loading
    val progressJob = scope.launch {
      while (true) {
        delay(250L)
        publishProgress()
      }
    }
    // The finally block stops the ticker even when loadParts throws.
    try {
      loader.loadParts(client, keys) { part, fetch -> loadPart(part, fetch) }
    } finally {
      progressJob.cancel()
    }
    publishProgress()
    // The total is saved only if at least one part loaded.
    if (loadedCount > 0) {
      val l2: Long = SystemClock.elapsedRealtime() - startedAt
      val editor: SharedPreferences.Editor = cache.prefs.edit()
      editor.putLong("loadTotalMs", l2)
      editor.apply()
    }

    loader.loadErrors.value = errors
    val error: Exception? = firstError
    // Only an all-failed run throws; partial failures are reported through the errors and the
    // returned set.
    if (error != null && loadedCount == 0) {
      throw error
    }
    val loadedAll: Boolean = keys.size == LibraryPart.entries.size
    // A partial run keeps older failures outside its keys. For example, {A, B} with keys {B} where
    // B succeeds becomes {A}.
    cache.setFailedParts(if (loadedAll) failed else cache.failedParts() - keys + failed)
    // The refresh time is stored in seconds.
    val l1: Long = System.currentTimeMillis() / 1000L
    cache.prefs.edit().putLong("refreshed", l1).apply()
    cache.libraryInfo.value = cache.readLibraryInfo()
    if (loadedAll && failed.isEmpty()) {
      cache.prefs.edit().putInt("dataVersion", 3).apply()
    }

    Log.i(
      "Marquee",
      "Library loaded in ${SystemClock.elapsedRealtime() - startedAt} ms, ${loadedCount} of ${keys.size} parts"
    )
    return failed
  }
}
