package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import java.io.IOException
import java.util.concurrent.Executor

/**
 * One load of ExoLoader: the job runs on the loader's executor; its end is handled on [looper].
 * A failed load is retried as the callback's LoadErrorAction says; a fatal one is kept in the
 * loader (source) for throwIfFailed.
 */
class LoadTask(
    @JvmField val loader: ExoLoader,
    looper: Looper,
    @JvmField val job: LoadableTask,
    @JvmField val callback: LoadEvents,
    @JvmField val minRetryCount: Int,
    @JvmField val startTimeMs: Long,
) : Handler(looper), Runnable {
    @JvmField
    var currentError: IOException? = null

    @JvmField
    var errorCount = 0

    @Volatile
    private var canceled = false

    @Volatile
    private var released = false

    @Volatile
    private var thread: Thread? = null

    @JvmOverloads
    fun start(delayMs: Long = 0L) {
        if (delayMs > 0L) {
            sendEmptyMessageDelayed(MSG_START, delayMs)
        } else {
            execute()
        }
    }

    /** Stops the job; with [released] the callback is told at once and nothing more is reported. */
    fun cancel(released: Boolean) {
        this.released = released
        currentError = null
        canceled = true
        if (hasMessages(MSG_START)) {
            removeMessages(MSG_START)
            if (!released) {
                sendEmptyMessage(MSG_FINISH)
            }
        } else {
            job.cancel()
            thread?.interrupt()
        }
        if (released) {
            finish()
            val now = SystemClock.elapsedRealtime()
            callback.onLoadCanceled(job, now, now - startTimeMs, true)
        }
    }

    override fun run() {
        try {
            thread = Thread.currentThread()
            if (!canceled) {
                job.execute()
            }
            if (!released) {
                sendEmptyMessage(MSG_FINISH)
            }
        } catch (e: IOException) {
            if (!released) {
                obtainMessage(MSG_IO_EXCEPTION, e).sendToTarget()
            }
        } catch (e: RuntimeException) {
            if (!released) {
                obtainMessage(MSG_IO_EXCEPTION, IOException("Unexpected " + e.javaClass.simpleName + ": " + e.message, e)).sendToTarget()
            }
        } finally {
            thread = null
        }
    }

    override fun handleMessage(msg: Message) {
        if (released) {
            return
        }
        if (msg.what == MSG_START) {
            execute()
            return
        }
        finish()
        val now = SystemClock.elapsedRealtime()
        val duration = now - startTimeMs
        if (canceled) {
            callback.onLoadCanceled(job, now, duration, false)
            return
        }
        if (msg.what == MSG_FINISH) {
            callback.onLoadCompleted(job, now, duration)
            return
        }
        val error = msg.obj as IOException
        currentError = error
        errorCount++
        val action = callback.onLoadError(job, now, duration, error, errorCount)
        when (action.type) {
            3 -> loader.source = error
            2 -> {}
            else -> {
                if (action.type == 1) {
                    errorCount = 1
                }
                loader.listener = this
                start(
                    if (action.retryDelayMs != androidx.media3.common.C.TIME_UNSET) action.retryDelayMs
                    else Math.min((errorCount - 1) * 1000L, 5000L)
                )
            }
        }
    }

    private fun execute() {
        currentError = null
        (loader.sessions as Executor).execute(this)
    }

    private fun finish() {
        if (loader.listener === this) {
            loader.listener = null
        }
    }

    private companion object {
        const val MSG_START = 1
        const val MSG_FINISH = 2
        const val MSG_IO_EXCEPTION = 3
    }
}
