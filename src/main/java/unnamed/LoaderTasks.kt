package unnamed

import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.function.Consumer

/**
 * The pieces of ExoLoader's loader form (the media engine's Loader, ExoLoader(name)): one load
 * task at a time runs its job on the loader's single thread and reports back on the starting
 * thread's looper, where the callback decides whether a failed load is tried again.
 */

/** What a failed load leaves: throwIfFailed throws the stored error. */
interface LoaderErrorThrower {
    @Throws(IOException::class)
    fun throwIfFailed()
}

/** A job the loader runs on its thread (DownloadTask): execute does the work, cancel stops it early. */
interface LoadableTask {
    fun cancel()

    @Throws(IOException::class)
    fun execute()
}

/** Told on the loader's looper how a load ended. */
interface LoadEvents {
    fun onLoadCompleted(task: LoadableTask, elapsedRealtimeMs: Long, loadDurationMs: Long)

    fun onLoadCanceled(task: LoadableTask, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean)

    /** The answer says whether to retry (type 0, or 1 counting errors afresh), stop (2), or stop for good (3). */
    fun onLoadError(task: LoadableTask, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException, errorCount: Int): LoadErrorAction
}

/** A load error's outcome: its type (see LoadEvents.onLoadError) and the retry delay (C.TIME_UNSET = by error count). */
class LoadErrorAction(@JvmField val type: Int, @JvmField val retryDelayMs: Long)

/** Told once the loader's thread has let go after ExoLoader.cancelLoading. */
fun interface ReleaseCallback {
    fun onLoaderReleased()
}

/** The loader's thread and how it is let go (ExecutorReleaser). */
class ReleasableExecutor(@JvmField val executor: Executor, @JvmField val releaser: Consumer<Executor>) : Executor {
    override fun execute(command: Runnable) {
        executor.execute(command)
    }
}

/** Lets an executor go; kind 19 (the loader's) shuts its thread down once the queued work is done. */
class ExecutorReleaser(@JvmField val kind: Byte) : Consumer<Executor> {
    override fun accept(executor: Executor) {
        (executor as ExecutorService).shutdown()
    }
}

/** Runs a callback as a task; kind 1 tells a ReleaseCallback that the loader let go. */
class CallbackRunnable(@JvmField val target: Any?, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        when (kind.toInt()) {
            1 -> (target as ReleaseCallback).onLoaderReleased()
            else -> throw UnsupportedModeException()
        }
    }
}

/** No extractor could read the stream; failures holds what each one's sniff told. */
class UnrecognizedFormatException(message: String, @JvmField val failures: List<*>) : IOException(message)
