package unnamed

import kotlinx.coroutines.Deferred

/**
 * MarqueeHub's name for a start-up task still running: a deferred result that is awaited, as
 * StartupCoroutine does with its session's pendingTask.
 */
typealias PendingTask = Deferred<Any?>
