/*
 * Three suspend overloads. One waits for a ready signal, then fetches a new token and then its
 * holder. One snaps or animates an animator toward a combined target and clears the active flags.
 * One runs a pending action, if any, before dispatching a request.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun TimedCancelJob(
    scope: ReadySource,
    value: Long,
    consumer: SubscriptionManager
) {
    scope.awaitReady()
    val value = Token()
    val qs = TokenHolder(value)
    consumer.fetch(value)
    consumer.fetch(qs)
}

suspend fun TimedCancelJob(
    q: TimedJobOwner,
    src: PackedIntPair,
    k: Long
) {
    val g = q.animator
    try {
        val running = g.runningState.value
        var spec = src
        if (running) {
            // while running, only a ReusablePair is kept; anything else falls back to the default
            spec = if (spec is ReusablePair) spec else defaultPair
        }
        // When the animator is not running, it is first snapped to k and the tracker is updated.
        // The target below is then combined from that snapped value and k.
        if (!g.runningState.value) {
            g.snapTo(MiniFactory(k))
            q.tracker.update()
        }
        val target = MiniFactory.combine(g.currentValue().raw, k)
        g.animateTo(MiniFactory(target), spec, block = DbActionFunction(q, target, 6))
        q.activeState.value = false
        q.active = false
    } catch (e: CancellationException) {
        // cancellation ends the job without resetting the flags
    }
}

suspend fun TimedCancelJob(
    q: ScreenViewModel,
    key: Long,
    querySubscription: TimedDispatcher,
    scope: TimedRequest
) {
    val g = q.pendingAction
    if (g != null) {
        g()
    }
    querySubscription.dispatch(scope)
}
