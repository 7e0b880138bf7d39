/*
 * Runs as a suspending task on a coroutine scope. With no timeout it fills liveValue from the
 * loaded settings. Otherwise it looks up a range and, if one exists, restarts the stream with it.
 * completion is finished on every timed path but never on the settings path.
 */
package unnamed
import unnamed.MediaRepository as XtreamDatabaseQueries
import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.served.MutableFlag as MutableState2

import kotlin.Function0 as Drawable2

internal class PlaybackSyncJob(
    private val timeoutMillis: Long?,
    private val repository: XtreamDatabaseQueries,
    private val completion: Drawable2,
    private val scope: StreamController,
    private val owner: MarqueeHub,
    private val liveValue: MutableState2
) : suspend (TaskScope) -> Unit {

    public override suspend fun invoke(taskScope: TaskScope) {
        // A null timeoutMillis skips the range query: settings load only while liveValue is still
        // unset.
        if (timeoutMillis == null) {
            val registry = ChannelScreen.registry
            if (liveValue.getValue() == null) {
                val l = repository.loadSettings()
                val registryAfterLoad = ChannelScreen.registry
                liveValue.setValue(l)
            }
            return
        }
        // The second argument is the current time in whole seconds, truncated, so 12,345 ms
        // becomes 12.
        val r = repository.queryRange(
            timeoutMillis,
            System.currentTimeMillis() / 1000L
        )
        // No range found: finish without restarting the stream.
        if (r == null) {
            completion.finish()
            return
        }
        awaitDispatch()
        StreamController.restartStream(scope, r, StartupCoroutine(owner, null, 2), 2)
        // This runs only after restartStream returns, so completion comes after the restart.
        completion.finish()
    }
}
