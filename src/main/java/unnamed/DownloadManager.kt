package unnamed

import android.os.SystemClock
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import android.content.Context
import kotlin.Unit
import unnamed.DownloadAccountSource as AccountSource

class DownloadManager(
    app: Context,
    private val httpClient: OkHttpClient,
    accountId: Int,
    private val authSource: AuthSource,
    private val accountSource: AccountSource,
) {
    /** This account's downloads folder, on external storage when there is any, else in the app's own files. */
    private val downloadDir: File =
        File(app.getExternalFilesDir(null) ?: app.filesDir, "downloads/$accountId").apply { mkdirs() }
    /** The downloads folder, whose free space the Downloads screens show. */
    val directory: File get() = downloadDir
    private val listFile = File(downloadDir, "downloads.json")
    private val keptDir = File(downloadDir, "kept-for")
    /** The "kept-for" marker under the name PlaylistUi writes it by: the login the finished downloads are kept for. */
    @JvmField val keptFile: File = keptDir

    /** What the room warnings call this device. */
    private val deviceName: String = if (app.isTelevision()) "TV" else "phone"

    /** The downloads, in the order of the saved list. */
    private val _downloads = MutableStateFlow(loadList())

    /** The downloads and their progress. */
    val downloads: StateFlow<List<DownloadItem>> = _downloads

    /** The same list for the enqueue action, which adds to it by compare-and-set. */
    @JvmField val downloadsState: MutableStateFlow<List<DownloadItem>> = _downloads

    /** The settings screen's name for [downloads] (PlaylistUi's playlist removal reads it). */
    @JvmField val items: StateFlow<List<DownloadItem>> = _downloads

    /** Streams open elsewhere in the app; while any is, an account with one connection cannot download. */
    val activeCount = MutableStateFlow(0)

    val waitingCount = MutableStateFlow(0)

    /** Which download is going, and the job running it. Null while nothing is. */
    @Volatile private var activeDownload: Pair<String, Job>? = null
    /**
     * The call of the current attempt, kept so that cancelActive can cancel the request itself as
     * well as its job.
     */
    @Volatile private var activeCall: Call? = null

    /** Bytes written by the current attempt. */
    @Volatile private var bytesWritten = 0L

    /** Set to stop the queue before its next download. */
    @Volatile private var stopRequested = false

    /** When the provider last turned a download away, in real time. Zero if it never has. */
    @Volatile private var lastBlockedAt = 0L

    /** True for a few seconds after a refusal here or after the live player's last status. */
    fun isBackingOff(): Boolean {
        // Measured in elapsedRealtime, so changes to the wall clock do not shorten or lengthen the
        // wait.
        if (lastBlockedAt != 0L && SystemClock.elapsedRealtime() - lastBlockedAt < THROTTLE_BACKOFF_MS) return true
        val last = LiveStreamControllerImpl.lastStatusTime
        return last != 0L && SystemClock.elapsedRealtime() - last < THROTTLE_BACKOFF_MS
    }

    /** Applies [transform] to the download with this key and leaves the others as they are. */
    fun updateItem(key: String, transform: (DownloadItem) -> DownloadItem) {
        _downloads.update { items -> items.map { if (it.key == key) transform(it) else it } }
    }

    /** Takes a file away, whatever has happened to it. */
    fun remove(id: String) {
        // The running transfer is broken off before its files are deleted.
        if (activeDownload?.first == id) cancelActive()
        val item = _downloads.value.find { it.key == id } ?: return
        // Both are removed: if it was cancelled, the part-file is still there.
        fileFor(item).delete(); partFileFor(item).delete()
        _downloads.update { items -> items.filterNot { it.key == id } }
        saveList()
    }

    /** The settings screen's name for [removeAll] (PlaylistUi, when another playlist is left). */
    fun clear() = removeAll()

    /** Takes away everything, the files and the list of what you had. */
    fun removeAll() {
        _downloads.value.forEach { remove(it.key) }
        // Whatever else is left in the folder, such as part-files, goes too.
        downloadDir.listFiles()
            ?.filterNot { it.name == listFile.name }
            ?.forEach { it.delete() }
    }

    /** True while something is streaming and the account allows only one connection. */
    fun isLimitedToOneStream(): Boolean {
        if (activeCount.value <= 0) return false

        // With no current account, or no connection limit given, one connection is assumed.
        return accountSource.current()?.maxConnections?.let { it <= 1 } ?: true
    }

    /** One attempt at one film or episode, carrying on from the part-file when the provider allows it. */
    suspend fun downloadOnce(item: DownloadItem) {
        val client = authSource.current() ?: throw DownloadException("Sign in to your provider to download.")
        val url = when {
            item.kind == "movie" -> client.movieUrl(item.id, item.ext)
            else -> client.seriesUrl(item.id, item.ext)
        }

        val part = partFileFor(item)
        // What an earlier attempt left behind is asked for no second time.
        var startAt = if (part.exists()) part.length() else 0L

        val request = Request.Builder()
            .url(url)
            // Sent as the same client as the API calls.
            .header("User-Agent", client.userAgent)
            // A compressed stream has no usable length, so the bytes are asked for as they are.
            .header("Accept-Encoding", "identity")
            .apply { if (startAt > 0) header("Range", "bytes=$startAt-") }
            .build()
        LiveStreamControllerImpl.noteRequest()
        val call = httpClient.newCall(request)
        activeCall = call
        // Cancelling the coroutine breaks off the blocking read.
        @OptIn(InternalCoroutinesApi::class)
        val cancelHandle = coroutineContext[Job]?.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { call.cancel() }
        // Checked after the cancel handler is in place, so a cancellation that came first stops
        // the attempt here, before the request goes out.
        coroutineContext.ensureActive()

        try {
        call.execute().use { response ->
            // Nothing is left to send: the part-file is already whole.
            if (response.code == 416 && startAt > 0) {
                finishDownload(item, part)
                return
            }
            if (!response.isSuccessful) {
                // Refusals and 5xx are thrown as errors that are retried; any other 4xx fails the
                // download at once.
                throw when (response.code) {
                    in refusedStatusCodes -> HttpStatusException(response.code).also { lastBlockedAt = SystemClock.elapsedRealtime() }
                    in 400..499 -> DownloadException("Your provider refused this download (${response.code}).")
                    else -> IOException("HTTP ${response.code}")
                }
            }

            // We asked to carry on, and the provider is answering that.
            val resuming = response.code == 206 && startAt > 0
            // A 200 answer to a Range request is the whole file. Counting starts again from zero,
            // and the part-file is opened without append, so it is overwritten.
            if (!resuming) startAt = 0
            val remaining = response.body!!.contentLength()
            // What this download looks like once it is there, not only what is left of it.
            val total = if (remaining > 0L) startAt + remaining else 0L
            // Keeps 300 MB (314,572,800 bytes) spare. For example, 1,000,000,000 usable bytes
            // leave 685,427,200 for the download.
            val freeBytes = (downloadDir.usableSpace - 314_572_800L).coerceAtLeast(0L)

            // Only what is still to come is compared; the part-file is already on disk.
            if (remaining > 0L && remaining > freeBytes) {
                val freeUp = if (totalDownloadedSize() > 0) "Delete other downloads or apps" else "Remove apps you don't use"
                throw DownloadException(
                    "Not enough room on this $deviceName: this one is ${remaining.readableSize()}, " +
                        "and the $deviceName has ${freeBytes.readableSize()} to spare. $freeUp to make room.",
                )
            }
            updateItem(item.key) {
                it.copy(state = DownloadState.RUNNING, doneBytes = startAt, totalBytes = total)
            }

            var done = startAt
            var lastPersist = SystemClock.elapsedRealtime()

            response.body!!.byteStream().use { input ->
                FileOutputStream(part, resuming).use { output ->
                    val buffer = ByteArray(256 * 1024)
                    // Starting at zero makes the first chunk publish progress and check room at
                    // once.
                    var published = 0L

                    while (true) {
                        coroutineContext.ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        bytesWritten += read

                        val now = SystemClock.elapsedRealtime()
                        // Room and progress are checked at most once a second; the list is saved
                        // at most every ten seconds.
                        if (now - published >= 1_000L) {
                            // Stop while there is still some room left on the device.
                            if (downloadDir.usableSpace < 150L * 1_048_576L) {
                                throw DownloadException(notEnoughRoomMessage())
                            }
                            updateItem(item.key) { it.copy(doneBytes = done) }
                            published = now
                            if (now - lastPersist >= 10_000L) {
                                saveList()
                                lastPersist = now
                            }
                        }
                    }
                }
            }

            // A connection that closes before the promised length is a break, not the end.
            if (total > 0L && done < total) {
                throw IOException("Ended early at $done of $total")
            }
            finishDownload(item, part)
        }
        } finally {
            cancelHandle?.dispose()
        }
    }

    /**
     * Downloads one item, trying again after a break. Six breaks in a row without any bytes between them
     * give up; so does running out of room.
     */
    suspend fun downloadWithRetries(item: DownloadItem) {
        var tries = 0
        while (true) {
            try {
                // Reset before each attempt so the count holds only what this attempt wrote.
                bytesWritten = 0L
                downloadOnce(item)
                return
            } catch (e: CancellationException) {
                throw e
            } catch (e: DownloadException) {
                updateItem(item.key) { it.copy(state = DownloadState.FAILED, message = e.message) }
                return
            } catch (e: IOException) {
                // A call cancelled under a cancelled job ends in an IOException; this turns it
                // back into cancellation instead of a retry.
                coroutineContext.ensureActive()
                // After a break with less than the 300 MB reserve left, the download fails instead
                // of trying again.
                if (downloadDir.usableSpace < 314_572_800L) {
                    updateItem(item.key) { it.copy(state = DownloadState.FAILED, message = notEnoughRoomMessage()) }
                    return
                }
                tries = triesWithoutProgress(tries, bytesWritten)
                Log.w(
                    "Marquee",
                    "Download ${item.key} broke off (try $tries without progress): ${e.javaClass.simpleName}",
                )
                if (tries >= 6) {
                    val message = if (e is HttpStatusException) {
                        "Your provider refused this download (${e.code}). Try again later."
                    } else {
                        "The connection to your provider kept breaking. Try again later."
                    }
                    updateItem(item.key) { it.copy(state = DownloadState.FAILED, message = message) }
                    return
                }
                // With tries at 0 or 1 the wait is 5 s; with 3 it is 15 s.
                delay(maxOf(tries, 1) * 5_000L)
            }
        }
    }

    /**
     * Counts finished files and part-files; the list and the kept-for folder are left out.
     */
    fun totalDownloadedSize(): Long =
        downloadDir.listFiles()
            ?.filterNot { it.name == listFile.name || it.name == keptDir.name }
            ?.sumOf { it.length() } ?: 0L

    fun notEnoughRoomMessage(): String {
        val delete = if (totalDownloadedSize() > 0) "Delete other downloads or apps" else "Remove apps you don't use"
        return "Not enough room on this $deviceName to finish it. $delete to make room, then " +
            "try again: it carries on where it stopped."
    }

    /** Stops one download, and breaks off its transfer if it is the one running. */
    fun cancel(id: String) {
        // Marked FAILED before the job is cancelled, so the queue's step that puts RUNNING items
        // back leaves it alone.
        updateItem(id) { it.copy(state = DownloadState.FAILED) }
        if (activeDownload?.first == id) cancelActive()
    }

    fun hasActiveDownloads(): Boolean =
        _downloads.value.any {
            it.state == DownloadState.QUEUED || it.state == DownloadState.RUNNING || it.state == DownloadState.WAITING
        }

    /** Puts a download that was running or waiting back in the queue. */
    fun requeueInterrupted() {
        _downloads.update { items ->
            items.map {
                if (it.state == DownloadState.RUNNING || it.state == DownloadState.WAITING)
                    it.copy(state = DownloadState.QUEUED)
                else it
            }
        }
    }

    /** Works through the queue one file at a time. */
    suspend fun start() {
        // Items left running or waiting by an earlier run, or by the saved list, go back in the
        // queue.
        requeueInterrupted()
        stopRequested = false
        try {
            pumpQueue()
        } finally {
            // Runs on cancellation too, so no item is left shown as running.
            requeueInterrupted()
            saveList()
        }
    }

    suspend fun pumpQueue() {
        while (!stopRequested) {
            val next = _downloads.value.firstOrNull { it.state == DownloadState.QUEUED } ?: return

            // While something plays and the account has one stream, the download waits.
            if (isLimitedToOneStream()) {
                updateItem(next.key) { it.copy(state = DownloadState.WAITING) }
                // Suspends until a new count makes the check false; the current value is checked
                // first.
                activeCount.first { !isLimitedToOneStream() }
                delay(4_000L)
                updateItem(next.key) {
                    // Only a download still waiting goes back; one cancelled or removed meanwhile
                    // keeps its state.
                    if (it.state == DownloadState.WAITING) it.copy(state = DownloadState.QUEUED) else it
                }
                continue
            }

            updateItem(next.key) { it.copy(state = DownloadState.RUNNING) }
            // The download runs as its own job, so cancelling it does not stop the queue.
            coroutineScope {
                val job = launch { downloadWithRetries(next) }
                activeDownload = next.key to job
                try {
                    job.join()
                } finally {
                    activeDownload = null
                }
            }
            // An item still RUNNING ended with no outcome. It goes back in the queue, and the loop
            // picks the first queued item again.
            updateItem(next.key) {
                if (it.state == DownloadState.RUNNING) it.copy(state = DownloadState.QUEUED) else it
            }
            saveList()
        }
    }

    /**
     * One writer at a time: every save uses the same temporary file.
     */
    @Synchronized
    fun saveList() {
        runCatching {
            val array = JSONArray()
            for (item in _downloads.value) {
                array.put(
                    JSONObject()
                        .put("kind", item.kind).put("id", item.id).put("title", item.title)
                        .put("subtitle", item.subtitle).put("image", item.image).put("ext", item.ext)
                        .put("seriesId", item.seriesId).put("season", item.season).put("episode", item.episode)
                        .put("state", item.state.name).put("done", item.doneBytes).put("total", item.totalBytes)
                        .put("message", item.message).put("added", item.addedAt),
                )
            }
            // Written beside the list, then renamed, so a write that breaks off leaves the old
            // list whole.
            val temp = File(downloadDir, "downloads.json.new")
            temp.writeText(array.toString())
            // If the rename over the old list fails, the old list is deleted and the rename is
            // tried once more.
            if (!temp.renameTo(listFile)) {
                listFile.delete()
                temp.renameTo(listFile)
            }
        }.onFailure { Log.w("Marquee", "Could not save the list of downloads: ${it.javaClass.simpleName}") }
    }

    private fun loadList(): List<DownloadItem> = runCatching {
        if (!listFile.exists()) return emptyList()
        buildList {
            val array = JSONArray(listFile.readText())
            for (i in 0 until array.length()) {
                // Entries that are not objects are skipped. An entry without kind or id throws,
                // and then the whole list reads as empty.
                val o = array.optJSONObject(i) ?: continue
                val item = downloadItem(
                    kind = o.getString("kind"),
                    id = o.getLong("id"),
                    title = o.optString("title"),
                    subtitle = o.optStringOrNull("subtitle"),
                    image = o.optStringOrNull("image"),
                    ext = o.optStringOrNull("ext"),
                    seriesId = o.optLongOrNull("seriesId"),
                    season = o.optLongOrNull("season")?.toInt(),
                    episode = o.optLongOrNull("episode")?.toInt(),
                    state = runCatching { DownloadState.valueOf(o.optString("state")) }
                        .getOrDefault(DownloadState.QUEUED),
                    doneBytes = o.optLong("done"),
                    totalBytes = o.optLong("total"),
                    message = o.optStringOrNull("message"),
                    addedAt = o.optLong("added"),
                )
                // A finished download whose file is gone is shown as failed, with its size
                // cleared.
                add(if (item.state == DownloadState.DONE && !fileFor(item).exists()) item.copy(
                    state = DownloadState.FAILED, doneBytes = 0L, message = "The file is no longer on this device.",
                ) else item)
            }
        }
    }.getOrElse {
        Log.w("Marquee", "Could not read the list of downloads: ${it.javaClass.simpleName}")
        emptyList()
    }

    fun finishDownload(item: DownloadItem, part: File) {
        val finished = fileFor(item)
        // The old finished file is removed so the rename does not meet an existing file.
        finished.delete()
        if (!part.renameTo(finished)) {
            // error() throws IllegalStateException, which the retry loop does not catch.
            error("Could not keep the downloaded file")
        }
        updateItem(item.key) {
            it.copy(state = DownloadState.DONE, doneBytes = finished.length(), totalBytes = finished.length())
        }
        saveList()
        // Whole megabytes, rounded down.
        Log.i("Marquee", "Downloaded ${item.key}, ${finished.length() / 1_048_576} MB")
    }

    /** The local file for a finished download of this kind and id, if it is still there. */
    fun findFinishedFile(id: Long, kind: String): File? {
        val item = _downloads.value.find {
            it.kind == kind && it.id == id && it.state == DownloadState.DONE
        } ?: return null
        return fileFor(item).takeIf { it.exists() }
    }

    /** Where an unfinished download is written. */
    fun partFileFor(item: DownloadItem): File = File(downloadDir, "${item.kind}-${item.id}.part")

    fun fileFor(item: DownloadItem): File {
        // The provider's extension, letters and digits only and at most five of them; mp4 when there is none.
        val ext = item.ext?.filter { it.isLetterOrDigit() }?.take(5).orEmpty().ifEmpty { "mp4" }
        // For example, kind "movie", id 42 and ext "m.kv" give "movie-42.mkv".
        return File(downloadDir, "${item.kind}-${item.id}.$ext")
    }

    /** Waits up to a second and a half for the running download to end. */
    suspend fun awaitDownloadRelease(): Long {
        if (activeDownload != null) {
            delay(60L)
            // Waits at most 1.5 s; the download may still be running when this returns.
            withTimeoutOrNull(1_500L) { activeDownload?.second?.join() }
        }
        return timestampNow()
    }

    /** [stopRequested] under the name PlaylistUi.switchPlaylist sets it by, before [stop]. */
    var stopped: Boolean
        get() = stopRequested
        set(value) { stopRequested = value }

    /** Breaks off the running transfer (PlaylistUi.switchPlaylist, before the active playlist changes). */
    fun stop() = cancelActive()

    fun cancelActive() {
        activeDownload?.second?.cancel()
        // Cancels the request directly as well as the job.
        activeCall?.cancel()
    }

    companion object {
        @JvmField @Volatile var sharedTimestamp: Long = 0L

        /** Statuses by which a provider turns downloads away for a while. */
        val refusedStatusCodes = setOf(403, 429, 458, 509)

        private const val THROTTLE_BACKOFF_MS = 3_000L

        /** Breaks in a row without progress: an attempt that wrote bytes starts the row again. */
        private fun triesWithoutProgress(tries: Int, bytesWritten: Long): Int =
            if (bytesWritten > 0L) 0 else tries + 1

        private fun timestampNow(): Long = SystemClock.elapsedRealtime()

        private fun Long.readableSize(): String = DatabaseUtil.formatBytes(this)

        private fun JSONObject.optStringOrNull(name: String): String? =
            optString(name).takeIf { has(name) && !isNull(name) && it.isNotEmpty() }

        private fun JSONObject.optLongOrNull(name: String): Long? =
            if (has(name) && !isNull(name)) optLong(name) else null
    }
}
